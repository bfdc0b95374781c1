/*
 * Shows supplier companies as selectable rows whose text color and check icon follow each
 * SupplierCompany's selected flag. On every bind it also scans the whole list and reports to the
 * FilterOfferCallBack whether any supplier is selected, so the listener hears this once per bound
 * row rather than once per change of selection.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.model.merchendiseModel.SupplierList;
import org.dorrolio.idcard.model.offerModel.SupplierCompany;

public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.SupplierViewHolder> {

    /**
     * Selection state lives in these SupplierCompany objects; this adapter reads isSelected but
     * never sets it, so whoever toggles it must also refresh the rows.
     */
    private List<SupplierCompany> list = null;
    private List<SupplierList> alSupplier = null;
    private Context context;
    private FilterOfferCallBack filterOfferCallBack;

    public SupplierAdapter(Context context, List<SupplierCompany> list, FilterOfferCallBack filterOfferCallBack) {
        this.context = context;
        this.list = list;
        this.filterOfferCallBack = filterOfferCallBack;
    }

    public class SupplierViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSupplier;
        public ImageView ivCheck;

        public SupplierViewHolder(View view) {
            super(view);
            tvSupplier = (TextView) view.findViewById(R.id.tv_supplier);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        }
    }

    @Override
    public SupplierAdapter.SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_supplier, parent, false);
        return new SupplierViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SupplierViewHolder holder, final int position) {
        holder.tvSupplier.setText("" + list.get(position).getSupplierCompany());
        // Both branches set the text color and the icon, so a recycled row never keeps the look of
        // its previous item.
        if (list.get(position).isSelected()) {
            holder.tvSupplier.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.chek_sm_p));
        } else {
            holder.tvSupplier.setTextColor(ContextCompat.getColor(context, R.color.black_nav_item));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.chek_sm_g));
        }
        // Tell the listener whether any supplier in the list is currently selected
        boolean isSelected = false;
        // The scan stops at the first selected item; an empty list or one with nothing selected
        // reports false.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                isSelected = true;
                break;
            }
        }
        // The callback has to be non-null, since it is called on every bind.
        filterOfferCallBack.isSupplierSelected(isSelected);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
