/*
 * Shows offer suppliers as rows with a company name and a check mark that reflects each
 * SupplierList's isSelected flag, with selection kept in the model items. Every bind scans the
 * whole list and tells FilterOfferCallBack whether any supplier is selected. The callback is
 * therefore called once per bound row.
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

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.model.merchendiseModel.SupplierList;

public class MerchandiseSupplierAdapter extends RecyclerView.Adapter<MerchandiseSupplierAdapter.SupplierViewHolder> {
    private Context context;
    private ArrayList<SupplierList> list;
    private FilterOfferCallBack filterOfferCallBack;

    public MerchandiseSupplierAdapter(Context context, ArrayList<SupplierList> list, FilterOfferCallBack filterOfferCallBack) {
        this.context = context;
        this.list = list;
        this.filterOfferCallBack = filterOfferCallBack;
    }

    @Override
    public SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_supplier, parent, false);
        return new SupplierViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SupplierViewHolder holder, int position) {
        holder.tvSupplier.setText("" + list.get(position).getSupplierCompany());

        // Both branches set color and icon because a recycled row may carry the other state's look
        // from its previous item.
        if (list.get(position).isSelected()) {
            holder.tvSupplier.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.chek_sm_p));
        } else {
            holder.tvSupplier.setTextColor(ContextCompat.getColor(context, R.color.black_nav_item));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.chek_sm_g));
        }

        boolean issupplierAnySelected = false;
        // Stops at the first selected supplier. With all flags false, the loop runs the full
        // length and reports false.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                issupplierAnySelected = true;
                break;
            }
        }
        // Called on every bind with the state at that moment, so the receiver must accept repeated
        // calls carrying the same value.
        filterOfferCallBack.isSupplierSelected(issupplierAnySelected);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SupplierViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSupplier;
        public ImageView ivCheck;

        public SupplierViewHolder(View v) {
            super(v);
            tvSupplier = (TextView) v.findViewById(R.id.tv_supplier);
            ivCheck = (ImageView) v.findViewById(R.id.iv_check);
        }

    }
}
