/*
 * Binds enquiry entries into a RecyclerView, one row per EnquiryList item, showing the listing
 * title, enquiry count, travel date, sending agency and a round deal image. Each holder looks up
 * its views once, and onBindViewHolder fills them from the item at the given position whenever a
 * row is shown or reused.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.enquiryModel.EnquiryList;

public class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.EnquiryQueueViewHolder> {

    private List<EnquiryList> list;
    private Context context;

    public EnquiryAdapter(Context context, List<EnquiryList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public EnquiryQueueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the parent's context; attachToRoot is false because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_offer_enquiry_queue, parent, false);

        return new EnquiryQueueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnquiryQueueViewHolder holder, int position) {

        // Appending "" turns each value into text, so a null field shows as the word null.
        holder.tvTitle.setText(list.get(position).getListingTitle() + "");
        holder.tvEnquiryCount.setText(list.get(position).getCountEnq() + "");
        holder.tvTravelDate.setText(list.get(position).getTravelDate() + "");
        // The sent_by string, a space, then the agency name.
        holder.tvSentBy.setText(context.getResources().getString(R.string.sent_by) + " "+list.get(position).getAgencyName() + "");

        // Crops the image to a circle. The round placeholder shows while loading, replacing any
        // image a reused row still held, and stays if the load fails.
        Glide.with(context)
                .load(list.get(position).getDealImage())
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.noimage_round)
                        .error(R.drawable.noimage_round))
                .into(holder.ivDeal);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class EnquiryQueueViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvEnquiryCount;
        public TextView tvSentBy;
        public TextView tvTravelDate;
        public ImageView ivDeal;

        /**
         * Views are found once per holder, so binding only sets their content.
         */
        public EnquiryQueueViewHolder(View view) {
            super(view);

            tvEnquiryCount = view.findViewById(R.id.tv_enquiry_count);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSentBy = view.findViewById(R.id.tv_sent_by);
            tvTravelDate = view.findViewById(R.id.tv_travel_date);
            ivDeal = view.findViewById(R.id.iv_deal);

        }
    }

}
