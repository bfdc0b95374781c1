/*
 * Binds a list of courses into a RecyclerView, one row per CourseList item, showing only the
 * course name in each row.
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
import org.dorrolio.idcard.model.courseModel.CourseList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {

    private List<CourseList> list;
    private Context context;

    public CourseAdapter(Context context, List<CourseList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the parent's context; attachToRoot is false because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_learn_sale, parent, false);

        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {

        // Rows are reused, so the text is set on every bind; appending "" shows a null name as the
        // word null.
        holder.tvSectorName.setText(list.get(position).getCourseName() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSectorName;

        public CourseViewHolder(View view) {
            super(view);
            // Looked up once per holder so that binding does not repeat findViewById.
            tvSectorName = view.findViewById(R.id.tv_sector_name);
        }
    }
}
