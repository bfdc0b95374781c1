/*
 * Groups a list of search results under a name and a sequence string, with plain getters and
 * setters and no JSON binding.
 */
package org.dorrolio.idcard.model.offerSearchModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultModel {
    private String name;
    private List<SearchResult> alSearchResult = new ArrayList<>();
    private String sequence;

    /**
     * The constructor replaces the empty default list with the caller's list, shared rather than
     * copied, so a null argument leaves the list null.
     */
    public SearchResultModel(String name, List<SearchResult> alSearchResult, String sequence) {
        this.name = name;
        this.alSearchResult = alSearchResult;
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SearchResult> getAlSearchResult() {
        return alSearchResult;
    }

    public void setAlSearchResult(List<SearchResult> alSearchResult) {
        this.alSearchResult = alSearchResult;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
