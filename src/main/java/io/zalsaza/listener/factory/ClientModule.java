/*
 * An empty final class that declares no fields, constructors or methods.
 */
package io.zalsaza.listener.factory;

public final class ClientModule {}
