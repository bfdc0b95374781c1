/*
 * Offer search screen with a horizontal strip of categories and a text search box in the toolbar.
 * Tapping a category opens OfferListActivity with that category as DealCode and SearchPararm and
 * "CategoryType" as DealType. Typing three or more characters asks OfferSearchController for
 * autocomplete results, scoped to the first selected category. Results come back through
 * getOfferSearchList and are shown in an expandable list. The category list is shared by the
 * adapter and both listeners, and onPause cancels requests tagged "AutoCompleteBox".
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.CategoryAdapter;
import org.dorrolio.idcard.adapter.OfferSearchAdapter;
import org.dorrolio.idcard.controller.OfferSearchController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.OfferSearchBinding;
import org.dorrolio.idcard.listener.OfferSearchCallBack;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.offerSearchModel.SearchResultModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.RecyclerTouchListener;

//This Activity is for 'Offer Search'
public class OfferSearchActivity extends BaseActivity implements OfferSearchCallBack {
    private MenuItem miActionProgressItem;
    private OfferSearchBinding offerSearchBinding;
    private ArrayList<CategoryModel> alCategory;
    private CategoryAdapter adapterCategory;
    private OfferSearchAdapter adapterOfferSearch;
    private OfferSearchController offerSearchController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerSearchBinding = DataBindingUtil.setContentView(OfferSearchActivity.this, R.layout.offer_search);
        //performing click on empty screen to hide the keyboard
        AppUtils.hideKeyboardOnTouchOutsideEdittext(OfferSearchActivity.this, offerSearchBinding.llParent);
        initData();

    }

    //initializing data
    private void initData() {
        setSupportActionBar(offerSearchBinding.include.toolbar);
        offerSearchBinding.include.rlSearch.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        offerSearchController = new OfferSearchController(OfferSearchActivity.this);
        offerSearchController.setOfferSearchCallBack(OfferSearchActivity.this);
        // The list comes from the controller and is shared by the category adapter, the click
        // listener and the text watcher, so its selection flags are read when a search is sent.
        alCategory = offerSearchController.getCategoryList();
        adapterCategory = new CategoryAdapter(OfferSearchActivity.this, alCategory);
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(OfferSearchActivity.this, LinearLayoutManager.HORIZONTAL, false);
        offerSearchBinding.rvCategory.setLayoutManager(mLinearLayoutManager);
        offerSearchBinding.rvCategory.setItemAnimator(new DefaultItemAnimator());
        offerSearchBinding.rvCategory.setAdapter(adapterCategory);
        offerSearchBinding.rvCategory.addOnItemTouchListener(new RecyclerTouchListener(OfferSearchActivity.this,
                offerSearchBinding.rvCategory, new RecyclerTouchListener.ClickListener() {

            @Override
            public void onClick(final View view, final int position) {
                Intent intent = new Intent(OfferSearchActivity.this, OfferListActivity.class);
                // One category is matched against a string resource, ignoring case, and is sent on
                // with the value of a different resource as its code and search parameter; every
                // other category is sent with its own label.
                if (alCategory.get(position).getCategory().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla1))) {
                    intent.putExtra("DealCode", getResources().getString(R.string.boutique_hotels_by_blla));
                    intent.putExtra("DealType", "CategoryType");
                    intent.putExtra("SearchPararm", getResources().getString(R.string.boutique_hotels_by_blla));
                } else {
                    intent.putExtra("DealCode", alCategory.get(position).getCategory());
                    intent.putExtra("DealType", "CategoryType");
                    intent.putExtra("SearchPararm", alCategory.get(position).getCategory());
                }
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        offerSearchBinding.include.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Below three characters nothing is sent and the earlier results stay on screen.
                if (s.length() >= 3) {
                    String categoryType = "";
                    // The scan stops at the first selected category; with A unselected, B selected
                    // and C selected, B is sent. If none is selected, categoryType stays "" and
                    // the search is sent without a category.
                    for (int i = 0; i < alCategory.size(); i++) {
                        if (alCategory.get(i).isSelected()) {
                            categoryType = alCategory.get(i).getCategory();
                            break;
                        }
                    }
                    offerSearchController.getAutoCompleteBoxRequest(categoryType, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        offerSearchBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Method implemented for search result binding
     *
     * @param alSearchResultModel search results to show
     */
    @Override
    public void getOfferSearchList(ArrayList<SearchResultModel> alSearchResultModel) {
        // Each reply builds a new adapter and sets it on the list, replacing the earlier results
        // completely.
        adapterOfferSearch = new OfferSearchAdapter(OfferSearchActivity.this, alSearchResultModel);
        // Passing null removes the default expand and collapse arrow that ExpandableListView draws
        // on each group.
        offerSearchBinding.elvSearchOffers.setGroupIndicator(null);
        offerSearchBinding.elvSearchOffers.setAdapter(adapterOfferSearch);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels pending requests tagged "AutoCompleteBox", so a reply does not arrive while the
        // screen is paused.
        AndroidNetworking.cancel("AutoCompleteBox");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // References are released here; calls that reach this activity after destroy would find
        // these fields null.
        offerSearchController = null;
        adapterCategory = null;
        adapterOfferSearch = null;
        alCategory = null;
        offerSearchBinding = null;
        AppPreference.getInstance(this).onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard every time the screen returns to the foreground.
        AppUtils.hideSoftKeyboard(OfferSearchActivity.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home or up button closes this screen; the event is still passed to the
        // superclass afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
