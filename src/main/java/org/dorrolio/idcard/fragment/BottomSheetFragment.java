/*
 * Shows a bottom sheet of eight sort options for the offer list, marks the option that matches the
 * current sort key, and reports a new choice back through a callback. The host activity must be an
 * OfferListActivity; onAttach stores it as the context for colour lookups. onAttach also resolves
 * the callback: the one given to the constructor comes first, then the parent fragment, then the
 * activity. onCreateView inflates the layout and finds the buttons. initData then checks and
 * highlights the button for the "sortCriteria" argument before it attaches the change listener.
 * Each select method gives its own button the primary colour and every other button the plain item
 * colour, so exactly one label stands out.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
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
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.listener.OfferCallBack;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Host activity set in onAttach. It is used only as the Context for ContextCompat.getColor in
     * the select methods, so those methods need the fragment to be attached.
     */
    private OfferListActivity offerListActivity;

    /**
     * Holds all eight buttons; its checked-change listener is the only place a new sort is
     * reported back.
     */
    private RadioGroup radioGroup;

    private RadioButton rbRecentlyAdded;
    private RadioButton rbMostCommented;
    private RadioButton rbName;
    private RadioButton rbPriceHighToLow;
    private RadioButton rbPriceLowToHigh;
    private RadioButton rbDiscountHighToLow;
    private RadioButton rbDiscountLowToHigh;
    private RadioButton rbFreeOffers;


    /**
     * Receives the chosen field key and direction. It stays null if no constructor value was given
     * and neither the parent fragment nor the activity implements OfferCallBack.
     */
    private OfferCallBack offerCallBack;

    /**
     * Sort key passed in the "sortCriteria" argument. It stays null when the argument is absent,
     * and initData treats that the same as an empty key.
     */
    private String strSortCriteria;


    /**
     * The framework recreates fragments through this no-argument form; the callback is then found
     * in onAttach instead.
     */
    public BottomSheetFragment() {

    }

    /**
     * A callback given here takes precedence over the parent fragment and activity lookups in
     * onAttach.
     */
    public BottomSheetFragment(OfferCallBack offerCallBack) {
        this.offerCallBack = offerCallBack;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the fragment is hosted by an
        // OfferListActivity.
        this.offerListActivity = (OfferListActivity) context;
        // Lookup runs only when no callback came through the constructor: the parent fragment is
        // checked first, then the activity.
        if (offerCallBack == null && getParentFragment() instanceof OfferCallBack) {
            offerCallBack = (OfferCallBack) getParentFragment();
        } else if (offerCallBack == null && context instanceof OfferCallBack) {
            offerCallBack = (OfferCallBack) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.bottom_sheet_sort_dialog, container, false);
        // initView must run first, since initData checks and colours the buttons it finds.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        radioGroup = view.findViewById(R.id.radioGroup);

        rbRecentlyAdded = view.findViewById(R.id.rb_recently_added);
        rbMostCommented = view.findViewById(R.id.rb_most_commented);
        rbName = view.findViewById(R.id.rb_name);
        rbPriceHighToLow = view.findViewById(R.id.rb_price_high_to_low);
        rbPriceLowToHigh = view.findViewById(R.id.rb_price_low_to_high);
        rbDiscountHighToLow = view.findViewById(R.id.rb_discount_high_to_low);
        rbDiscountLowToHigh = view.findViewById(R.id.rb_discount_low_to_high);
        rbFreeOffers = view.findViewById(R.id.rb_free_offers);
    }

    private void initData() {
        // The fragment must have an arguments bundle, because getArguments() is dereferenced
        // without a check; a bundle without the key leaves strSortCriteria null.
        if (getArguments().containsKey("sortCriteria")) {
            strSortCriteria = getArguments().getString("sortCriteria");
        }

        // A missing or empty key falls back to recently added, so with no argument rbRecentlyAdded
        // is checked and coloured with colorPrimary.
        if (TextUtils.isEmpty(strSortCriteria)) {
            rbRecentlyAdded.setChecked(true);
            selectRecentlyAdded();
        } else {
            // Keys are compared case-insensitively, so "deal_title" still selects Name. A key that
            // matches none of the eight leaves no button checked or highlighted by this code.
            if (strSortCriteria.equalsIgnoreCase("Approval_TimeStamp")) {
                rbRecentlyAdded.setChecked(true);
                selectRecentlyAdded();

            } else if (strSortCriteria.equalsIgnoreCase("Deal_Comments")) {
                rbMostCommented.setChecked(true);
                selectMostCommented();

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

            } else if (strSortCriteria.equalsIgnoreCase("Free")) {
                rbFreeOffers.setChecked(true);
                selectFreeOffers();
            }
        }

        // The listener is attached only after the initial button has been checked. Restoring the
        // current sort therefore neither dismisses the sheet nor sends the sort again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case highlights the chosen label, closes the sheet, then sends a field key
                // and a direction. For example, price low-to-high sends ("LHStarting_Price",
                // "asc") and price high-to-low sends ("HLStarting_Price", "desc").
                switch (checkedId) {
                    case R.id.rb_recently_added:
                        selectRecentlyAdded();
                        dismiss();
                        // Recently added and most commented both sort "desc"; name sorts "asc".
                        offerCallBack.getSortOffers("Approval_TimeStamp", "desc");
                        break;

                    case R.id.rb_most_commented:
                        selectMostCommented();
                        dismiss();
                        offerCallBack.getSortOffers("Deal_Comments", "desc");
                        break;

                    case R.id.rb_name:
                        selectName();
                        dismiss();
                        offerCallBack.getSortOffers("Deal_Title", "asc");
                        break;

                    case R.id.rb_price_high_to_low:
                        selectPriceHighToLow();
                        dismiss();
                        offerCallBack.getSortOffers("HLStarting_Price", "desc");
                        break;

                    case R.id.rb_price_low_to_high:
                        selectPriceLowToHigh();
                        dismiss();
                        offerCallBack.getSortOffers("LHStarting_Price", "asc");
                        break;

                    case R.id.rb_discount_high_to_low:
                        selectDiscountHighToLow();
                        dismiss();
                        // The discount keys carry a D after the direction prefix, which keeps them
                        // apart from the plain price keys.
                        offerCallBack.getSortOffers("HLD_Starting_Price", "desc");
                        break;

                    case R.id.rb_discount_low_to_high:
                        selectDiscountLowToHigh();
                        dismiss();
                        offerCallBack.getSortOffers("LHD_Starting_Price", "asc");
                        break;

                    case R.id.rb_free_offers:
                        selectFreeOffers();
                        dismiss();
                        // Free offers are reported with "asc", which is the same direction that
                        // the low-to-high options use.
                        offerCallBack.getSortOffers("Free", "asc");
                        break;
                }
            }
        });
    }

    /**
     * Every select method sets all eight labels: one gets colorPrimary and seven get
     * black_nav_item. The order of the setTextColor calls differs between methods, but the end
     * state depends only on which button is primary.
     */
    private void selectFreeOffers() {
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
    }

    /**
     * Highlights rbDiscountLowToHigh; it is used both for the initial "LHD_Starting_Price" key and
     * for a later tap.
     */
    private void selectDiscountLowToHigh() {
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
    }

    /**
     * Highlights rbDiscountHighToLow and resets the other seven, including rbDiscountLowToHigh.
     */
    private void selectDiscountHighToLow() {
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
    }

    /**
     * Highlights rbPriceLowToHigh; it pairs with the "asc" direction sent for that option.
     */
    private void selectPriceLowToHigh() {
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
    }

    /**
     * Highlights rbPriceHighToLow; it pairs with the "desc" direction sent for that option.
     */
    private void selectPriceHighToLow() {
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
    }

    /**
     * Highlights rbName, the only option outside the price and discount group that sorts "asc".
     */
    private void selectName() {
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
    }

    /**
     * Highlights rbMostCommented for the "Deal_Comments" key.
     */
    private void selectMostCommented() {
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
    }

    /**
     * Also serves as the fallback highlight when the sort key is missing or empty.
     */
    private void selectRecentlyAdded() {
        rbRecentlyAdded.setTextColor(ContextCompat.getColor(offerListActivity, R.color.colorPrimary));
        rbMostCommented.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbName.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbPriceLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountHighToLow.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbDiscountLowToHigh.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
        rbFreeOffers.setTextColor(ContextCompat.getColor(offerListActivity, R.color.black_nav_item));
    }
}
