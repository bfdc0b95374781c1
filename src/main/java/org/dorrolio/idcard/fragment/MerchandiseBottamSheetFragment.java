/*
 * Shows seven sort options as radio buttons in a bottom sheet and reports the chosen one as a sort
 * key plus direction. On opening, initData reads an optional "sortCriteria" argument and checks
 * and highlights the matching option. Only after that does it attach the change listener. Each tap
 * then recolors the options, dismisses the sheet and calls merchendiseCallBack.getSortMerchandise.
 * onAttach must run before the views are built, because the host activity stored there is the
 * Context for every color lookup.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.MerchendiseEducationActivity;
import org.dorrolio.idcard.listener.MerchendiseCallBack;

/**
 * Sort sheet that can only be hosted by MerchendiseEducationActivity, because onAttach casts its
 * Context to that type.
 */
public class MerchandiseBottamSheetFragment extends BottomSheetDialogFragment {
    /**
     * Bundle keys that onCreate reads into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Host activity set in onAttach; every select method passes it to ContextCompat.getColor, so
     * they only work while the fragment is attached.
     */
    private MerchendiseEducationActivity merchendiseEducationActivity;
    private RadioGroup radioGroup;
    private RadioButton rbRecentlyAdded,rbName,rbPriceHighToLow,rbPriceLowToHigh,rbDiscountHighToLow,rbDiscountLowToHigh,rbFreeOffers;
    /**
     * Receives the chosen sort key and direction; set by the one-argument constructor, otherwise
     * filled from the host in onAttach.
     */
    private MerchendiseCallBack merchendiseCallBack;
    /**
     * Key taken from the "sortCriteria" argument; it stays null when the argument is absent, which
     * initData treats like an empty key.
     */
    private String strSortCriteria;

    /**
     * Cleared in onDetach; onButtonPressed forwards to it only when it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Leaves merchendiseCallBack null, so onAttach substitutes the host activity as the callback.
     */
    public MerchandiseBottamSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the sheet is shown from any other activity.
        merchendiseEducationActivity = (MerchendiseEducationActivity) context;
        // A sheet the system recreates through the empty constructor reports to its host.
        if (merchendiseCallBack == null)
            merchendiseCallBack = merchendiseEducationActivity;
    }

    /**
     * The callback lives only in this field and not in the arguments, so an instance rebuilt by
     * the system gets the host activity instead.
     */
    public MerchandiseBottamSheetFragment(MerchendiseCallBack merchendiseCallBack) {
        this.merchendiseCallBack = merchendiseCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bottom_sheet_sort_dialog1, container, false);
        // initView must run first, because initData checks and recolors the buttons it looks up.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
        rbRecentlyAdded = (RadioButton) view.findViewById(R.id.rb_recently_added);
        rbName = (RadioButton) view.findViewById(R.id.rb_name);
        rbPriceHighToLow = (RadioButton) view.findViewById(R.id.rb_price_high_to_low);
        rbPriceLowToHigh = (RadioButton) view.findViewById(R.id.rb_price_low_to_high);
        rbDiscountHighToLow = (RadioButton) view.findViewById(R.id.rb_discount_high_to_low);
        rbDiscountLowToHigh = (RadioButton) view.findViewById(R.id.rb_discount_low_to_high);
        rbFreeOffers = (RadioButton) view.findViewById(R.id.rb_free_offers);
    }
    /**
     * Preselection happens before the listener is attached, so the setChecked calls below do not
     * dismiss the sheet or fire the callback.
     */
    private void initData() {
        // preselect the sort criteria passed in the arguments
        if (getArguments() != null && getArguments().containsKey("sortCriteria")) {
            strSortCriteria = getArguments().getString("sortCriteria");
        }
        // A missing or empty key falls back to "recently added", the same as "Approval_TimeStamp".
        if (TextUtils.isEmpty(strSortCriteria)) {
            rbRecentlyAdded.setChecked(true);
            selectRecentlyAdded();
        }
        else if (strSortCriteria.equalsIgnoreCase("Approval_TimeStamp")) {
            rbRecentlyAdded.setChecked(true);
            selectRecentlyAdded();
        } else if (strSortCriteria.equalsIgnoreCase("Deal_Title")) {
            rbName.setChecked(true);
            selectName();
        } else if (strSortCriteria.equalsIgnoreCase("HLStarting_Price")) {
            rbPriceHighToLow.setChecked(true);
            selectPriceHighToLow();
        } else if (strSortCriteria.equalsIgnoreCase("LHStarting_Price")) {
            rbPriceLowToHigh.setChecked(true);
            selectPriceLowToHigh();
        } else if (strSortCriteria.equalsIgnoreCase("HLD_Starting_Price")) {
            rbDiscountHighToLow.setChecked(true);
            selectDiscountHighToLow();
        } else if (strSortCriteria.equalsIgnoreCase("LHD_Starting_Price")) {
            rbDiscountLowToHigh.setChecked(true);
            selectDiscountLowToHigh();
        }
        else if (strSortCriteria.equalsIgnoreCase("Free")){
            rbFreeOffers.setChecked(true);
            selectFreeOffers();
        }

        // The keys sent here are the same strings initData matches, so passing the last key back
        // as "sortCriteria" preselects the same option.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each case highlights the button, closes the sheet, then sends key and direction.
                // For example, tapping rb_price_low_to_high sends ("LHStarting_Price","asc"); an
                // unlisted id does nothing.
                switch (checkedId) {
                    case R.id.rb_recently_added:
                        selectRecentlyAdded();
                        dismiss();
                        merchendiseCallBack.getSortMerchandise("Approval_TimeStamp","desc");
                        break;
                    case R.id.rb_name:
                        selectName();
                        dismiss();
                        merchendiseCallBack.getSortMerchandise("Deal_Title","asc");
                        break;
                    case R.id.rb_price_high_to_low:
                        selectPriceHighToLow();
                        dismiss();
                        merchendiseCallBack.getSortMerchandise("HLStarting_Price","desc");
                        break;
                    case R.id.rb_price_low_to_high:
                        selectPriceLowToHigh();
                        dismiss();
                        merchendiseCallBack.getSortMerchandise("LHStarting_Price","asc");
                        break;
                    case R.id.rb_discount_high_to_low:
                        selectDiscountHighToLow();
                        dismiss();
                        merchendiseCallBack.getSortMerchandise("HLD_Starting_Price","desc");
                        break;
                    case R.id.rb_discount_low_to_high:
                        selectDiscountLowToHigh();
                        dismiss();
                        merchendiseCallBack.getSortMerchandise("LHD_Starting_Price","asc");
                        break;
                    case R.id.rb_free_offers:
                        selectFreeOffers();
                        dismiss();
                        // Free offers reuse the "asc" direction, like the other low-to-high and
                        // name options.
                        merchendiseCallBack.getSortMerchandise("Free","asc");
                        break;
                }
            }
        });
    }

    /**
     * Each select method writes all seven buttons: the chosen one gets colorPrimary and the other
     * six black_nav_item. This clears the previous highlight whichever option it was.
     */
    private void selectFreeOffers() {
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.colorPrimary));
    }

    /**
     * Highlights discount low to high; the other six buttons are reset.
     */
    private void selectDiscountLowToHigh() {
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.colorPrimary));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
    }

    /**
     * Highlights discount high to low; the other six buttons are reset.
     */
    private void selectDiscountHighToLow() {
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.colorPrimary));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
    }

    /**
     * Highlights price low to high; the other six buttons are reset.
     */
    private void selectPriceLowToHigh() {
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.colorPrimary));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
    }

    /**
     * Highlights price high to low; the other six buttons are reset.
     */
    private void selectPriceHighToLow() {
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.colorPrimary));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
    }

    /**
     * Highlights name; the other six buttons are reset.
     */
    private void selectName() {
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.colorPrimary));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
    }

    /**
     * Highlights recently added; this is also the default when no sort key is passed.
     */
    private void selectRecentlyAdded() {
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.colorPrimary));
        rbName.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(merchendiseEducationActivity,R.color.black_nav_item));
    }

    /**
     * Does nothing while mListener is null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onDetach() {
        // Only mListener is cleared; the activity and callback references stay set after
        // detaching.
        super.onDetach();
        mListener = null;
    }

    /**
     * Contract for mListener, receiving the Uri given to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
