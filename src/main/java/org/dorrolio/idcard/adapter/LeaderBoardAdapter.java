/*
 * Fills leaderboard rows with rank, supplier company name, review count and average rating, taken
 * from each LeaderboardDetail in list order. The adapter wires no click handling. Its holder
 * declares the CardSelectionAdapter item listener, but both callbacks have empty bodies.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.supplierLeaderBoardModel.LeaderboardDetail;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardHolder>{

    private Context context;
    private List<LeaderboardDetail> leaderboardDetailList;

    public LeaderBoardAdapter(Context context, List<LeaderboardDetail> leaderboardDetailList) {
        this.context = context;
        this.leaderboardDetailList = leaderboardDetailList;
    }

    @Override
    public LeaderBoardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_board_adapter, parent, false);
        return  new LeaderBoardHolder(v);
    }

    @Override
    public void onBindViewHolder(LeaderBoardHolder holder, int position) {

            // The "" prefix makes setText receive a String whatever type the getter returns; a
            // null value shows as "null".
            holder.tv_serial_No.setText(""+leaderboardDetailList.get(position).getRank());
            holder.tv_supplier_Name.setText(""+leaderboardDetailList.get(position).getSupplierCompanyName());
            // No separator is added, so a count of 12 shows as "12Reviews".
            holder.tv_Total_reviews.setText(leaderboardDetailList.get(position).getReviewCount()+"Reviews");
            holder.tv_avg_Ratings.setText(""+leaderboardDetailList.get(position).getAVGRating());

    }

    @Override
    public int getItemCount() {
        return leaderboardDetailList.size();
    }

    /**
     * Implements the card-selection listener with empty bodies, so add or remove calls routed to
     * this holder have no effect.
     */
    public class LeaderBoardHolder extends RecyclerView.ViewHolder implements CardSelectionAdapter.onItemAddClickListener {
        private TextView tv_serial_No;
        private TextView tv_supplier_Name;
        private TextView tv_Total_reviews;
        private TextView tv_avg_Ratings;

        public LeaderBoardHolder(View v) {
            super(v);
            tv_serial_No = (TextView) v.findViewById(R.id.tv_sr_no);
            tv_supplier_Name = (TextView) v.findViewById(R.id.tv_supplier_name);
            tv_Total_reviews = (TextView) v.findViewById(R.id.tv_total_reviews);
            tv_avg_Ratings = (TextView) v.findViewById(R.id.tv_avg_rating);

        }

        @Override
        public void onItemAddClick(int position) {

        }

        @Override
        public void onItemRemoveClick(int position) {

        }
    }
}
