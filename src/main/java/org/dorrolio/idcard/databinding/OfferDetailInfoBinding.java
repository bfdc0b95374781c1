/*
 * Holds typed references to the nine views of the offer_detail_info layout and creates or attaches
 * them through the data binding library. The constructor only stores the views it is handed, so a
 * concrete subclass has to resolve them from the layout and pass them in. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads work against R.layout.offer_detail_info, either
 * inflating it fresh or binding a view already inflated from it.
 */
package org.dorrolio.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.util.BaseRatingBar;

public abstract class OfferDetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnTimatic;

    @NonNull
    public final CardView cvOne;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final TextView tvDealTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRatingCount;

    @NonNull
    public final TextView tvSupplier;

    @NonNull
    public final TextView tvTotalAvgrating;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and each view argument is stored as
     * given in the field of the same name, so the caller's argument order decides which view lands
     * in which field.
     */
    protected OfferDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnTimatic, CardView cvOne, LinearLayout llPrice, BaseRatingBar ratingBar,
                                     TextView tvDealTitle, TextView tvPrice, TextView tvRatingCount, TextView tvSupplier,
                                     TextView tvTotalAvgrating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTimatic = btnTimatic;
        this.cvOne = cvOne;
        this.llPrice = llPrice;
        this.ratingBar = ratingBar;
        this.tvDealTitle = tvDealTitle;
        this.tvPrice = tvPrice;
        this.tvRatingCount = tvRatingCount;
        this.tvSupplier = tvSupplier;
        this.tvTotalAvgrating = tvTotalAvgrating;
    }

    @NonNull
    public static OfferDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is currently set as the default on DataBindingUtil, so callers
        // that never configure one still get the same inflation path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned binding's root view itself; with true, the inflated layout is added to
        // root.
        return ViewDataBinding.<OfferDetailInfoBinding>inflateInternal(inflater, R.layout.offer_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static OfferDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated layout gets no parent
        // layout parameters and is not attached anywhere.
        return ViewDataBinding.<OfferDetailInfoBinding>inflateInternal(inflater, R.layout.offer_detail_info, null, false, component);
    }

    @NonNull
    public static OfferDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the offer_detail_info layout id and casts the
        // general ViewDataBinding result to this class.
        return (OfferDetailInfoBinding)bind(component, view, R.layout.offer_detail_info);
    }
}
