/*
 * Lists sales-learning sectors, each row showing the sector name and a course count. The count is
 * derived by counting the '$'-separated IDs in the sector's course ID string.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.learnSaleModel.LearnSale;

public class LearnSaleAdapter extends RecyclerView.Adapter<LearnSaleAdapter.LearnSaleViewHolder> {
    private Context context;
    private List<LearnSale> list;

    public LearnSaleAdapter(Context context, List<LearnSale> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LearnSaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_learn_sale, parent, false);
        return new LearnSaleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LearnSaleViewHolder holder, final int position) {
        holder.tvSectorName.setText("" + list.get(position).getSectorName());

        // Course IDs are separated by '$'
        if (!TextUtils.isEmpty(list.get(position).getCourseID())) {
            // For example, "A$B$C" splits into 3 IDs, and a string with no '$' counts as 1 without
            // splitting. split drops trailing empty strings, so "A$B$" gives 2.
            if (list.get(position).getCourseID().contains("$")) {
                String[] strList = list.get(position).getCourseID().split("\\$");
                holder.tvCourseCount.setText(strList.length + " " + context.getResources().getString(R.string.courses));
            } else {
                holder.tvCourseCount.setText("1" + " " + context.getResources().getString(R.string.courses));
            }
        } else {
            // A null or empty course ID shows no count. The text is cleared explicitly because a
            // recycled row may still hold the previous count.
            holder.tvCourseCount.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LearnSaleViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSectorName, tvCourseCount;

        public LearnSaleViewHolder(View v) {
            super(v);
            tvSectorName = (TextView) v.findViewById(R.id.tv_sector_name);
            tvCourseCount = (TextView) v.findViewById(R.id.tv_course_count);
        }
    }
}
