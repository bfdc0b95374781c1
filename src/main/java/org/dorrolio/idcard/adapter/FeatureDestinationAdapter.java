/*
 * Lists feature destinations as rows with a name and an image, where the image field holds a
 * numeric drawable resource ID that Glide loads. The item at position 0 is drawn differently: a
 * near-me layout replaces the image. The caller's list must therefore put that entry first.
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

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.FeatureDestinationModel;

public class FeatureDestinationAdapter extends RecyclerView.Adapter<FeatureDestinationAdapter.FeatureDestinationViewHolder> {
    private Context context;
    private ArrayList<FeatureDestinationModel> list;

    public FeatureDestinationAdapter(Context context, ArrayList<FeatureDestinationModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public FeatureDestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_feature_destination, parent, false);
        return new FeatureDestinationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FeatureDestinationViewHolder holder, final int position) {
        // getImages must hold an integer string. Integer.valueOf parses it and throws
        // NumberFormatException otherwise, and Glide treats the Integer as a resource ID.
        // thumbnail(0.10f) shows a tenth-size version while the full image loads. The image is
        // loaded for position 0 too, even though that view is then hidden.
        Glide.with(context)
                .load(Integer.valueOf(list.get(position).getImages()))
                .thumbnail(0.10f)
                .apply(new RequestOptions().placeholder(R.drawable.noimage_round).error(R.drawable.noimage_round))
                .into(holder.ivFeatureDestination);

        holder.tvFeatureDestination.setText("" + list.get(position).getDestination());
        // The first item is the "near me" entry
        if (position == 0) {
            // Both branches set both views because holders are recycled: a holder that showed
            // position 0 can be reused for position 3 and must get its image view back.
            holder.llNearMe.setVisibility(View.VISIBLE);
            holder.ivFeatureDestination.setVisibility(View.GONE);
        } else {
            holder.llNearMe.setVisibility(View.GONE);
            holder.ivFeatureDestination.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class FeatureDestinationViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFeatureDestination;
        public ImageView ivFeatureDestination;
        public LinearLayout llNearMe;

        /**
         * Looks up the three views once per inflated row so binding does not search the layout
         * again.
         */
        public FeatureDestinationViewHolder(View v) {
            super(v);
            tvFeatureDestination = (TextView) v.findViewById(R.id.tv_feature_destination);
            ivFeatureDestination = (ImageView) v.findViewById(R.id.iv_feature_destination);
            llNearMe = (LinearLayout) v.findViewById(R.id.ll_nearme);
        }
    }
}
