/*
 * Shows a filter screen for offers with five sections (category, rating, destination, supplier and
 * dates) and returns the user's choices to the calling screen as an activity result. The lists and
 * earlier choices arrive as intent extras. They are shown through adapters and an expandable list,
 * and each row tap toggles the selection flag on its model in place. An OfferController is wired
 * with this activity as its FilterOfferCallBack and handed the restored choices. The callback
 * methods here switch each section's tick icon and hold the chosen dates. The filter button joins
 * the selected ids into comma strings and sends them back with the same lists through setResult,
 * while the reset link sends empty values.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.CategoryFilterAdapter;
import org.dorrolio.idcard.adapter.DestinationAdapter;
import org.dorrolio.idcard.adapter.SupplierAdapter;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.offerModel.CityList;
import org.dorrolio.idcard.model.offerModel.CountryList;
import org.dorrolio.idcard.model.offerModel.OfferType;
import org.dorrolio.idcard.model.offerModel.SupplierCompany;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.DatePickerFragment;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.dorrolio.idcard.util.EnumDatePicker;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

/**
 * Handles every click on the section rows, buttons and date fields through one onClick switch, and
 * receives selection and date callbacks through FilterOfferCallBack.
 */
public class FilterOfferActivity extends BaseActivity implements View.OnClickListener,FilterOfferCallBack {

    private Toolbar toolbar;
    private TextView tvTitle,tvResetFilter,tvFromDate,tvToDate;
    /**
     * Categories for the category section. Each CategoryModel carries its own selected flag, which
     * list taps toggle and the filter and reset actions read.
     */
    private ArrayList<CategoryModel> alCategory;
    private RecyclerView rvCategory,rvSupplier;
    private CategoryFilterAdapter adapterCategory;
    private DestinationAdapter adapterDestination;
    private SupplierAdapter adapterSupplier;
    /**
     * alCountry is the list received from the intent and returned on finish. alCountryHeader holds
     * the same country objects and serves as the group headers of the destination list.
     */
    private ArrayList<CountryList> alCountryHeader,alCountry;
    private ArrayList<SupplierCompany> alSupplier;
    private ArrayList<OfferType> alOfferType;
    /**
     * Maps each country header to its city list, which DestinationAdapter shows as the children of
     * that group.
     */
    private HashMap<CountryList, List<CityList>> hmDestination;
    private ExpandableListView elvDestination;
    private LinearLayout llCategory,llRatingReview,llDestination,llSupplier,llDates;
    private BaseRatingBar ratingBar;
    private ImageView ivCategory,ivRatingReview,ivDestination,ivSupplier,ivDates;
    private Button btnFilter;
    /**
     * The three id strings start empty and are filled by the filter button. The date and rating
     * strings are overwritten from the intent extras in initData, and the dates are set again by
     * the date callbacks.
     */
    private String strSupplierIds="",strCategoryIds="",strCityCodes="",strFromDate="",strToDate="",strRatingBar="";
    private OfferController offerController;
    private View viewDateDivider;

    /**
     * The layout must be set before initView looks up its views, and initData uses those views, so
     * these three steps must stay in this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_offer);
        initView();
        initData();
    }

    /**
     * Looks up every view that later code uses. The title and reset link are looked up in initData
     * instead, because they sit inside the toolbar.
     */
    private void initView(){
        toolbar=findViewById(R.id.toolbar);
        rvCategory=findViewById(R.id.rv_category);
        rvSupplier=findViewById(R.id.rv_supplier);
        elvDestination=findViewById(R.id.elv_destination);
        llCategory=findViewById(R.id.ll_category);
        llRatingReview=findViewById(R.id.ll_rating_review);
        llDestination=findViewById(R.id.ll_destination);
        llSupplier=findViewById(R.id.ll_supplier);
        llDates=findViewById(R.id.ll_dates);
        ratingBar=findViewById(R.id.rating_bar);
        ivCategory=findViewById(R.id.iv_category);
        ivRatingReview=findViewById(R.id.iv_rating_review);
        ivDestination=findViewById(R.id.iv_destination);
        ivSupplier=findViewById(R.id.iv_supplier);
        ivDates=findViewById(R.id.iv_dates);
        btnFilter=findViewById(R.id.btn_filter);
        tvFromDate=findViewById(R.id.tv_from_date);
        tvToDate=findViewById(R.id.tv_to_date);
        viewDateDivider=findViewById(R.id.view_date_divider);
    }


    /**
     * Reads the passed lists and earlier choices, sets up the toolbar, restores the tick icons and
     * fills the three list sections. It wires the click listeners last.
     */
    private void initData(){
        // The lists, rating and dates are read only when the SupplierList extra is present, and
        // the rest of this method uses the lists directly.
        if (getIntent().hasExtra("SupplierList")){
            alSupplier=(ArrayList<SupplierCompany>)getIntent().getSerializableExtra("SupplierList");
            alCountry=(ArrayList<CountryList>)getIntent().getSerializableExtra("Country");
            alOfferType=(ArrayList<OfferType>)getIntent().getSerializableExtra("OfferTypeList");
            alCategory=(ArrayList<CategoryModel>)getIntent().getSerializableExtra("CategoryList");
            strRatingBar=getIntent().getStringExtra("RatingBar");
            strFromDate=getIntent().getStringExtra("FromDate");
            strToDate=getIntent().getStringExtra("ToDate");
        }
        // The toolbar becomes the action bar here, so the up-arrow settings below apply to it, and
        // the built-in title is hidden in favour of tvTitle.
        setSupportActionBar(toolbar);
        tvTitle=toolbar.findViewById(R.id.tv_title);
        tvResetFilter=toolbar.findViewById(R.id.tv_reset_filter);
        tvTitle.setVisibility(View.VISIBLE);
        tvResetFilter.setVisibility(View.VISIBLE);
        tvTitle.setText(""+getResources().getString(R.string.filters));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This activity is registered as the controller's callback before the saved supplier,
        // destination, rating and date choices are handed over. Any callback the controller makes
        // during those calls therefore reaches the tick icons here.
        offerController=new OfferController(this);
        offerController.setFilterOfferCallback(this);
        offerController.isSupplierSelected(alSupplier);
        offerController.isDestinationSelected(alCountry);
        offerController.isRatingSelected(strRatingBar);
        // getFromDate drops the to date, so the incoming one is kept to be restored after it.
        String restoredToDate=strToDate;
        offerController.getFromDate(strFromDate);
        offerController.getToDate(restoredToDate);

        // The date tick is set again from both stored dates once the controller calls are done. It
        // shows if either date is non-empty.
        if (TextUtils.isEmpty(strFromDate) && TextUtils.isEmpty(strToDate)){
            ivDates.setVisibility(View.INVISIBLE);
        }else {
            ivDates.setVisibility(View.VISIBLE);
        }

        //category setData
        adapterCategory=new CategoryFilterAdapter(FilterOfferActivity.this,alCategory,alOfferType,FilterOfferActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FilterOfferActivity.this, LinearLayoutManager.VERTICAL, false);
        rvCategory.setLayoutManager(layoutManager);
        rvCategory.addItemDecoration(new MyDividerItemDecoration(FilterOfferActivity.this, LinearLayoutManager.VERTICAL, 16));
        rvCategory.setItemAnimator(new DefaultItemAnimator());
        rvCategory.setAdapter(adapterCategory);
        // A tap flips the selected flag on the tapped model itself. The same objects are later
        // read by the filter button and sent back in the result, so they carry the choice.
        // notifyDataSetChanged then redraws every row.
        rvCategory.addOnItemTouchListener(new RecyclerTouchListener(FilterOfferActivity.this, rvCategory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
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


        //supplier setData
        adapterSupplier=new SupplierAdapter(this,alSupplier,FilterOfferActivity.this);
        LinearLayoutManager layoutManagerSupplier = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSupplier.setLayoutManager(layoutManagerSupplier);
        rvSupplier.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 16));
        rvSupplier.setItemAnimator(new DefaultItemAnimator());
        rvSupplier.setAdapter(adapterSupplier);
        // Suppliers toggle the same way as categories. The flag lives on the SupplierCompany
        // object, which the filter button and reset read.
        rvSupplier.addOnItemTouchListener(new RecyclerTouchListener(this, rvSupplier, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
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


        //destination setData
        hmDestination = new HashMap<CountryList, List<CityList>>();
        alCountryHeader=new ArrayList<CountryList>();
        for (int i=0;i<alCountry.size();i++) {
            alCountryHeader.add(alCountry.get(i));
            hmDestination.put(alCountry.get(i),alCountry.get(i).getCityList());
        }
        adapterDestination=new DestinationAdapter(this,alCountryHeader,hmDestination,this);
        // Passing null removes the default expand indicator of the ExpandableListView.
        elvDestination.setGroupIndicator(null);
        elvDestination.setAdapter(adapterDestination);


        // The rating tick follows the bar's current value on every change, and any rating above
        // zero shows it.
        ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                if (ratingBar.getRating()>0){
                    ivRatingReview.setVisibility(View.VISIBLE);
                }else  {
                    ivRatingReview.setVisibility(View.INVISIBLE);
                }
            }
        });


        // The section rows, the filter button, both date fields and the reset link all share the
        // single onClick below, which tells them apart by view id.
        llCategory.setOnClickListener(FilterOfferActivity.this);
        llRatingReview.setOnClickListener(FilterOfferActivity.this);
        llDestination.setOnClickListener(FilterOfferActivity.this);
        llSupplier.setOnClickListener(FilterOfferActivity.this);
        llDates.setOnClickListener(FilterOfferActivity.this);
        btnFilter.setOnClickListener(FilterOfferActivity.this);
        tvFromDate.setOnClickListener(FilterOfferActivity.this);
        tvToDate.setOnClickListener(FilterOfferActivity.this);
        tvResetFilter.setOnClickListener(FilterOfferActivity.this);
    }

    /**
     * The five section cases act as tabs. The tapped row turns white and the other four become
     * transparent. Only that section's panel stays visible; the rest are set to GONE so they take
     * no space.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.ll_category:
                llCategory.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, R.color.white));
                llRatingReview.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDestination.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llSupplier.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDates.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                rvCategory.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
                rvSupplier.setVisibility(View.GONE);
                elvDestination.setVisibility(View.GONE);
                tvFromDate.setVisibility(View.GONE);
                tvToDate.setVisibility(View.GONE);
                viewDateDivider.setVisibility(View.GONE);
                break;

            case R.id.ll_rating_review:
                llCategory.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llRatingReview.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, R.color.white));
                llDestination.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llSupplier.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDates.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                rvCategory.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
                rvSupplier.setVisibility(View.GONE);
                elvDestination.setVisibility(View.GONE);
                tvFromDate.setVisibility(View.GONE);
                tvToDate.setVisibility(View.GONE);
                viewDateDivider.setVisibility(View.GONE);
                break;

            case R.id.ll_destination:
                llCategory.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llRatingReview.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDestination.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, R.color.white));
                llSupplier.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDates.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                rvCategory.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                rvSupplier.setVisibility(View.GONE);
                elvDestination.setVisibility(View.VISIBLE);
                tvFromDate.setVisibility(View.GONE);
                tvToDate.setVisibility(View.GONE);
                viewDateDivider.setVisibility(View.GONE);
                break;

            case R.id.ll_supplier:
                llCategory.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llRatingReview.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDestination.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llSupplier.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, R.color.white));
                llDates.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                rvCategory.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                rvSupplier.setVisibility(View.VISIBLE);
                elvDestination.setVisibility(View.GONE);
                tvFromDate.setVisibility(View.GONE);
                tvToDate.setVisibility(View.GONE);
                viewDateDivider.setVisibility(View.GONE);
                break;

            // The dates section is the only one that shows three views at once: both date fields
            // and the divider between them.
            case R.id.ll_dates:
                llCategory.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llRatingReview.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDestination.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llSupplier.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, android.R.color.transparent));
                llDates.setBackgroundColor(ContextCompat.getColor(FilterOfferActivity.this, R.color.white));
                rvCategory.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                rvSupplier.setVisibility(View.GONE);
                elvDestination.setVisibility(View.GONE);
                tvFromDate.setVisibility(View.VISIBLE);
                tvToDate.setVisibility(View.VISIBLE);
                viewDateDivider.setVisibility(View.VISIBLE);
                break;

            // Each list is joined as id plus comma for every selected item, and a trailing zero is
            // added when anything was chosen. For example, suppliers 4 and 7 give "4,7,0", while
            // no selection gives an empty string.
            case R.id.btn_filter:
                for (int i=0;i<alSupplier.size();i++){
                    if (alSupplier.get(i).isSelected()){
                        strSupplierIds+=alSupplier.get(i).getSupplierID()+",";
                    }
                }
                if (!TextUtils.isEmpty(strSupplierIds)){
                    strSupplierIds+="0";
                }

                for (int i=0;i<alCategory.size();i++){
                    if (alCategory.get(i).isSelected()){
                        strCategoryIds+=alCategory.get(i).getId()+",";
                    }
                }
                if (!TextUtils.isEmpty(strCategoryIds)){
                    strCategoryIds+="0";
                }

                // Cities are walked country by country through alCountryHeader, so the codes come
                // out in header order and then in city order.
                for (int i=0;i<alCountryHeader.size();i++){
                    for (int j=0;j<alCountryHeader.get(i).getCityList().size();j++) {
                        if (alCountryHeader.get(i).getCityList().get(j).isSelected()) {
                            strCityCodes+=alCountryHeader.get(i).getCityList().get(j).getCityCode()+",";
                        }
                    }
                }
                if (!TextUtils.isEmpty(strCityCodes)){
                    strCityCodes+="0";
                }

                // Nothing is sent unless at least one section holds a value, and a rating below 1
                // counts as no rating.
                if (TextUtils.isEmpty(strCategoryIds)&&
                        TextUtils.isEmpty(strSupplierIds)&&
                        TextUtils.isEmpty(strCityCodes) &&
                        TextUtils.isEmpty(strFromDate) &&
                        TextUtils.isEmpty(strToDate) &&
                        (ratingBar.getRating()<1)){
                    AppUtils.showToast(FilterOfferActivity.this, getResources().getString(R.string.pls_select_atleast_one_section));
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("SupplierIds", strSupplierIds);
                    intent.putExtra("CategoryIds", strCategoryIds);
                    intent.putExtra("DealCode", strCityCodes);
                    // The rating goes out as a string. Below 1 it is sent as "0"; otherwise it is
                    // sent as the float text, so 3.5 becomes "3.5".
                    if (ratingBar.getRating()<1){
                        intent.putExtra("RatingBar", "0");
                    }else {
                        intent.putExtra("RatingBar", ""+ratingBar.getRating());
                    }
                    intent.putExtra("FromDate", strFromDate);
                    intent.putExtra("ToDate", strToDate);
                    // The lists go back with their selected flags under the same keys initData
                    // reads, so reopening the screen with this result restores the choices.
                    intent.putExtra("Country", alCountry);
                    intent.putExtra("SupplierList", alSupplier);
                    intent.putExtra("OfferTypeList", alOfferType);
                    intent.putExtra("CategoryList", alCategory);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            // Both date fields open a DatePickerFragment with this activity as its
            // FilterOfferCallBack. Only the EnumDatePicker value differs between the from and to
            // cases.
            case R.id.tv_from_date:
                DatePickerFragment fragment = new DatePickerFragment(FilterOfferActivity.this, EnumDatePicker.FILTER_OFFER_FROM_DATE);
                fragment.setFilterOfferCallBack(FilterOfferActivity.this);
                fragment.show(getFragmentManager(), "datePicker");
                break;

            case R.id.tv_to_date:
                DatePickerFragment toDateFragment = new DatePickerFragment(FilterOfferActivity.this, EnumDatePicker.FILTER_OFFER_TO_DATE);
                toDateFragment.setFilterOfferCallBack(FilterOfferActivity.this);
                toDateFragment.show(getFragmentManager(), "datePicker");
                break;

            // Reset clears the selected flags on every category, supplier and city. It then
            // returns at once with empty ids, a rating of "0" and empty dates, without the
            // at-least-one check that the filter button applies. Offer types go back as they are.
            case R.id.tv_reset_filter:
                for (int i=0;i<alCategory.size();i++){
                    alCategory.get(i).setSelected(false);
                }
                for (int i=0;i<alSupplier.size();i++){
                    alSupplier.get(i).setSelected(false);
                }
                for (int i=0;i<alCountry.size();i++){
                    for (int j=0;j<alCountry.get(i).getCityList().size();j++){
                        alCountry.get(i).getCityList().get(j).setSelected(false);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("SupplierIds", "");
                intent.putExtra("CategoryIds", "");
                intent.putExtra("DealCode", "");
                intent.putExtra("RatingBar", "0");
                intent.putExtra("FromDate", "");
                intent.putExtra("ToDate", "");
                intent.putExtra("Country", alCountry);
                intent.putExtra("SupplierList", alSupplier);
                intent.putExtra("OfferTypeList", alOfferType);
                intent.putExtra("CategoryList", alCategory);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * The up arrow closes the screen without calling setResult, so the caller receives
     * RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows the category tick when true. When false it uses INVISIBLE, which hides the tick but
     * keeps its space in the row.
     */
    @Override
    public void isCategorySelected(boolean isCategorySelect) {
        if (isCategorySelect){
            ivCategory.setVisibility(View.VISIBLE);
        }else {
            ivCategory.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The supplier tick follows the same visible and invisible rule as the category tick.
     */
    @Override
    public void isSupplierSelected(boolean isSupplierSelect) {
        if (isSupplierSelect){
            ivSupplier.setVisibility(View.VISIBLE);
        }else {
            ivSupplier.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The destination tick follows the same visible and invisible rule as the category tick.
     */
    @Override
    public void isDestinationSelected(boolean isDestinationSelect) {
        if (isDestinationSelect){
            ivDestination.setVisibility(View.VISIBLE);
        }else {
            ivDestination.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * rating must be a numeric string such as "0" or "3.5", since Float.parseFloat throws on null
     * or other text. "0" hides the tick, and "3.5" shows it and sets the bar to three and a half.
     */
    @Override
    public void isRatingSelected(String rating) {
        if (Float.parseFloat(rating)>0){
            ivRatingReview.setVisibility(View.VISIBLE);
        }else {
            ivRatingReview.setVisibility(View.INVISIBLE);
        }
        ratingBar.setRating(Float.parseFloat(""+rating));
    }


    /**
     * Stores and shows the chosen from date. If that date is empty, the tick hides, because the to
     * date has just been blanked as well.
     */
    @Override
    public void getFromDate(String date) {
        strFromDate=date;
        tvFromDate.setText(""+date);
        // A new from date always blanks the to date, on the screen and in the filter.
        tvToDate.setText("");
        strToDate="";
        if (TextUtils.isEmpty(strFromDate) && TextUtils.isEmpty(strToDate)){
            ivDates.setVisibility(View.INVISIBLE);
        }else {
            ivDates.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the to date. When both dates are set, it parses them with
     * DateTimeUtil.simpleDateFormat and compares them, so both must be in that format.
     */
    @Override
    public void getToDate(String date) {
        strToDate=date;
        // With no from date, the to date is taken without comparison. With a from date of the
        // 10th, a to date of the 9th is refused, while the 10th or later is kept.
        if (!TextUtils.isEmpty(strFromDate)&&!TextUtils.isEmpty(strToDate)){
            Date dateOne=null;
            Date dateTwo=null;
            try {
                 dateOne = DateTimeUtil.simpleDateFormat.parse(strFromDate);
                 dateTwo = DateTimeUtil.simpleDateFormat.parse(date);
            } catch (ParseException e) {
                AppLog.e("Exception",""+e);
            }
            // before() is strict, so a to date equal to the from date is accepted. The check only
            // runs when both dates are non-empty. A refused date is dropped, and the method returns
            // before the date tick is updated.
            if (dateTwo.before(dateOne)){
                AppUtils.showToast(FilterOfferActivity.this,"To date must be greater than equal to from date");
                tvToDate.setText("");
                strToDate="";
                return;
            }
        }
        // Reached only when the date was accepted. The tick then shows, unless an empty date
        // arrives while the from date is also empty.
        tvToDate.setText(""+date);
        if (TextUtils.isEmpty(strFromDate) && TextUtils.isEmpty(strToDate)){
            ivDates.setVisibility(View.INVISIBLE);
        }else {
            ivDates.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Drops the references to the controller, lists and adapters once the activity is destroyed,
     * and calls onDestroy on the AppPreference instance for this context.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        offerController=null;
        alCategory=null;
        adapterCategory=null;
        adapterSupplier=null;
        alCountryHeader=null;
        adapterDestination=null;
        alSupplier=null;
        alCountry=null;
        alOfferType=null;
        AppPreference.getInstance(FilterOfferActivity.this).onDestroy();
    }
}
