/*
 * Hands a RecentSearchModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.recentSearchModel.RecentSearchModel;

public interface RecentSearchCallBack {

    void getRecentSearches(RecentSearchModel recentSearchModel);
}
