/*
 * Lists the user's reviews, each row showing an agent photo, deal title, review text, a from/on
 * line, star rating, approval status and a grade word. onCreateViewHolder inflates
 * adapter_my_review, and the holder caches its views. onBindViewHolder fills them from the
 * MyReview at that position. The photo comes from the agent image stored in AppPreference, not
 * from the review, so every row shows the same picture.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.model.myreviewmodel.MyReview;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class MyReviewAdapter extends RecyclerView.Adapter<MyReviewAdapter.MyReviewHolder> {

    private Context context;
    private List<MyReview> myReviewList;
    private String rating;

    public MyReviewAdapter(Context context, List<MyReview> myReviewList) {
        this.context = context;
        this.myReviewList = myReviewList;
    }

    @Override
    public MyReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_review, parent, false);

        return new MyReviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyReviewHolder holder, int position) {
        // The stored agent image is a Base64 string. It is decoded to bytes on each bind and
        // loaded by Glide with a circle crop, with noimage_round shown while loading and on error.
        byte[] imageByte = AppUtils.base64ToByteArray(AppPreference.getInstance(context).getAgentImage());
        Glide.with(context).load(imageByte).thumbnail(0.1f).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.noimage_round).error(R.drawable.noimage_round)).into(holder.ivAgentImage);
        // Prepending an empty string turns a null value into the text "null" instead of passing
        // null to setText.
        holder.tvDealTitle.setText(""+myReviewList.get(position).getDealTitle());
        holder.tvDescription.setText(""+myReviewList.get(position).getReviewDesc());
        // Joins the from label, receiver name, country, on label and review timestamp into one
        // line.
        holder.tvDate.setText(context.getString(R.string.from)+" "+myReviewList.get(position).getReceiverName()+" ,  "+ myReviewList.get(position).getRevieverCountry()+" "+context.getString(R.string.on)+" "+myReviewList.get(position).getReviewTimeStamp());

        // An empty or whitespace-only rating shows zero stars. Any other non-numeric text makes parseFloat throw
        // NumberFormatException.
        if(myReviewList.get(position).getRating().trim().equals(""))
        {
            holder.ratingBar.setRating(Float.parseFloat("0.0"));
        }
        else
        {
            holder.ratingBar.setRating(Float.parseFloat(myReviewList.get(position).getRating()));
        }

        // getIsApproved must be an integer string, or parseInt throws. A value of 1 shows
        // Published and 0 shows Pending; other numbers clear the status text.
        if(Integer.parseInt(myReviewList.get(position).getIsApproved())==1)
        {
            holder.tvStatus.setText("Published");
        }
        else if(Integer.parseInt(myReviewList.get(position).getIsApproved())==0)
        {
            holder.tvStatus.setText("Pending");
        }
        else
        {
            holder.tvStatus.setText("");
        }

        /* Grade label from rating */
        if (myReviewList.get(position).getRating().trim().equals("")) {
            // An empty rating is graded Poor. Otherwise the ranges are checked top down: exactly
            // 5.0 is Excellent, above 4 up to 5 is Very Good, above 3 up to 4 is Good, above 2 up
            // to 3 is Not Good, and anything else is Poor. For example, 3.0 is not above 3, so it
            // is graded Not Good, while 4.5 is Very Good.
            holder.tvGrade.setText("Poor");
        } else if (Float.parseFloat(myReviewList.get(position).getRating()) == 5.0) {
            holder.tvGrade.setText("Excellent");
        } else if (Float.parseFloat(myReviewList.get(position).getRating()) > 4.0 && Float.parseFloat(myReviewList.get(position).getRating()) <= 5.0) {
            holder.tvGrade.setText("Very Good");
        } else if (Float.parseFloat(myReviewList.get(position).getRating()) > 3.0 && Float.parseFloat(myReviewList.get(position).getRating()) <= 4.0) {
            holder.tvGrade.setText("Good");
        } else if (Float.parseFloat(myReviewList.get(position).getRating()) > 2.0 && Float.parseFloat(myReviewList.get(position).getRating()) <= 3.0) {
            holder.tvGrade.setText("Not Good");
        } else if (Float.parseFloat(myReviewList.get(position).getRating()) > 1.0 && Float.parseFloat(myReviewList.get(position).getRating()) <= 2.0) {
            holder.tvGrade.setText("Poor");
        } else {
            // Reached for ratings of 2.0 or below and for any rating above 5.0.
            holder.tvGrade.setText("Poor");
        }

    }

    @Override
    public int getItemCount() {
        return myReviewList.size();
    }

    /**
     * Finds each row's views once when the row is inflated, so a bind only sets values.
     */
    public class MyReviewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAgentImage;
        public TextView tvDescription,tvDate,tvGrade, tvStatus,tvDealTitle;
        private LinearLayout llRatingReview;
        /**
         * Rating bar from the project's util package; onBindViewHolder sets it from the parsed
         * rating string.
         */
        private BaseRatingBar ratingBar;
        public MyReviewHolder(View view) {
            super(view);
            ivAgentImage = (ImageView) view.findViewById(R.id.iv_agent);

            tvDescription = (TextView) view.findViewById(R.id.tv_description);
            tvDealTitle = (TextView)view.findViewById(R.id.tv_deal_title);
            tvDate = (TextView)view.findViewById(R.id.tv_date);
            tvGrade = (TextView)view.findViewById(R.id.tv_grade);
            tvStatus = (TextView)view.findViewById(R.id.tv_status);
            ratingBar=(BaseRatingBar)view.findViewById(R.id.rating_bar);
            llRatingReview=(LinearLayout) view.findViewById(R.id.ll_rating_review);

        }
    }
}
