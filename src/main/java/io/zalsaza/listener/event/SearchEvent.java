/*
 * Carries one search's results as a mixed list; the constructor stores the given list reference
 * itself.
 */
package io.zalsaza.listener.event;

import java.util.List;

/**
 * The results of a search: songs, albums and artists.
 */
public class SearchEvent {
    public final List<Object> results;

    public SearchEvent(List<Object> results) {
        this.results = results;
    }
}
