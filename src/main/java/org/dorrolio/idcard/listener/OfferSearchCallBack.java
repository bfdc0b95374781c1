/*
 * Passes search results as an ArrayList of SearchResultModel objects.
 */
package org.dorrolio.idcard.listener;

import java.util.ArrayList;

import org.dorrolio.idcard.model.offerSearchModel.SearchResultModel;

public interface OfferSearchCallBack {
    void getOfferSearchList(ArrayList<SearchResultModel> searchResultModelArrayList);
}
