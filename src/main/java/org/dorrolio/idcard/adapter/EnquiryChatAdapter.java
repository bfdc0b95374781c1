/*
 * Binds a list of enquiry messages into chat rows, one EnquiryDetail per row. Each row shows
 * either the agent's remark or the supplier's remark, chosen by whether the agent remark is empty.
 * Each row gets a day header, shown on the first row and wherever the day differs from the row
 * above, so the list order decides where headers appear. The timestamp string is read twice: once
 * reduced to a day for the header, and once parsed with a full date-time pattern to append an
 * hour-and-minute stamp to the remark text.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.enquiryDetailModel.EnquiryDetail;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;

public class EnquiryChatAdapter extends RecyclerView.Adapter<EnquiryChatAdapter.EnquiryChatViewHolder> {
    private Context context;
    private List<EnquiryDetail> list;
    /**
     * Written into every row's supplier label, but seen only on rows that show a supplier remark.
     */
    private String strSupplierName;

    public EnquiryChatAdapter(Context context, List<EnquiryDetail> list, String strSupplierName) {
        this.context = context;
        this.list = list;
        this.strSupplierName = strSupplierName;
    }

    @Override
    public EnquiryChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_enquiry_chat, parent, false);
        EnquiryChatViewHolder enquiryChatViewHolder = new EnquiryChatViewHolder(v);
        return enquiryChatViewHolder;
    }

    @Override
    public void onBindViewHolder(EnquiryChatViewHolder holder, int position) {
        // A null or empty agent remark marks the row as a supplier message. Both branches set all
        // four views because rows are recycled, so a holder that last showed an agent message must
        // have those views hidden again.
        if (TextUtils.isEmpty(list.get(position).getAgentRemarks())) {
            holder.tvAgentRemark.setVisibility(View.GONE);
            holder.tvAgent.setVisibility(View.GONE);
            holder.tvSupplierRemark.setVisibility(View.VISIBLE);
            holder.tvSupplier.setVisibility(View.VISIBLE);

        } else {
            holder.tvSupplierRemark.setVisibility(View.GONE);
            holder.tvSupplier.setVisibility(View.GONE);
            holder.tvAgentRemark.setVisibility(View.VISIBLE);
            holder.tvAgent.setVisibility(View.VISIBLE);
        }
        // Set on every row, including agent rows where the label is hidden, so a recycled holder
        // switched to supplier mode already has the name.
        holder.tvSupplier.setText("" + strSupplierName);
        Date date = AppUtils.getDateWithoutTime(list.get(position).getTimeStamp());

        // Show the date header only when the day changes from the previous message
        if (position > 0) {
            // For example, if rows 4 and 5 fall on the same day, row 5 hides its header; if row 6
            // is on the next day, it shows one. Row 0 has nothing above it and always shows its
            // header.
            Date dateBefore = AppUtils.getDateWithoutTime(list.get(position - 1).getTimeStamp());
            if (dateBefore.equals(date)) {
                holder.tvDate.setVisibility(View.GONE);
            } else {
                holder.tvDate.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvDate.setVisibility(View.VISIBLE);
        }
        String simpleDate = DateTimeUtil.simpleDateFormat.format(date);
        Date timedate = null;
        try {
            // Parsed with the full date-time pattern so that sdfHourMinute can format the time of
            // day. On a ParseException, timedate stays null.
            timedate = DateTimeUtil.MMddyyyyhhmmssa.parse(list.get(position).getTimeStamp());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String hourMin = DateTimeUtil.sdfHourMinute.format(timedate);
        holder.tvDate.setText("" + simpleDate);
        Spanned html;
        // The remark, three spaces and the time are decoded as HTML, using the flagged overload
        // from O_MR1 onward and the single-argument one before. The "" + concatenation turns the
        // Spanned into a plain String, so the view gets the decoded characters without spans.
        html = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? Html.fromHtml(list.get(position).getAgentRemarks() + "   " + hourMin, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(list.get(position).getAgentRemarks() + "   " + hourMin);
        holder.tvAgentRemark.setText("" + html);

        // The supplier text is built the same way on every bind, even though only one of the two
        // remark views is visible for a given row.
        Spanned html1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? Html.fromHtml(list.get(position).getSupplierRemarks() + "   " + hourMin, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(list.get(position).getSupplierRemarks() + "   " + hourMin);
        holder.tvSupplierRemark.setText("" + html1);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class EnquiryChatViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate, tvAgentRemark, tvAgent, tvSupplierRemark, tvSupplier;


        public EnquiryChatViewHolder(View v) {
            super(v);
            tvDate = (TextView) v.findViewById(R.id.tv_date);
            tvAgentRemark = (TextView) v.findViewById(R.id.tv_agent_remark);
            tvAgent = (TextView) v.findViewById(R.id.tv_agent);
            tvSupplierRemark = (TextView) v.findViewById(R.id.tv_supplier_remark);
            tvSupplier = (TextView) v.findViewById(R.id.tv_supplier);

        }
    }
}
