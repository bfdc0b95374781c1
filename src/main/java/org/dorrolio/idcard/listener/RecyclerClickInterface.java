/*
 * Passes the clicked Android View and its list position to the implementer.
 */
package org.dorrolio.idcard.listener;

import android.view.View;

public interface RecyclerClickInterface {
    void recyclerViewListClicked(View v, int position);
}
