/*
 * Shows a deal's reviews in a RecyclerView, one row per DealReviewModel. Each bind writes a sender
 * line built from localized words, the receiver name and the timestamp, then the review text, the
 * star rating and the rating as text. It also resets the margins on the rating block and the
 * description.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.util.BaseRatingBar;

public class ReadAllReviewAdapter extends RecyclerView.Adapter<ReadAllReviewAdapter.ReadAllReviewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes show once the adapter is
     * notified.
     */
    private List<DealReviewModel> list;
    private Context context;

    public class ReadAllReviewHolder extends RecyclerView.ViewHolder {

        public TextView tvDescription,tvReceiver;
        private BaseRatingBar ratingBar;
        private TextView tvToatalAvgRating;
        private LinearLayout llRatingReview;

        public ReadAllReviewHolder(View itemView) {
            super(itemView);

            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
            tvReceiver = (TextView) itemView.findViewById(R.id.tv_receiver);
            ratingBar = (BaseRatingBar) itemView.findViewById(R.id.rating_bar);
            tvToatalAvgRating = (TextView) itemView.findViewById(R.id.tvToatalAvgRating);
            llRatingReview = (LinearLayout) itemView.findViewById(R.id.ll_rating_review);


        }
    }

    public ReadAllReviewAdapter(Context context, List<DealReviewModel> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ReadAllReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_rating_review, parent, false);

        return new ReadAllReviewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(ReadAllReviewHolder holder, final int position) {

        // The pieces are joined with single spaces in this order: the from word, receiver name,
        // the on word, then the timestamp.
        holder.tvReceiver.setText(context.getResources().getString(R.string.from)+" "+list.get(position).getReceiverName()+" "+context.getResources().getString(R.string.on)+" "+list.get(position).getReviewTimeStamp());
        holder.tvDescription.setText(""+list.get(position).getReviewDesc());
        // With an empty rating the bar is set to 0. A rating that is not a number throws
        // NumberFormatException here.
        if(!TextUtils.isEmpty(list.get(position).getRating())){
            holder.ratingBar.setRating(Float.parseFloat(list.get(position).getRating()));
        }else {
            holder.ratingBar.setRating(0);
        }

        // Parsing and then printing normalizes the rating text, so "4" becomes "4.0" and "3.50"
        // becomes "3.5". An empty rating becomes "0.0".
        String finalRating = TextUtils.isEmpty(list.get(position).getRating())
                ? "0.0"
                : Float.toString(Float.parseFloat(list.get(position).getRating()));

        // A zero rating is shown as a plain "0" rather than "0.0". Any nonzero rating keeps its
        // float form, such as "4.0".
        if(finalRating.equals("0.0")){
            holder.tvToatalAvgRating.setText("0");
        }else {
            holder.tvToatalAvgRating.setText(finalRating);
        }
        // New layout params are built on every bind, replacing those from the inflated layout.
        // setMargins takes pixels, so these margins are 16 and 12 pixels, not dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(16,0,16,0);
        holder.llRatingReview.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams_ = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams_.setMargins(0,0,0,12);
        holder.tvDescription.setLayoutParams(layoutParams_);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
