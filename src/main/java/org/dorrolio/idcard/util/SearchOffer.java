/*
 * Filters a list of offers by a case-insensitive substring match on each deal title. The matches
 * are copied into a second list, and then the adapter is notified.
 */
package org.dorrolio.idcard.util;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.adapter.OfferAdapter;
import org.dorrolio.idcard.model.offerModel.Offer;

public class SearchOffer extends Filter {
    List<Offer> listOriginal;
    List<Offer> listFilter;
    private OfferAdapter adapterOffer;

    public SearchOffer(List<Offer> listOriginal, List<Offer> listFilter, OfferAdapter adapterOffer) {
        this.listOriginal = listOriginal;
        this.listFilter = listFilter;
        this.adapterOffer = adapterOffer;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // The keyword is lowercased, as each title is, so "piz" matches "Pizza Deal". An empty
        // query matches every offer, because contains("") is true.
        String keyword = charSequence.toString().toLowerCase();
        FilterResults results = new FilterResults();

        ArrayList<Offer> filtered = new ArrayList<>();
        // The scan always runs over listOriginal, never the current filtered list, so both
        // narrowing and widening a query start from the full set.
        List<Offer> listTemp = listOriginal;
        for(int i=0, l=listTemp.size(); i<l; i++)
        {
            Offer offer = listTemp.get(i);
            if(offer.getDealTitle().toLowerCase().contains(keyword))
                filtered.add(offer);
        }
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults results) {
        // listFilter is cleared and refilled in place rather than reassigned, so any holder of the
        // same list object sees the new matches. Android's Filter calls this on the UI thread,
        // after performFiltering has run on a worker thread.
        listFilter.clear();
        listFilter.addAll((ArrayList<Offer>) results.values);
        adapterOffer.notifyDataSetChanged();
    }
}
