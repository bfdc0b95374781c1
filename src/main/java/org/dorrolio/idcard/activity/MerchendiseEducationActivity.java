/*
 * Shows a paged list of merchandise items in a grid and lets the user sort and filter it.
 * MerchendiseController fetches pages and reports back through the MerchendiseCallBack methods,
 * which append items and record whether paging should stop. Every fresh load follows the same
 * order: reset index and flags, clear the list, drop scroll listeners, request page 0 with the
 * current supplier, category and sort values, then attach a scroll listener that asks for the next
 * page when the list hits bottom. onResume performs this reload, so returning from the filter
 * screen applies the new filters.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.glidebitmappool.GlideBitmapPool;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.MerchendiseAdapter;
import org.dorrolio.idcard.controller.MerchendiseController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.fragment.MerchandiseBottamSheetFragment;
import org.dorrolio.idcard.listener.MerchendiseCallBack;
import org.dorrolio.idcard.model.merchendiseModel.CategoryList;
import org.dorrolio.idcard.model.merchendiseModel.MerchendiseList;
import org.dorrolio.idcard.model.merchendiseModel.MerchendiseList_;
import org.dorrolio.idcard.model.merchendiseModel.SupplierList;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseDetails;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;

public class MerchendiseEducationActivity extends AppCompatActivity implements MerchendiseCallBack, View.OnClickListener {

    private LinearLayout llSort, llFilter, llBottom, llLoadMoreView;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    private TextView tvTitle;
    private RecyclerView rvMerchendise;
    private List<MerchendiseList_> merchendiseList;
    private ArrayList<SupplierList> alSupplier;
    private ArrayList<CategoryList> alCategory;
    private MerchendiseAdapter adapterMerchendise;
    private int intTabPreviousPosition;
    private MerchendiseController merchendiseController;
    private boolean isViewPagerVisible;
    /**
     * When isOfferAvailable is true, set through isMoreOfferAvailable, further page requests are
     * blocked; isNoMoreOfferAvailable keeps the end-of-list dialog to one showing per load.
     */
    private boolean isOfferAvailable, isNoMoreOfferAvailable;
    private Handler swipeRefreshLayout;
    private AlertDialog.Builder builder;
    private static final int REQUEST_CODE_FILTER = 101;
    private CoordinatorLayout coordinaterLayout;
    private static final int REQUEST_CODE_OFFER_LIST = 102;

    /**
     * Filter and sort values sent with every page request; they stay empty until the filter screen
     * or the sort sheet supplies them.
     */
    private String strSortOrder = "", strCategoryIds = "", strSupplierIds = "";
    private String strSortCriteria = "";
    private String SupplierCompany = "";
    private String ProductCategoryName = "";
    /**
     * Zero-based page number, reset to 0 on each fresh load and raised by one for each
     * bottom-of-list request.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchendise_education);
        initView();
        initData();

    }

    private void initView() {
        rvMerchendise = findViewById(R.id.rv_merchendise);
        toolbar = findViewById(R.id.toolbar);
        tvTitle = toolbar.findViewById(R.id.tv_title);
        llSort = findViewById(R.id.ll_sort);
        llFilter = findViewById(R.id.ll_filter);
        llBottom = findViewById(R.id.ll_bottom);
        llLoadMoreView = findViewById(R.id.ll_load_more_view);
        coordinaterLayout = findViewById(R.id.coordinator_layout);
    }

    private void initData() {
        setSupportActionBar(toolbar);
        tvTitle = toolbar.findViewById(R.id.tv_title);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(""+getResources().getString(R.string.merchendise_education));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // These two extras are only carried through and handed back to MainActivity when leaving,
        // so it can restore its previous tab and pager state.
        intTabPreviousPosition = getIntent().getIntExtra("tabPreviousPosition", 0);
        isViewPagerVisible = getIntent().getBooleanExtra("ViewpagerVisible", false);
        merchendiseController = new MerchendiseController(this);
        merchendiseController.setMerchandiseCallBack(this);
        merchendiseList = new ArrayList<MerchendiseList_>();
        alSupplier = new ArrayList<>();
        alCategory = new ArrayList<>();
        adapterMerchendise = new MerchendiseAdapter(this, merchendiseList);
        // Two columns on tablet layouts and one on phones; a span of 1 makes the grid behave as a
        // plain vertical list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            rvMerchendise.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            rvMerchendise.setLayoutManager(new GridLayoutManager(this, 1));
        }
        rvMerchendise.setItemAnimator(new DefaultItemAnimator());
        rvMerchendise.setAdapter(adapterMerchendise);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        // This only warns; the first request is still sent from onResume, which runs after
        // onCreate.
        if (!AppUtils.checkInternetConnection(this)) {
            AppUtils.showSnackBar(coordinaterLayout, getResources().getString(R.string.network_not_available));
        }
    }

    @Override
    public void getMerchendiseDetail(MerchendiseDetails merchendiseDetailsModel) {
    }

    @Override
    public void getMerchendise(MerchendiseList merchendiseListModel) {
        // Each response is one page, so items are appended rather than replacing the list; a fresh
        // load clears the list before requesting page 0.
        merchendiseList.addAll(merchendiseListModel.getMerchendiseList());
        adapterMerchendise.notifyDataSetChanged();
        // Supplier and category lists are taken only while the current ones are empty, so later
        // pages never replace lists already held, including those handed back by the filter
        // screen.
        if (alSupplier.size() < 1)
            alSupplier = (ArrayList) merchendiseListModel.getSupplierList();
        if (alCategory.size() < 1)
            alCategory = (ArrayList) merchendiseListModel.getCategoryList();
    }

    @Override
    public void getSortMerchandise(String sortCriteria, String sortOrder) {
        // Called from the sort sheet; it resets the paging state and reloads from page 0 with the
        // new sort values while keeping the current supplier and category filters.
        index = 0;
        isNoMoreOfferAvailable = false;
        merchendiseList.clear();
        adapterMerchendise.notifyDataSetChanged();
        // Old listeners are removed before implementScrollListener adds a new one; otherwise each
        // reload would stack another listener and every bottom hit would send several page
        // requests.
        rvMerchendise.clearOnScrollListeners();
        isOfferAvailable = false;
        strSortCriteria = sortCriteria;
        strSortOrder = sortOrder;
        merchendiseController.setMerchendiseEduRequest(index, llLoadMoreView, strSupplierIds, strCategoryIds, sortCriteria, sortOrder);
        implementScrollListener();
    }

    @Override
    public void isMoreOfferAvailable(boolean isOfferAvailable) {
        // Stores the controller's flag; while it is true the scroll listener stops requesting
        // pages and shows the end-of-list dialog instead.
        this.isOfferAvailable = isOfferAvailable;
    }

    private void implementScrollListener() {
        rvMerchendise.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) count, and canScrollVertically with a
                // positive direction is false once the list cannot move further down, meaning the
                // end has been reached.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130)) {
                        // A visible load-more view is treated as a request in progress; while it
                        // shows, no further page is requested.
                        if (llLoadMoreView.getVisibility() != View.VISIBLE && !isOfferAvailable) {
                            index = index + 1;
                            merchendiseController.setMerchendiseEduRequest(index, llLoadMoreView, strSupplierIds, strCategoryIds, strSortCriteria, strSortOrder);
                        } else if (!isNoMoreOfferAvailable && isOfferAvailable) {
                            isNoMoreOfferAvailable = true;
                            AlertDialogUtil.showSingleButtonDialog(MerchendiseEducationActivity.this, getResources().getString(R.string.app_name)
                                    , getResources().getString(R.string.no_more_offer_available), false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up relaunches MainActivity with CLEAR_TOP and SINGLE_TOP, which removes activities
            // above an existing MainActivity instead of stacking a new one, and passes back the
            // saved tab state.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tabPreviousPosition", intTabPreviousPosition);
            intent.putExtra("ViewpagerVisible", isViewPagerVisible);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the intent below then brings back MainActivity with
        // the same tab extras as the up button.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tabPreviousPosition", intTabPreviousPosition);
        intent.putExtra("ViewpagerVisible", isViewPagerVisible);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_sort:
                // Sorting and filtering are ignored while a page load is in progress, as signalled
                // by the visible load-more view.
                if (llLoadMoreView.getVisibility() != View.VISIBLE) {
                    MerchandiseBottamSheetFragment merchandiseSortFragment = new MerchandiseBottamSheetFragment(this);
                    Bundle bundle = new Bundle();
                    bundle.putString("sortCriteria", strSortCriteria);
                    merchandiseSortFragment.setArguments(bundle);
                    merchandiseSortFragment.show(getSupportFragmentManager(), merchandiseSortFragment.getTag());
                }
                break;

            case R.id.ll_filter:
                if (llLoadMoreView.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(this, MerchandiseFilterActivity.class);
                    // The current supplier and category lists go out as serializable extras, and
                    // the filter screen returns lists under the same keys in onActivityResult.
                    intent.putExtra("SupplierList", alSupplier);
                    intent.putExtra("CategoryList", alCategory);
                    startActivityForResult(intent, REQUEST_CODE_FILTER);
                }
                break;

            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only stores the new filter values and resets the paging state without requesting;
        // onResume runs after this callback and sends the page 0 request with these values and
        // attaches the scroll listener.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_OK) {
            strSupplierIds = data.getStringExtra("SupplierIds");
            strCategoryIds = data.getStringExtra("CategoryIds");
            alSupplier = (ArrayList<SupplierList>) data.getSerializableExtra("SupplierList");
            alCategory = (ArrayList<CategoryList>) data.getSerializableExtra("CategoryList");
            index = 0;
            isNoMoreOfferAvailable = false;
            merchendiseList.clear();
            adapterMerchendise.notifyDataSetChanged();
            rvMerchendise.clearOnScrollListeners();
            isOfferAvailable = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 0, so coming back from any screen discards loaded pages
        // and fetches again with the current filters and sort.
        index = 0;
        isNoMoreOfferAvailable = false;
        merchendiseList.clear();
        adapterMerchendise.notifyDataSetChanged();
        merchendiseController.setMerchendiseEduRequest(index, llLoadMoreView, strSupplierIds, strCategoryIds, strSortCriteria, strSortOrder);
        rvMerchendise.clearOnScrollListeners();
        implementScrollListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears Glide's memory cache and the shared bitmap pool each time the screen leaves the
        // foreground.
        Glide.get(this).clearMemory();
        GlideBitmapPool.clearMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        alCategory = null;
        alSupplier = null;
        merchendiseList = null;
        adapterMerchendise = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
