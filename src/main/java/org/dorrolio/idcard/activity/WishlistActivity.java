package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.WishlistAdapter;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.controller.WishlistController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.listener.WishlistCallBack;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.wishlistmodelV5.WishList;
import org.dorrolio.idcard.model.wishlistmodelV5.WishListModelV5;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;

/**
 * The agent's wishlist. Pages are requested from 1 upwards as the list is scrolled to its end,
 * until the list holds the TotalWishList count the rows carry. The heart on a card removes the
 * offer; a card opens the offer's detail screen, and when that screen reports the offer is no
 * longer wishlisted its row is removed here. A long press on a card picks it for a comparison (2 or 3 offers of
 * one category); the compare bar then opens that category's compare screen, as the offer list does for guests.
 */
public class WishlistActivity extends BaseActivity implements WishlistCallBack, WishlistAddRemoveCallBack {
    /** Request code WishlistAdapter starts the detail screens with. */
    private final int REQUEST_CODE_WISHLIST = 101;
    private WishlistController wishlistController;
    private WishlistAdapter adapterWishlist;
    private ArrayList<WishList> alWishlist = new ArrayList<>();
    private RecyclerView rvWishlist;
    private LinearLayout llLoadMoreView;
    private Toolbar toolbar;
    private TextView tvTitle;
    /** Page number sent to the server, starting at 1, the total the server reports and the size of the first page. */
    private int index = 1, totalWishlist, pageSize;
    private boolean isNoMoreOfferAvailable;
    /** Rows picked for a comparison, in the order they were picked. */
    private ArrayList<Integer> alCompare = new ArrayList<>();
    private TextView tvCompare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist);
        initView();
        initData();
    }

    private void initView() {
        // The include's id replaces the toolbar layout's own root id.
        toolbar = (Toolbar) findViewById(R.id.include);
        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        rvWishlist = (RecyclerView) findViewById(R.id.rv_wishlist);
        llLoadMoreView = (LinearLayout) findViewById(R.id.ll_load_more_view);
        tvCompare = (TextView) findViewById(R.id.tv_compare);
    }

    private void initData() {
        setSupportActionBar(toolbar);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.wishlist_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        wishlistController = new WishlistController(this);
        wishlistController.setWishlistCallBack(this);
        wishlistController.setWishlistAddRemoveCallBack(this);

        adapterWishlist = new WishlistAdapter(this, alWishlist, wishlistController) {
            @Override
            public void onBindViewHolder(final WishlistViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.cvWishlist.setCardBackgroundColor(ContextCompat.getColor(WishlistActivity.this,
                        alCompare.contains(position) ? R.color.filter_tab_background : R.color.white));
                holder.cvWishlist.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        pickForCompare(position);
                        return true;
                    }
                });
            }
        };
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWishlist.setLayoutManager(mLayoutManager);
        rvWishlist.setItemAnimator(new DefaultItemAnimator());
        rvWishlist.setAdapter(adapterWishlist);
        implementScrollListener();
        tvCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compare();
            }
        });

        index = 1;
        if (AppUtils.checkInternetConnection(this)) {
            getWishlist();
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }
    }

    /** Asks for page index. The controller hides the load-more view when the answer arrives. */
    private void getWishlist() {
        llLoadMoreView.setVisibility(View.VISIBLE);
        wishlistController.getWishlistOfferRequest(index, llLoadMoreView);
    }

    private void implementScrollListener() {
        rvWishlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll that reaches the end asks for the next page, unless one is
                // loading or the whole wishlist is already shown.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    if (llLoadMoreView.getVisibility() != View.VISIBLE && alWishlist.size() < totalWishlist) {
                        if (AppUtils.checkInternetConnection(WishlistActivity.this)) {
                            // Removed rows shift the server's pages, so the page holding the next row is asked for.
                            index = alWishlist.size() / pageSize + 1;
                            getWishlist();
                        } else {
                            AppUtils.showToast(WishlistActivity.this, getResources().getString(R.string.network_not_available));
                        }
                    } else if (llLoadMoreView.getVisibility() != View.VISIBLE && !isNoMoreOfferAvailable && alWishlist.size() > 0) {
                        // Shown once per screen.
                        isNoMoreOfferAvailable = true;
                        AlertDialogUtil.showSingleButtonDialog(WishlistActivity.this, getResources().getString(R.string.app_name),
                                getResources().getString(R.string.no_more_offer_available), false);
                    }
                }
            }
        });
    }

    @Override
    public void getWishlistOffersV5(WishListModelV5 wishListModelV5) {
        if (index == 1) {
            alWishlist.clear();
        }
        if (wishListModelV5.getWishList() != null && wishListModelV5.getWishList().size() > 0) {
            if (index == 1) {
                pageSize = wishListModelV5.getWishList().size();
            }
            // A page asked for again after a removal repeats rows already shown.
            for (WishList wishList : wishListModelV5.getWishList()) {
                if (!containsDeal(wishList)) {
                    alWishlist.add(wishList);
                }
            }
            // Every row carries the wishlist's total count.
            try {
                totalWishlist = Integer.parseInt(wishListModelV5.getWishList().get(0).getTotalWishList().trim());
            } catch (Exception e) {
                AppLog.e("Exception", "" + e);
                totalWishlist = alWishlist.size();
            }
        } else {
            // An empty page ends the paging.
            totalWishlist = alWishlist.size();
        }
        adapterWishlist.notifyDataSetChanged();

        if (alWishlist.size() == 0) {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.no_offer_available), false);
        }
    }

    private boolean containsDeal(WishList wishList) {
        for (WishList shown : alWishlist) {
            if (String.valueOf(shown.getDealID()).equals(String.valueOf(wishList.getDealID()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addToWishlist(int position) {
        // Rows here can only be removed from the wishlist.
    }

    @Override
    public void removeWishlist(int position) {
        removeRow(position);
    }

    /**
     * Picks the row for a comparison, or drops it when it is picked already. Only offers of the category of the
     * first pick, and at most three, can be compared; Boutique hotels have no compare screen.
     */
    private void pickForCompare(int position) {
        String dealType = alWishlist.get(position).getDealType();
        if (alCompare.contains(position)) {
            alCompare.remove(Integer.valueOf(position));
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
            return;
        } else if (!alCompare.isEmpty() && !alWishlist.get(alCompare.get(0)).getDealType().equalsIgnoreCase(dealType)) {
            AppUtils.showToast(this, getResources().getString(R.string.compare_one_category_only));
            return;
        } else if (alCompare.size() == 3) {
            AppUtils.showToast(this, getResources().getString(R.string.compare_at_most_three));
            return;
        } else {
            alCompare.add(position);
        }
        tvCompare.setText(getResources().getString(R.string.compare) + " (" + alCompare.size() + ")");
        tvCompare.setVisibility(alCompare.isEmpty() ? View.GONE : View.VISIBLE);
        adapterWishlist.notifyDataSetChanged();
    }

    /** Opens the compare screen of the picked offers' category with DealId1..3 ("0" for a third left out). */
    private void compare() {
        if (alCompare.size() < 2) {
            AppUtils.showToast(this, getResources().getString(R.string.add_atleast_two_items_compare));
            return;
        }
        String dealType = alWishlist.get(alCompare.get(0)).getDealType();
        Class<?> screen = null;
        if (dealType.equalsIgnoreCase(getResources().getString(R.string.hotel))) {
            screen = CompareOfferHotelActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.flight))) {
            screen = CompareOfferFlightActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.tickets))) {
            screen = CompareOfferTicketActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.transfer))) {
            screen = CompareOfferTransferActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
            screen = CompareOfferSightSeeingActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.car))) {
            screen = CompareOfferCarActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
            screen = CompareOfferFamTripActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.parking))) {
            screen = CompareOfferParkingActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.cruise))) {
            screen = CompareOfferCruiseActivity.class;
        } else if (dealType.equalsIgnoreCase(getResources().getString(R.string.others))) {
            screen = CompareOfferOtherActivity.class;
        }
        String categoryId = "";
        for (CategoryModel category : new OfferController(this).getCategoryList()) {
            if (category.getCategory().equalsIgnoreCase(dealType)) {
                categoryId = category.getId();
            }
        }
        if (screen != null) {
            Intent intent = new Intent(this, screen);
            intent.putExtra("DealId1", alWishlist.get(alCompare.get(0)).getDealID());
            intent.putExtra("DealId2", alWishlist.get(alCompare.get(1)).getDealID());
            intent.putExtra("DealId3", alCompare.size() == 3 ? alWishlist.get(alCompare.get(2)).getDealID() : "0");
            intent.putExtra("DealCategoryId", categoryId);
            startActivity(intent);
        }
    }

    /**
     * Drops the row at position. The adapter's click handlers keep the position they were bound
     * with, so the whole list is rebound.
     */
    private void removeRow(int position) {
        if (position >= 0 && position < alWishlist.size()) {
            alWishlist.remove(position);
            totalWishlist = totalWishlist > 0 ? totalWishlist - 1 : 0;
            // Positions after the row shift, so the comparison starts over.
            alCompare.clear();
            tvCompare.setVisibility(View.GONE);
            adapterWishlist.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen reports whether the offer is still wishlisted; if not, its row goes.
        if (requestCode == REQUEST_CODE_WISHLIST && resultCode == RESULT_OK && data != null) {
            boolean isWishlist = data.getBooleanExtra("IsWishlist", true);
            int position = data.getIntExtra("Position", -1);
            if (!isWishlist) {
                removeRow(position);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Android Wishlist Screen", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AndroidNetworking.cancel("GetWishListOfferV5");
        wishlistController = null;
        adapterWishlist = null;
        alWishlist = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
