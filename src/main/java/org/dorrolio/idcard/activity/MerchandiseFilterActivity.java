/*
 * Lets the user tick merchandise categories and suppliers, then returns the choice to the calling
 * screen as comma-separated ID strings plus the updated lists. The two lists arrive as
 * serializable extras and appear in two RecyclerViews, only one visible at a time, and each tap
 * flips the selected flag of that item in place. MerchendiseController reports through
 * FilterOfferCallback whether a supplier or category is selected, which shows or hides the tick
 * icon on each tab. Both filter and reset end with RESULT_OK and finish.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.MerchandiseCategoryAdapter;
import org.dorrolio.idcard.adapter.MerchandiseSupplierAdapter;
import org.dorrolio.idcard.controller.MerchendiseController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.model.merchendiseModel.CategoryList;
import org.dorrolio.idcard.model.merchendiseModel.SupplierList;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

public class MerchandiseFilterActivity extends AppCompatActivity implements View.OnClickListener, FilterOfferCallBack {

    /**
     * Wired in initData with this activity as its FilterOfferCallback; released in onDestroy.
     */
    private MerchendiseController merchendiseController;
    private TextView tvTitle, tvResetFilter;
    private Toolbar toolbar;
    private RecyclerView rvCategory, rvSupplier;
    private LinearLayout llCategory, llSupplier;
    /**
     * Shared with adapterCategory; the touch handler flips flags in this list, and the list itself
     * is returned to the caller.
     */
    private ArrayList<CategoryList> alCategory;
    private MerchandiseCategoryAdapter adapterCategory;
    private ArrayList<SupplierList> alSupplier;
    private MerchandiseSupplierAdapter adapterSupplier;
    private Button btnFilter;
    /**
     * Built by the filter button from the selected supplier IDs; empty means none were chosen.
     */
    private String strSupplierIds = "";
    private String strCategoryIds = "";
    private ImageView ivCategory, ivSupplier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merchandise_filter);
        initView();
        initData();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        rvCategory = findViewById(R.id.rv_category);
        rvSupplier = findViewById(R.id.rv_supplier);
        llCategory = findViewById(R.id.ll_category);
        llSupplier = findViewById(R.id.ll_supplier);
        ivCategory = findViewById(R.id.iv_category);
        ivSupplier = findViewById(R.id.iv_supplier);
        btnFilter = findViewById(R.id.btn_filter);
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        if (getIntent().hasExtra("SupplierList")) {
            // Both lists are read only when the SupplierList extra is present; CategoryList is
            // read under that same check.
            alSupplier = (ArrayList<SupplierList>) getIntent().getSerializableExtra("SupplierList");
            alCategory = (ArrayList<CategoryList>) getIntent().getSerializableExtra("CategoryList");
        }
        setSupportActionBar(toolbar);
        tvTitle = toolbar.findViewById(R.id.tv_title);
        tvResetFilter = toolbar.findViewById(R.id.tv_reset_filter);
        tvTitle.setVisibility(View.VISIBLE);
        tvResetFilter.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.filters));
        // Shows the up arrow, which onOptionsItemSelected handles by finishing. The toolbar's own
        // title is hidden because tv_title shows the Filters text.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        merchendiseController = new MerchendiseController(this);
        // The callback is registered before isSupplierSelected is called, so the controller has a
        // listener to report to.
        merchendiseController.setFilterOfferCallback(this);

        merchendiseController.isSupplierSelected(alSupplier);

        adapterCategory = new MerchandiseCategoryAdapter(this, alCategory, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCategory.setLayoutManager(linearLayoutManager);
        rvCategory.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
        rvCategory.setItemAnimator(new DefaultItemAnimator());
        rvCategory.setAdapter(adapterCategory);
        rvCategory.addOnItemTouchListener(new RecyclerTouchListener(this, rvCategory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Flips the tapped category's flag in the shared list, so filter or reset sends
                // the change back; the whole list is then redrawn.
                if (alCategory.get(position).isSelected()) {
                    alCategory.get(position).setSelected(false);
                } else {
                    alCategory.get(position).setSelected(true);
                }
                adapterCategory.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        adapterSupplier = new MerchandiseSupplierAdapter(this, alSupplier, this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSupplier.setLayoutManager(linearLayoutManager1);
        rvSupplier.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
        rvSupplier.setItemAnimator(new DefaultItemAnimator());
        rvSupplier.setAdapter(adapterSupplier);
        rvSupplier.addOnItemTouchListener(new RecyclerTouchListener(this, rvSupplier, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The same toggle for suppliers, on alSupplier.
                if (alSupplier.get(position).isSelected()) {
                    alSupplier.get(position).setSelected(false);
                } else {
                    alSupplier.get(position).setSelected(true);
                }
                adapterSupplier.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        llCategory.setOnClickListener(this);
        llSupplier.setOnClickListener(this);
        btnFilter.setOnClickListener(this);
        tvResetFilter.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_category:
                // The chosen tab gets a white background and its list is shown; the other tab
                // turns transparent and its list is hidden.
                llCategory.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                llSupplier.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                rvCategory.setVisibility(View.VISIBLE);
                rvSupplier.setVisibility(View.GONE);
                break;

            case R.id.ll_supplier:
                llCategory.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                llSupplier.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                rvCategory.setVisibility(View.GONE);
                rvSupplier.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_filter: {
                // Walks the whole list in order, appending each selected supplier ID and a comma;
                // for example, selected IDs 3 and 7 give "3,7,".
                for (int i = 0; i < alSupplier.size(); i++) {
                    if (alSupplier.get(i).isSelected()) {
                        strSupplierIds = strSupplierIds + alSupplier.get(i).getSupplierID() + ",";
                    }
                }
                if (!TextUtils.isEmpty(strSupplierIds)) {
                    // A final 0 follows the trailing comma, so "3,7," becomes "3,7,0"; with
                    // nothing selected the string stays empty.
                    strSupplierIds = strSupplierIds + "0";
                }
                for (int i = 0; i < alCategory.size(); i++) {
                    if (alCategory.get(i).isSelected()) {
                        strCategoryIds = strCategoryIds + alCategory.get(i).getProductCategoryID() + ",";
                    }
                }
                if (!TextUtils.isEmpty(strCategoryIds)) {
                    // Category IDs are joined the same way; for example, a single selected
                    // category 12 gives "12,0".
                    strCategoryIds = strCategoryIds + "0";
                }
                // At least one of the two strings must be non-empty; otherwise a toast asks for a
                // selection and the screen stays open.
                if (TextUtils.isEmpty(strCategoryIds) && TextUtils.isEmpty(strSupplierIds)) {
                    AppUtils.showToast(this, getResources().getString(R.string.pls_select_atleast_one_section));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("SupplierIds", strSupplierIds);
                    intent.putExtra("CategoryIds", strCategoryIds);
                    // The lists are returned with their current selected flags alongside the ID
                    // strings.
                    intent.putExtra("SupplierList", alSupplier);
                    intent.putExtra("CategoryList", alCategory);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }

            case R.id.tv_reset_filter: {
                // Reset clears every flag and returns at once with empty ID strings, unlike
                // filter, which refuses an empty choice.
                for (int i = 0; i < alCategory.size(); i++) {
                    alCategory.get(i).setSelected(false);
                }
                for (int i = 0; i < alSupplier.size(); i++) {
                    alSupplier.get(i).setSelected(false);
                }

                Intent intent = new Intent();
                intent.putExtra("SupplierIds", "");
                intent.putExtra("CategoryIds", "");
                intent.putExtra("SupplierList", alSupplier);
                intent.putExtra("CategoryList", alCategory);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws both lists whenever the screen comes back to the front.
        adapterCategory.notifyDataSetChanged();
        adapterSupplier.notifyDataSetChanged();
    }

    @Override
    public void isCategorySelected(boolean isCategorySelect) {
        if (isCategorySelect) {
            ivCategory.setVisibility(View.VISIBLE);
        } else {
            ivCategory.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void isSupplierSelected(boolean isSupplierSelect) {
        if (isSupplierSelect) {
            ivSupplier.setVisibility(View.VISIBLE);
        } else {
            ivSupplier.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void isDestinationSelected(boolean isDestinationSelect) {

    }

    @Override
    public void getToDate(String toDate) {

    }

    @Override
    public void getFromDate(String fromDate) {

    }

    @Override
    public void isRatingSelected(String isRatingSelect) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        merchendiseController = null;
        // Drops the controller, list and adapter references when the activity is destroyed.
        alCategory = null;
        adapterCategory = null;
        adapterSupplier = null;
        alSupplier = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
