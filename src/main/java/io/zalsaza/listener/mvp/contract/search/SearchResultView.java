/*
 * showResults takes the same mixed list type that SearchEvent carries.
 */
package io.zalsaza.listener.mvp.contract.search;

import java.util.List;

public interface SearchResultView {
    void showResults(List<Object> results);

    void showEmpty();
}
