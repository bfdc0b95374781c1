/*
 * Lists case history entries as transaction rows, each showing a fixed title, the entry's case
 * number and its transaction date.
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
import org.dorrolio.idcard.model.casehistorymodel.CaseHistory;

public class TranjectionAdapter extends RecyclerView.Adapter<TranjectionAdapter.TranjectionViewHolder>{

    private Context context;
    /**
     * Held by reference and read on every bind; its size is the row count.
     */
    private List<CaseHistory> caseHistories;

    public TranjectionAdapter(Context context, List<CaseHistory> caseHistories) {
        this.context = context;
        this.caseHistories = caseHistories;
    }

    @Override
    public TranjectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tranjection_history_view_adapter,parent,false);

        return new TranjectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TranjectionViewHolder holder, int position) {

        // The title is the same literal text on every row, whatever the entry holds.
        holder.tvTranjectionName.setText("ID Card Renewal");
        holder.tvTranjectionDesc.setText(caseHistories.get(position).getCaseNumber());
        holder.tvTranjectionDate.setText(caseHistories.get(position).getTransactionDate());
    }

    @Override
    public int getItemCount() {
        return caseHistories.size();
    }

    /**
     * Caches the row's three text views so each bind skips findViewById.
     */
    public class TranjectionViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTranjectionName, tvTranjectionDesc, tvTranjectionDate;

        public TranjectionViewHolder(View itemView) {
            super(itemView);
            tvTranjectionName = itemView.findViewById(R.id.tv_tranjection_name);
            tvTranjectionDesc = itemView.findViewById(R.id.tv_tranjection_desc);
            tvTranjectionDate = itemView.findViewById(R.id.tv_history_date);
        }
    }
}
