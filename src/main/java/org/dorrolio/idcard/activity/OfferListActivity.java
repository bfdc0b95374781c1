/*
 * Shows a paged, searchable list of offers that can be swapped for a map with one pin per offer
 * that has usable coordinates. OfferController delivers each page through getOfferList, which
 * appends it to alOffer; that one list feeds the adapter, the map markers (each marker's snippet
 * holds its row index) and the compare action. onResume and getSortOffers reset paging and request
 * page 1 with the current query fields. A filter result only stores new fields, and the onResume
 * that follows reloads with them. A scroll listener asks for the next page at the bottom of the
 * list, and tapping a pin fills a card that opens the matching detail screen.
 */
package org.dorrolio.idcard.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.glidebitmappool.GlideBitmapPool;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.OfferAdapter;
import org.dorrolio.idcard.controller.NotificationController;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.fragment.BottomSheetFragment;
import org.dorrolio.idcard.listener.OfferCallBack;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.ClusterModel;
import org.dorrolio.idcard.model.offerModel.CountryList;
import org.dorrolio.idcard.model.offerModel.Offer;
import org.dorrolio.idcard.model.offerModel.OfferModel;
import org.dorrolio.idcard.model.offerModel.OfferType;
import org.dorrolio.idcard.model.offerModel.SupplierCompany;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.ClusterMarkerRender;

/**
 * The activity is its own callback for offer pages, clicks, map readiness, cluster events and
 * camera events. The camera and info-window handlers have empty bodies, so only marker, map-click
 * and cluster-click handlers change what the screen shows.
 */
public class OfferListActivity extends BaseActivity implements OfferCallBack, View.OnClickListener,
        OnMapReadyCallback, ClusterManager.OnClusterClickListener<ClusterModel>,
        ClusterManager.OnClusterItemClickListener<ClusterModel>,
        ClusterManager.OnClusterItemInfoWindowClickListener<ClusterModel>,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    private RecyclerView rvOffers;
    private Toolbar toolbar;
    private TextView tvWishlistCount, tvCompare, tvTitle;
    private RelativeLayout rlWishlist, rlCompareOffer;
    private LinearLayout llSort, llFilter, llBottom, llLoadMoreView;
    /**
     * REQUEST_CODE_FILTER launches the filter screen and is the code onActivityResult checks
     * before it applies a result.
     */
    private final int REQUEST_CODE_FILTER = 101, REQUEST_CODE_OFFER_LIST = 102;
    private NotificationController notificationController;
    private OfferAdapter adapterOffer;
    private OfferController offerController;
    /**
     * index is the 1-based page number sent with each request. totalOffer is the server's total,
     * which the scroll listener compares with alOffer.size() to decide whether another page
     * exists. wishlistCount drives the badge, and intCompareCount is set back to zero on every
     * reset.
     */
    private int index = 1, totalOffer, wishlistCount, intCompareCount;
    /**
     * isMapShown records whether the map or the list is on screen and decides which way the toggle
     * goes. isNoMoreOfferAvailable makes the end-of-list dialog appear once per reset instead of
     * on every scroll.
     */
    private boolean isMapShown = false, isNoMoreOfferAvailable, userScrolled = true,isOfferSelected;
    /**
     * These strings form the query sent with every page request. They start empty, a few are
     * seeded from launch extras, the filter fields are replaced in onActivityResult, and the sort
     * fields are set in getSortOffers.
     */
    private String strSearchParam = "", strCityCode = "", strDealType = "", strCategoryIds = "", strSupplierIds = "", strSupplierId = "";
    private String strRating = "", strSortCriteria = "", strSortOrder = "", strDealCode = "", strDealCategoryFilter = "";
     int visibleItemCount, totalItemCount,pastVisiblesItems;
    private List<Offer> alOffer;
    private ArrayList<SupplierCompany> alSupplier;
    private ArrayList<OfferType> alOfferType;
    private ArrayList<CountryList> alCountry;
    private ArrayList<CategoryModel> alCategory;
    private String strFromDate = "", strToDate = "", strOfferTypeSelected = "";

    private SupportMapFragment mapFragment;
    private MenuItem menuItemList,menuItemSearch;
    private GoogleMap googleMap;
    private ClusterManager<ClusterModel> mClusterManager;
    private ClusterMarkerRender venueMarkerRender;
    private CardView cvMapOffer;
    /**
     * markerSelected and isMarkerSelected track the highlighted pin, so its normal icon can be
     * restored when another pin or the empty map is tapped.
     */
    private Marker markerSelected;
    private boolean isMarkerSelected;
    ImageView wishIcon;
    String tagetView;
    View selection1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_list);
        // initView must run before initData, because initData uses the toolbar, rvOffers and the
        // click targets looked up there.
        initView();
        initData();

    }


    private void initView() {
        rvOffers = (RecyclerView) findViewById(R.id.rv_offers);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvWishlistCount = (TextView) findViewById(R.id.tv_wishlist_count);
        tvCompare = (TextView) findViewById(R.id.tv_compare);
        rlWishlist = (RelativeLayout) findViewById(R.id.rl_wishlist);
        rlCompareOffer = (RelativeLayout) findViewById(R.id.rl_compare_offer);
        llSort = (LinearLayout) findViewById(R.id.ll_sort);
        llFilter = (LinearLayout) findViewById(R.id.ll_filter);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        llLoadMoreView = (LinearLayout) findViewById(R.id.ll_load_more_view);
        cvMapOffer = findViewById(R.id.map_offer);

        //check internet connection
        if (!AppUtils.checkInternetConnection(this)) {
            AlertDialogUtil.showSingleButtonDialog(OfferListActivity.this
                    , getResources().getString(R.string.app_name)
                    , getResources().getString(R.string.network_not_available_dialog), false);
        }
    }

    /**
     * initialize Data
     */
    private void initData() {
        notificationController = new NotificationController(this);

        // The key is read as spelled. DealCode and DealType are read only when this search extra
        // is present; otherwise they keep their empty defaults.
        if (getIntent().hasExtra("SearchPararm")) {
            strSearchParam = getIntent().getStringExtra("SearchPararm");
            strDealCode = getIntent().getStringExtra("DealCode");
            strDealType = getIntent().getStringExtra("DealType");
        }
        // A SupplierId extra is sent with every page as strSupplierId. It is separate from
        // strSupplierIds, the list chosen on the filter screen.
        if (getIntent().hasExtra("SupplierId")) {
            strSupplierId = getIntent().getStringExtra("SupplierId");
        }
        setSupportActionBar(toolbar);
        tvTitle = toolbar.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.offers_caps));

        // The back arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        offerController = new OfferController(this);
        offerController.setOfferCallBack(this);
        alSupplier = new ArrayList<>();
        alOfferType = new ArrayList<>();
        alCountry = new ArrayList<>();
        // The category list starts from the controller and is later replaced by whatever list the
        // filter screen returns.
        alCategory = offerController.getCategoryList();

        // The adapter keeps this exact list object. Resets clear it and pages are appended to it
        // in place, with the adapter notified each time, so the list is never swapped for a new
        // one while the screen is live.
        alOffer = new ArrayList<>();
        adapterOffer = new OfferAdapter(this, alOffer, this);

        // Tablets get two columns and phones one. With one column the grid behaves like a plain
        // vertical list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            rvOffers.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            rvOffers.setLayoutManager(new GridLayoutManager(this, 1));
        }

        rvOffers.setItemAnimator(new DefaultItemAnimator());
        rvOffers.setAdapter(adapterOffer);

        // The map fragment starts hidden. It becomes visible only through the toggle, a
        // Target_View request, or a page arriving while the offer card is visible.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getView().setVisibility(View.GONE);

        rlWishlist.setOnClickListener(this);
        rlCompareOffer.setOnClickListener(this);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_offers, menu);
        // The menu items are stored because getOfferList and the toggle change their icon and
        // visibility later. They stay null until this method has run.
        menuItemList = menu.findItem(R.id.list);
        menuItemSearch = menu.findItem(R.id.search);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The SearchView gets this component's searchable configuration, and search(searchView)
        // attaches the live filter.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));

        // The list/map toggle is hidden while the search field is open and shown again when it
        // closes. Returning true lets the expand or collapse go ahead.
        MenuItemCompat.setOnActionExpandListener(menuItemSearch, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                menuItemList.setVisible(true);
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                menuItemList.setVisible(false);
                return true;
            }
        });
        search(searchView);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Opened with a NotificationId extra, the home arrow starts MainActivity instead
                // of finishing this screen.
                if (getIntent().hasExtra("NotificationId")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);

                } else
                    finish();
                break;

            case R.id.list:
                // The toggle always hides the single-offer card first, then flips between list and
                // map based on isMapShown.
                cvMapOffer.setVisibility(View.GONE);
                if (isMapShown) {
                    isMapShown = false;
                    mapFragment.getView().setVisibility(View.GONE);
                    rvOffers.setVisibility(View.VISIBLE);
                    rvOffers.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    menuItemSearch.setVisible(true);
                    menuItemList.setIcon(R.mipmap.viewonmap);
                } else {
                    // The map is shown only when no load is in progress (the load-more view is
                    // hidden) and at least one offer is loaded. Otherwise a dialog says none is
                    // available. getMapAsync leads to onMapReady, which rebuilds the markers from
                    // alOffer.
                    if (llLoadMoreView.getVisibility() != View.VISIBLE && alOffer.size()> 0) {
                        isMapShown = true;
                        mapFragment.getView().setVisibility(View.VISIBLE);
                        rvOffers.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        menuItemList.setIcon(R.mipmap.viewonlist);
                        menuItemSearch.setVisible(false);
                        mapFragment.getMapAsync(this);
                    }else {

                        AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.no_offer_available), false);
                    }
                }

                break;
        }
        return true;
    }

    @Override
    public void getOfferList(OfferModel offerModel) {
        // Both totals arrive as strings. parseInt throws NumberFormatException on a non-numeric
        // value, so a malformed response stops this method before the list is updated.
        totalOffer = Integer.parseInt(offerModel.getTotalOffers());
        wishlistCount = Integer.parseInt(offerModel.getWishListCount());
        // Pages are appended in arrival order, so after resets alOffer holds page 1 through the
        // current index.
        alOffer.addAll(offerModel.getOffer());
        adapterOffer.notifyDataSetChanged();
        updateWishlistCount();
        // Each option list is taken from a response only while the held list is empty, so lists
        // returned by the filter screen are not overwritten by later pages. The casts require the
        // response to hold ArrayList instances.
        if (alSupplier.size() < 1)
            alSupplier = (ArrayList<SupplierCompany>) offerModel.getSupplierCompany();
        if (alCountry.size() < 1)
            alCountry = (ArrayList<CountryList>) offerModel.getCountryList();
        if (alOfferType.size() < 1)
            alOfferType = (ArrayList<OfferType>) offerModel.getOfferType();

        // If the offer card was visible when this page arrived, the user was on the map. In that
        // case the map is shown again, the card is hidden, and the markers are rebuilt from the
        // reloaded list. Otherwise the list layout is restored.
        if (cvMapOffer.getVisibility() == View.VISIBLE) {
            cvMapOffer.setVisibility(View.GONE);
            isMapShown = true;
            mapFragment.getView().setVisibility(View.VISIBLE);
            rvOffers.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            menuItemList.setIcon(R.mipmap.viewonlist);
            menuItemSearch.setVisible(false);
            mapFragment.getMapAsync(this);
        } else {
            isMapShown = false;
            mapFragment.getView().setVisibility(View.GONE);
            rvOffers.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            // The first page can come before the menu is made; the menu starts in this state.
            if (menuItemSearch != null) {
                menuItemSearch.setVisible(true);
                menuItemList.setIcon(R.mipmap.viewonmap);
            }
        }
        // A Target_View of "2" toggles between list and map after the page is handled. The check
        // runs for every page delivered while the extra is present, so each arrival flips the view
        // again under the same conditions as the menu toggle.
        if (getIntent().getStringExtra("Target_View") != null )
        {
            if(getIntent().getStringExtra("Target_View").equals("2"))
            {

                if (isMapShown) {
                    isMapShown = false;
                    mapFragment.getView().setVisibility(View.GONE);
                    rvOffers.setVisibility(View.VISIBLE);
                    rvOffers.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    menuItemSearch.setVisible(true);
                    menuItemList.setIcon(R.mipmap.viewonmap);
                } else {
                    if (llLoadMoreView.getVisibility() != View.VISIBLE && alOffer.size()> 0) {
                        isMapShown = true;
                        mapFragment.getView().setVisibility(View.VISIBLE);
                        rvOffers.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        if (menuItemSearch != null) {
                            menuItemList.setIcon(R.mipmap.viewonlist);
                            menuItemSearch.setVisible(false);
                        }
                        mapFragment.getMapAsync(this);

                    }
                }
            }

        }

        //Save Push Notifications Data if Exists
        if (getIntent().getStringExtra("NotificationId") != null) {
            // With a NotificationId extra, the notification view is reported through
            // notificationController using the stored user and sub-agent ids and the Target_Page
            // extra. This happens for every page delivered while the extra is present.
            String strNotiId = getIntent().getStringExtra("NotificationId");
            String strTragetPage = getIntent().getStringExtra("Target_Page");
            String strSAUserId = AppPreference.getInstance(this).getSAUserId();
            String strSubAgentId = AppPreference.getInstance(this).getSub_AgentID();
            String strTragetView = getIntent().getStringExtra("Target_View");
            notificationController.setSaveNotificationViewData(strSAUserId, strSubAgentId, strTragetPage, strNotiId, "KT");
        }
    }

    private void updateWishlistCount() {
        // The badge text is always updated but shown only for one or more. For example, 3 shows
        // "3", while 0 or a negative count hides the badge.
        tvWishlistCount.setText("" + wishlistCount);
        if (wishlistCount >= 1) {
            tvWishlistCount.setVisibility(View.VISIBLE);
        } else {
            tvWishlistCount.setVisibility(View.GONE);
        }

    }

    @Override
    public void addItemInWishlist(int i) {
        // Only the local count moves by one; the position argument is not used. The next page
        // response replaces the count with the server's value.
        wishlistCount += 1;
        updateWishlistCount();
    }

    @Override
    public void removeItemInWishlist(int i) {
        wishlistCount -= 1;
        updateWishlistCount();
    }


    @Override
    public void getSortOffers(String strSelectedSort, String strSelectedSortOrder) {
        // A new sort restarts paging: page 1, end flag cleared, list emptied and compare state
        // reset. The scroll listeners are removed here and one is added after the request, so
        // paging continues with the new order.
        index = 1;
        isNoMoreOfferAvailable = false;
        alOffer.clear();
        adapterOffer.notifyDataSetChanged();
        rvOffers.clearOnScrollListeners();
        isOfferSelected = false;
        strOfferTypeSelected = "";
        intCompareCount =0;
        tvCompare.setVisibility(View.GONE);

        if (intCompareCount >= 1) {
            tvCompare.setVisibility(View.VISIBLE);
        } else {
            tvCompare.setVisibility(View.GONE);
        }
        // The sort is stored so that later pages and onResume reloads keep the same order.
        strSortCriteria = strSelectedSort;
        strSortOrder = strSelectedSortOrder;
        offerController.getOfferList(strSearchParam, strCategoryIds, strCityCode, strFromDate, strToDate, strSupplierId, strSupplierIds, strRating, strSelectedSort
                , strSelectedSortOrder, strDealType, strDealCode, strDealCategoryFilter, index, llLoadMoreView);
        implementScrollListener();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // Filter, sort and wishlist taps are ignored while llLoadMoreView is visible. That
                // is the view handed to every getOfferList call.
                if (llLoadMoreView.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(this, FilterOfferActivity.class);
                    // The current option lists, rating and date range go to the filter screen.
                    // onActivityResult reads them back under the same keys.
                    intent.putExtra("Country", alCountry);
                    intent.putExtra("SupplierList", alSupplier);
                    intent.putExtra("OfferTypeList", alOfferType);
                    intent.putExtra("CategoryList", alCategory);
                    intent.putExtra("RatingBar", strRating);
                    intent.putExtra("FromDate", strFromDate);
                    intent.putExtra("ToDate", strToDate);


                    startActivityForResult(intent, REQUEST_CODE_FILTER);
                }
                break;
            case R.id.ll_sort:
                if (llLoadMoreView.getVisibility() != View.VISIBLE) {
                    // The sort sheet gets this activity and the current criteria, under
                    // "sortCriteria" in its arguments.
                    BottomSheetFragment bottomSheet = new BottomSheetFragment(this);
                    Bundle bundle=new Bundle();
                    bundle.putString("sortCriteria", strSortCriteria);
                    bottomSheet.setArguments(bundle);
                    bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                }
                break;
            case R.id.rl_wishlist:
                if (llLoadMoreView.getVisibility() != View.VISIBLE) {
                    // Guests are sent to GuestUserActivity instead of the wishlist.
                    if (AppPreference.getInstance(this).getIsLoggedIn()) {

                        startActivity(new Intent(this, WishlistActivity.class));
                    } else {
                        startActivity(new Intent(this, GuestUserActivity.class));
                    }
                }
                break;

            case R.id.rl_compare_offer:
                // Logged-in users go to the wishlist. Everyone else compares the selected offers
                // straight from this list.
                if (AppPreference.getInstance(this).getIsLoggedIn()) {
                    startActivity(new Intent(this, WishlistActivity.class));
                } else {
                    ArrayList<String> alDealIds = new ArrayList<>();
                    String strDealCategory = "", strDealCategoryId = "";
                    // The ids of every selected offer are collected in list order. The category
                    // name and category id kept are those of the last selected offer, and they
                    // choose the comparison screen.
                    for (int i = 0; i < alOffer.size(); i++) {
                        if (alOffer.get(i).isSelected()) {
                            strDealCategory = alOffer.get(i).getOfferType();
                            strDealCategoryId = alOffer.get(i).getDealCategoryID();
                            alDealIds.add(alOffer.get(i).getDealID());
                        }
                    }
                    // Fewer than two selections only shows a toast. Otherwise the first two ids
                    // become DealId1 and DealId2, and DealId3 is the third id only when exactly
                    // three are selected, else "0". For example, [A, B] sends A, B, "0". A
                    // category matching no branch starts nothing.
                    if (alDealIds.size() < 2) {
                        AppUtils.showToast(OfferListActivity.this, getResources().getString(R.string.add_atleast_two_items_compare));
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                        Intent intent = new Intent(this, CompareOfferHotelActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");

                        intent.putExtra("DealCategoryId", strDealCategoryId);
                        startActivity(intent);

                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.flight))) {
                        Intent intent = new Intent(this, CompareOfferFlightActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");


                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                        Intent intent = new Intent(this, CompareOfferTicketActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");

                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                        Intent intent = new Intent(this, CompareOfferTransferActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");

                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                        Intent intent = new Intent(this, CompareOfferSightSeeingActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");


                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);

                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.car))) {
                        Intent intent = new Intent(this, CompareOfferCarActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");


                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                        Intent intent = new Intent(this, CompareOfferFamTripActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");


                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.parking))) {
                        Intent intent = new Intent(this, CompareOfferParkingActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");


                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                        Intent intent = new Intent(this, CompareOfferCruiseActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");


                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    } else if (strDealCategory.equalsIgnoreCase(getResources().getString(R.string.others))) {
                        Intent intent = new Intent(this, CompareOfferOtherActivity.class);
                        intent.putExtra("DealId1", alDealIds.get(0).toString());
                        intent.putExtra("DealId2", alDealIds.get(1).toString());
                        if (alDealIds.size() == 3) {
                            intent.putExtra("DealId3", alDealIds.get(2).toString());
                        } else
                            intent.putExtra("DealId3", "0");


                        intent.putExtra("DealCategoryId", strDealCategoryId);

                        startActivity(intent);
                    }




                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the filter screen is applied. A cancelled filter leaves the query
        // unchanged.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_OK) {
            strSupplierIds = data.getStringExtra("SupplierIds");
            // The "DealCode" value of the result is stored in strCityCode, which is sent in the
            // city position of each request.
            strCityCode = data.getStringExtra("DealCode");
            strCategoryIds = data.getStringExtra("CategoryIds");
            strRating = data.getStringExtra("RatingBar");
            strFromDate = data.getStringExtra("FromDate");
            strToDate = data.getStringExtra("ToDate");
            // The returned lists replace the held ones and are sent back the next time the filter
            // screen opens. The casts assume ArrayList extras.
            alSupplier = (ArrayList<SupplierCompany>) data.getSerializableExtra("SupplierList");
            alCountry = (ArrayList<CountryList>) data.getSerializableExtra("Country");
            alOfferType = (ArrayList<OfferType>) data.getSerializableExtra("OfferTypeList");
            alCategory = (ArrayList<CategoryModel>) data.getSerializableExtra("CategoryList");

            // Paging and compare state are reset here, but no request is made. Android calls
            // onResume after delivering this result, and that reload uses the new filter fields
            // and attaches the scroll listener again.
            index = 1;
            isNoMoreOfferAvailable = false;
            alOffer.clear();
            adapterOffer.notifyDataSetChanged();
            rvOffers.clearOnScrollListeners();
            isOfferSelected = false;
            strOfferTypeSelected = "";
            intCompareCount =0;
            tvCompare.setVisibility(View.GONE);

        }
    }

    private void search(SearchView searchView) {
        // Typing filters the adapter's rows locally on every keystroke, without a server call. Map
        // markers still come from alOffer. Returning false on submit leaves the SearchView's
        // default submit handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapterOffer.getFilter().filter(newText.toString());


                return true;
            }

        });
    }

    @Override
    public void onMapReady(GoogleMap map) {

        // This runs after every getMapAsync from the toggle or a reload. Old markers and the
        // selection are dropped, then addItems rebuilds the pins from alOffer, so they match the
        // current list.
        googleMap = map;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        markerSelected = null;
        googleMap.clear();
        addItems();
        // The camera listeners registered here have empty bodies.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // The snippet holds the offer's index in alOffer, set by addItems, and is parsed
                // back here to fill the card. Returning true consumes the click, so the map does
                // not show its default info window or move the camera.
                if (marker.getSnippet() != null) {
                    Integer position = Integer.parseInt(marker.getSnippet());
                    Offer offer = alOffer.get(position);
                    getOffer(offer);
                    cvMapOffer.setVisibility(View.VISIBLE);
                }


                // reset the previously selected marker before selecting the new one
                if (isMarkerSelected && markerSelected != null) {
                    updateUnSelectedMarker(markerSelected);
                }
                // The new marker becomes the selection after the old one is restored, so exactly
                // one pin carries the highlighted icon.
                markerSelected = marker;

                isMarkerSelected = true;
                updateSelectedMarker(marker);

                return true;
            }
        });

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map hides the card, gives the highlighted pin its normal icon
                // again, and clears the selection.
                cvMapOffer.setVisibility(View.GONE);
                if (isMarkerSelected && markerSelected != null) {
                    updateUnSelectedMarker(markerSelected);
                    isMarkerSelected = false;
                    markerSelected = null;

                }


            }
        });


    }

    /**
     * Coordinates arrive as strings and are parsed with the US locale's NumberFormat, so
     * the dot is the decimal separator on every device. Any exception, including a null or
     * non-numeric value, makes the offer skip its map marker. The LatLng built here is thrown
     * away; only whether parsing succeeded matters.
     */
    private boolean isItemReadyToAdd(String latitude, String longitude) {

        boolean isLatLog = true;
        try {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            LatLng latLng = new LatLng(numberFormat.parse(latitude).doubleValue(), numberFormat.parse(longitude).doubleValue());
        } catch (Exception e) {

            isLatLog = false;
        }
        return isLatLog;

    }

    private void addItems() {

        // One marker is added for each offer whose coordinates parse. An offer whose
        // getIsMapSpecialOffer is "1" (ignoring case) gets the special pin. Every marker position
        // is added to the bounds.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasPoints = false;
        try {


            if (alOffer != null) {
                for (int i = 0; i < alOffer.size(); i++) {
                    // Offers with unusable coordinates are skipped but keep their index. For rows
                    // 0, 1 and 2 where row 1 has no coordinates, markers get snippets "0" and "2",
                    // still pointing at the right rows.
                    if (isItemReadyToAdd(alOffer.get(i).getLatitude(), alOffer.get(i).getLongitude())) {
                        // The coordinates are parsed again with the same US-locale format, so the
                        // values match the check that just passed.
                        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                        LatLng latLng = new LatLng(numberFormat.parse(alOffer.get(i).getLatitude()).doubleValue(), numberFormat.parse(alOffer.get(i).getLongitude()).doubleValue());

                        builder.include(latLng);
                        hasPoints = true;
                        if (alOffer.get(i).getIsMapSpecialOffer().equalsIgnoreCase("1")) {

                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(bitmapDescriptorFromVector(OfferListActivity.this, R.drawable.ic_pin_specialmarker));

                            Marker marker = googleMap.addMarker(markerOptions);
                            marker.setSnippet(String.valueOf(i));
                        } else {

                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(bitmapDescriptorFromVector(OfferListActivity.this, R.drawable.ic_pin_pink));


                            Marker marker = googleMap.addMarker(markerOptions);
                            marker.setSnippet(String.valueOf(i));
                        }

                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // pad out the view a bit

        if (!hasPoints) {
            return;
        }
        LatLngBounds bounds = builder.build();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // offset from edges of the map 12% of screen
        int padding = (int) (width * 0.12);

        // newLatLngBounds with padding needs a measured map view, so the camera move waits until
        // the map reports it has loaded.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
            }
        });
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onCameraMove() {

    }


    @Override
    public boolean onClusterClick(Cluster<ClusterModel> cluster) {

        // Zoom in the cluster. Need to create LatLngBounds and including all the cluster items
        // inside of bounds, then animate to center of the bounds.

        // Create the builder to collect all essential cluster items for the bounds.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        // Get the LatLngBounds
        final LatLngBounds bounds = builder.build();

        // Animate camera to the bounds
        try {
            // Padding 0 fits the cluster items exactly to the map edges. Any failure of the camera
            // update is logged and the click is still consumed.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The card is hidden because a cluster is not one offer. Returning true consumes the
        // click.
        cvMapOffer.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onClusterItemClick(ClusterModel clusterModel) {
        // The card is shown and the marker drawn for this item becomes the selection. Returning
        // false lets the cluster manager's default handling continue.
        cvMapOffer.setVisibility(View.VISIBLE);
        isMarkerSelected = true;
        markerSelected = venueMarkerRender.getMarker(clusterModel);

        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(ClusterModel clusterModel) {

    }

    private void updateSelectedMarker(Marker marker) {
        // The marker must carry a numeric snippet, which is parsed to look up its offer. Special
        // offers get the clicked special icon and all others the blue pin.
        Integer position = Integer.parseInt(marker.getSnippet());
        Offer offer = alOffer.get(position);
        if (marker != null) {
            if (offer.getIsMapSpecialOffer().equals("1")) {
                marker.setIcon(bitmapDescriptorFromVector(OfferListActivity.this, R.drawable.ic_specialmarker_click));
            } else {
                marker.setIcon(bitmapDescriptorFromVector(OfferListActivity.this, R.drawable.ic_pin_blue));
            }
        }

    }

    private void updateUnSelectedMarker(Marker marker) {
        // The icon is restored to the same one addItems chose, using the same "1" test on
        // getIsMapSpecialOffer.
        Integer position = Integer.parseInt(marker.getSnippet());
        Offer offer = alOffer.get(position);
        if (marker != null) {
            if (offer.getIsMapSpecialOffer().equals("1")) {
                marker.setIcon(bitmapDescriptorFromVector(OfferListActivity.this, R.drawable.ic_pin_specialmarker));
            } else {
                marker.setIcon(bitmapDescriptorFromVector(OfferListActivity.this, R.drawable.ic_pin_pink));
            }
        }
    }

    private void getOffer(Offer offerList) {
        TextView tvOfferName, tvPrice, tvCategory;
        ImageView ivOffer, ivWishlist;
        BaseRatingBar ratingBar;
        TextView tvAvgRating;
        TextView tvAgentCount;
        // The card's views are looked up on each call, because the same card is refilled for
        // whichever pin was tapped.
        tvPrice = cvMapOffer.findViewById(R.id.tv_price);
        tvOfferName = cvMapOffer.findViewById(R.id.tv_offer_name);
        tvCategory = cvMapOffer.findViewById(R.id.tv_category);
        ivOffer = cvMapOffer.findViewById(R.id.iv_offer);
        ivWishlist = cvMapOffer.findViewById(R.id.iv_wishlist);
        ratingBar = cvMapOffer.findViewById(R.id.rating_bar);

        tvAvgRating = cvMapOffer.findViewById(R.id.tv_avg_rating);
        tvAgentCount = cvMapOffer.findViewById(R.id.tv_agent_review_count);
        // The wishlist heart is hidden on this card, although its drawable is still set further
        // down.
        ivWishlist.setVisibility(View.GONE);
        // The image loads through Glide, with the noimage drawable shown while loading and on
        // failure.
        Glide.with(this).load(offerList.getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(ivOffer);

        tvOfferName.setText("" + offerList.getDealTitle());
        tvCategory.setText("" + offerList.getDealCategoryID());
        // A "%" price shows the prefix, the price and the "off" text; "0" shows the free-offer
        // text; any other value shows prefix, currency and price. For example, "15%" reads as
        // "<prefix> 15% <off>" and "250" as "<prefix> <currency> 250".
        if (offerList.getTotalPrice().contains("%")) {
            tvPrice.setText(offerList.getPricePrefix() + " " + offerList.getTotalPrice() + " " + getResources().getString(R.string.off));
        } else if (offerList.getTotalPrice().equalsIgnoreCase("0")) {
            tvPrice.setText(getResources().getString(R.string.free_offer));
        } else {
            tvPrice.setText(offerList.getPricePrefix() + " " + offerList.getCurrency() + " " + offerList.getTotalPrice());
        }
        ratingBar.setRating(Float.parseFloat(offerList.getStarRating()));
        ratingBar.setRating(Float.parseFloat(offerList.getStarRating()));

        // The rating string is parsed to a float and printed back. "4" becomes "4.0" and "4.5"
        // stays "4.5", while "0" becomes "0.0" and is shown as "0". parseFloat throws on a null or
        // non-numeric rating.
        String strAvgRating = Float.toString(Float.parseFloat(offerList.getStarRating()) );
        if (strAvgRating.equals("0.0"))
        {
            tvAvgRating.setText("0");
        }else {
            tvAvgRating.setText(strAvgRating);
        }

        tvAgentCount.setText(offerList.getDealRating() + " " + getResources().getString(R.string.iata_reviews));
        if (offerList.getIsWishList().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(OfferListActivity.this, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(OfferListActivity.this, R.mipmap.favorite_grey));
        }

        // The card's click listener is replaced on every fill, so a tap opens the offer shown
        // last.
        cvMapOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users open details; guests go to GuestUserActivity. The detail
                // screen is chosen by matching getDealCategoryID against the category strings, and
                // receives DealId and ImageUrl. An unmatched category opens nothing.
                if (AppPreference.getInstance(OfferListActivity.this).getIsLoggedIn()) {
                    Intent intent = null;
                    if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailHotelActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.flight))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailFlightActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.car))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailCarActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailSightSeeingActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.parking))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailParkingActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailTransferActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailTicketActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);

                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.others))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailOtherActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailCruiseActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailFamTripActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    }else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla1))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailBoutiqueHotelBllaActivity.class);
                        intent.putExtra("DealId", offerList.getDealID());
                        intent.putExtra("ImageUrl",offerList.getImageURL());
                        startActivity(intent);
                    }


                } else {
                    startActivity(new Intent(OfferListActivity.this, GuestUserActivity.class));
                }
            }
        });
        // The badge background must be a GradientDrawable, or the cast throws ClassCastException.
        // Its colour follows the same category matching, and an unmatched category keeps the
        // current colour.
        GradientDrawable gradientDrawable = (GradientDrawable) tvCategory.getBackground();

        if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.hotel_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.flight))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.flight_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.ticker_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.transfer_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.sightseeing_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.car))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.car_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.famtrip_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.cruise_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.parking))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.parking_color));
        } else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.others))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.others_color));
        }
        else if (offerList.getDealCategoryID().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla1))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.boutique_hotels_by_blla_color));
        }
    }

    /**
     * This fills the same card from a ClusterModel. Category text comes from getCatType, and
     * detail screens also receive the item's Position. The rating text and review count are not
     * touched here.
     */
    private void getOffer(ClusterModel clusterModel) {
        TextView tvOfferName, tvPrice, tvCategory;
        ImageView ivOffer, ivWishlist;
        BaseRatingBar ratingBar;
        tvPrice = cvMapOffer.findViewById(R.id.tv_price);
        tvOfferName = cvMapOffer.findViewById(R.id.tv_offer_name);
        tvCategory = cvMapOffer.findViewById(R.id.tv_category);
        ivOffer = cvMapOffer.findViewById(R.id.iv_offer);
        ivWishlist = cvMapOffer.findViewById(R.id.iv_wishlist);
        ratingBar = cvMapOffer.findViewById(R.id.rating_bar);
        ivWishlist.setVisibility(View.GONE);
        Glide.with(this).load(clusterModel.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(ivOffer);

        tvOfferName.setText("" + clusterModel.getName());
        tvCategory.setText("" + clusterModel.getCatType());
        if (clusterModel.getTotalPrice().contains("%")) {
            tvPrice.setText(clusterModel.getPricePrefix() + " " + clusterModel.getTotalPrice() + " " + getResources().getString(R.string.off));
        } else if (clusterModel.getTotalPrice().equalsIgnoreCase("0")) {
            tvPrice.setText(getResources().getString(R.string.free_offer));
        } else {
            tvPrice.setText(clusterModel.getPricePrefix() + " " + clusterModel.getCurrencyCode() + " " + clusterModel.getTotalPrice());
        }
        ratingBar.setRating(Float.parseFloat(clusterModel.getStarRating()));

        if (clusterModel.getIsWishlist().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(OfferListActivity.this, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(OfferListActivity.this, R.mipmap.favorite_grey));
        }

        cvMapOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPreference.getInstance(OfferListActivity.this).getIsLoggedIn()) {
                    Intent intent = null;
                    // Matching works as in the Offer version: category strings chosen
                    // case-insensitively, guests sent to GuestUserActivity, and no screen opened
                    // when nothing matches.
                    if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailHotelActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailFlightActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.car))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailCarActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailSightSeeingActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailParkingActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailTransferActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailTicketActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);

                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.others))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailOtherActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailCruiseActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailFamTripActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    }else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
                        intent = new Intent(OfferListActivity.this, OfferDetailBoutiqueHotelBllaActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl",clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    }


                } else {
                    startActivity(new Intent(OfferListActivity.this, GuestUserActivity.class));
                }
            }
        });
        // As above, the badge background must be a GradientDrawable. An unmatched category keeps
        // the current colour.
        GradientDrawable gradientDrawable = (GradientDrawable) tvCategory.getBackground();

        if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.hotel_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.flight_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.ticker_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.transfer_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.sightseeing_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.car))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.car_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.famtrip_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.cruise_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.parking_color));
        }
        else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.boutique_hotels_by_blla_color));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen frees Glide's memory cache and the bitmap pool. It also cancels
        // AndroidNetworking requests tagged "GetSearchResult". Since onResume always reloads page
        // 1, an interrupted request is made again on return.
        Glide.get(this).clearMemory();
        GlideBitmapPool.clearMemory();
        AndroidNetworking.cancel("GetSearchResult");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Free Memory.
        this.offerController = null;
        alCategory = null;
        adapterOffer = null;
        alCountry = null;
        alOffer = null;
        alOfferType = null;
        alSupplier = null;

        this.mClusterManager = null;
        this.venueMarkerRender = null;
        AppPreference.getInstance(this).onDestroy();
    }

    private void implementScrollListener() {
        // A positive argument to canScrollVertically asks whether the list can still scroll down;
        // only the sign matters. The next page is requested only on a downward scroll that has
        // reached the bottom.
        rvOffers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130)) {
                        // A hidden load-more view stops a second request for the same page while
                        // one is showing. Fetching continues until the loaded count equals
                        // totalOffer. For example, with totalOffer 25 and 20 loaded, index goes to
                        // the next page. Once 25 are loaded, the no-more dialog appears once.
                        if (llLoadMoreView.getVisibility() != View.VISIBLE && alOffer.size() != totalOffer) {
                            index += 1;
                            offerController.getOfferList(strSearchParam, strCategoryIds, strCityCode, strFromDate, strToDate, strSupplierId, strSupplierIds, strRating,
                                    strSortCriteria, strSortOrder, strDealType, strDealCode, strDealCategoryFilter, index, llLoadMoreView);
                        } else if (!isNoMoreOfferAvailable && alOffer.size() == totalOffer) {
                            isNoMoreOfferAvailable = true;
                            AlertDialogUtil.showSingleButtonDialog(OfferListActivity.this
                                    , getResources().getString(R.string.app_name)
                                    , getResources().getString(R.string.no_more_offer_available), false);
                        }

                    }
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to this screen restarts from page 1 with the current query: the first
        // start, after the filter screen, and after a detail screen. The scroll listener attached
        // here then drives paging.
        index = 1;
        isNoMoreOfferAvailable = false;
        alOffer.clear();
        adapterOffer.notifyDataSetChanged();
        offerController.getOfferList(strSearchParam, strCategoryIds, strCityCode, strFromDate, strToDate, strSupplierId, strSupplierIds, strRating,
                strSortCriteria, strSortOrder, strDealType, strDealCode, strDealCategoryFilter, index, llLoadMoreView);


        implementScrollListener();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The screen name is reported to Firebase Analytics each time the screen resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "Android Search Offers List Screen", null);
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        // The drawable is drawn at 50×71 pixels in the top-left of a 60×80 bitmap, leaving 10 px
        // on the right and 9 px below transparent. The sizes are raw pixels, not scaled for screen
        // density.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);

        vectorDrawable.setBounds(0, 0, 50, 71);
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, back first starts MainActivity, and super.onBackPressed then
        // finishes this screen.
        if (getIntent().hasExtra("NotificationId")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
