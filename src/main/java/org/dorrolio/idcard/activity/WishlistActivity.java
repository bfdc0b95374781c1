package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.WishlistAdapter;
import org.dorrolio.idcard.controller.WishlistController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.listener.WishlistCallBack;
import org.dorrolio.idcard.model.wishlistmodelV5.WishList;
import org.dorrolio.idcard.model.wishlistmodelV5.WishListModelV5;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;

/**
 * The agent's wishlist. Pages are requested from 1 upwards as the list is scrolled to its end,
 * until the list holds the TotalWishList count the rows carry. The heart on a card removes the
 * offer; a card opens the offer's detail screen, and when that screen reports the offer is no
 * longer wishlisted its row is removed here.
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
    /** Page number sent to the server, starting at 1, and the total the server reports. */
    private int index = 1, totalWishlist;
    private boolean isNoMoreOfferAvailable;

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

        adapterWishlist = new WishlistAdapter(this, alWishlist, wishlistController);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWishlist.setLayoutManager(mLayoutManager);
        rvWishlist.setItemAnimator(new DefaultItemAnimator());
        rvWishlist.setAdapter(adapterWishlist);
        implementScrollListener();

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
                            index += 1;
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
            alWishlist.addAll(wishListModelV5.getWishList());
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

    @Override
    public void addToWishlist(int position) {
        // Rows here can only be removed from the wishlist.
    }

    @Override
    public void removeWishlist(int position) {
        removeRow(position);
    }

    /**
     * Drops the row at position. The adapter's click handlers keep the position they were bound
     * with, so the whole list is rebound.
     */
    private void removeRow(int position) {
        if (position >= 0 && position < alWishlist.size()) {
            alWishlist.remove(position);
            totalWishlist = totalWishlist > 0 ? totalWishlist - 1 : 0;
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
