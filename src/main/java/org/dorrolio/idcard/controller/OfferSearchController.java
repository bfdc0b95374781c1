/*
 * Asks a remote autocomplete service for suggestions that match a category and typed prefix, and
 * also builds the fixed menu of categories to pick from. The JSON reply holds results grouped by
 * key. Each group becomes a SearchResultModel carrying that group's sequence value, and the list
 * is sorted by that sequence and passed to the registered OfferSearchCallBack.
 * setOfferSearchCallBack must run before a reply arrives, because onResponse calls the callback
 * directly and any exception there is only logged.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.OfferSearchCallBack;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.offerSearchModel.SearchResult;
import org.dorrolio.idcard.model.offerSearchModel.SearchResultModel;
import org.dorrolio.idcard.util.AppLog;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the Context for resource lookups and the callback that receives sorted search groups; the
 * callback is set separately from construction.
 */
public class OfferSearchController {

    private Context context;
    private OfferSearchCallBack offerSearchCallBack;

    public OfferSearchController(Context context) {
        this.context = context;
    }

    public void setOfferSearchCallBack(OfferSearchCallBack offerSearchCallBack) {
        this.offerSearchCallBack = offerSearchCallBack;
    }

    /**
     * The category and prefix go as headers rather than query parameters. The tag lets
     * AndroidNetworking cancel this request by name, and IMMEDIATE priority puts it ahead of
     * queued requests so suggestions can follow typing.
     */
    public void getAutoCompleteBoxRequest(String categoryCode, String initialChars) {
        AndroidNetworking.get("https://api.agentportal.example/PortalAPI/API/v5/service/AutoCompleteBox")
                .addHeaders("Category", categoryCode)
                .addHeaders("CompanyId", "KT")
                .addHeaders("BranchID","4")
                .addHeaders("InitialChar",initialChars)
                .addHeaders("LanguageCode", "GB")
                .addHeaders("OS", "Android")
                .addHeaders("AppVersion", "1.7.7")
                .setTag("AutoCompleteBox")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only Status 1 is handled; any other status ends here silently, and
                            // the callback is not called.
                            if (response.optInt("Status") == 1) {
                                // "Search Result" maps each group key to an array of result
                                // objects, and "Sequence" maps those same keys to their display
                                // position.
                                JSONObject searchResultJSONObject = response.optJSONObject("Search Result");

                                JSONObject sequenceJSONObject = response.optJSONObject("Sequence");
                                sequenceJSONObject.keys();

                                // Each key yields one SearchResultModel, so the list has one entry
                                // per group in the reply.
                                Iterator<String> keys = searchResultJSONObject.keys();
                                ArrayList<SearchResultModel> arrayList = new ArrayList<>();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    JSONArray values = searchResultJSONObject.optJSONArray(key);
                                    ObjectMapper objectMapper = new ObjectMapper();
                                    // Jackson reparses the array's JSON text into typed
                                    // SearchResult objects; a mapping failure jumps to the catch
                                    // and drops the whole reply.
                                    List<SearchResult> searchResultList = objectMapper.readValue(values.toString(), new TypeReference<List<SearchResult>>() {
                                    });

                                    //for sequence
                                    String sequenceValue = sequenceJSONObject.optString(key);

                                    SearchResultModel searchResultModel = new SearchResultModel(key, searchResultList, sequenceValue);
                                    arrayList.add(searchResultModel);
                                }
                                // Sorts groups into ascending numeric sequence: keys A with "2"
                                // and B with "1" end up ordered B, A.
                                Collections.sort(arrayList,new SequenceComparator());
                                offerSearchCallBack.getOfferSearchList(arrayList);
                            }
                        } catch (Exception e) {
                            // Parse, mapping and sort failures all end here with a log line only,
                            // and the UI gets no result.
                            AppLog.e("offer exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        AppLog.e("offer exception", "" + error.getErrorBody());
                    }
                });
    }

    /**
     * Compares sequences as integers, so "10" sorts after "9", unlike string order; a non-numeric
     * sequence throws NumberFormatException.
     */
    class SequenceComparator implements Comparator<SearchResultModel>{
        @Override
        public int compare(SearchResultModel searchResultModel, SearchResultModel t1) {
            int seq1 = Integer.parseInt(searchResultModel.getSequence());
            int seq2 = Integer.parseInt(t1.getSequence());
            if(seq1 == seq2){
                return 0;
            }
            else if(seq1 > seq2){
                return 1;
            }
            else{
                return -1;
            }
        }
    }

    /**
     * Builds a new list on each call, with eleven categories in fixed display order. Each label
     * comes from string resources and is paired with its icon, which is why the Context from the
     * constructor is needed.
     */
    public ArrayList<CategoryModel> getCategoryList(){
        ArrayList<CategoryModel> arrayList = new ArrayList<>();
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.flight), R.mipmap.cat_06));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.hotel), R.mipmap.cat_07));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.boutique_hotels_by_blla1), R.drawable.cat13));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.car), R.mipmap.cat_01));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.sightseeing), R.mipmap.cat_04));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.transfer), R.mipmap.cat_05));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.tickets), R.mipmap.cat_10));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.cruise), R.mipmap.cat_12));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.fam_trip), R.mipmap.cat_09));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.parking), R.mipmap.cat_02));
        arrayList.add(new CategoryModel(context.getResources().getString(R.string.others), R.mipmap.cat_11));
        return arrayList;
    }
}
