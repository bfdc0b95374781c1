/*
 * Shows a list of Event objects as RecyclerView rows, each inflated from list_row_event.
 * EventViewHolder looks up a row's views once, and onBindViewHolder fills them again for whatever
 * position the row now shows. Empty venue and description lines are collapsed, and Glide loads the
 * image. A click handler opens the event's URL through AppUtils.openUrl. The list is kept by
 * reference and read by both getItemCount and onBindViewHolder, and a null list gives zero rows.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import org.dorrolio.idcard.model.eventModel.Event;
import org.dorrolio.idcard.util.AppUtils;

/**
 * Lists the upcoming events: image, title, dates, venue and description. Tapping a row with a link
 * opens the event's page in the browser.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

    /**
     * May be null. getItemCount then reports zero, so onBindViewHolder is never called.
     */
    private List<Event> list;
    /**
     * Used both for Glide requests and for opening event links.
     */
    private Context context;

    public EventAdapter(Context context, List<Event> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_event, parent, false);

        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, final int position) {
        final Event event = list.get(position);

        // Every field is set on every bind because holders are recycled, so a value left unset
        // would keep the previous row's text.
        holder.tvTitle.setText(event.getTitle() == null ? "" : event.getTitle());

        // A one-day event (no end date, or the same as the start) shows the start date alone.
        String date = event.getStartDate() == null ? "" : event.getStartDate();
        // Example: start "12 Mar" and end "14 Mar" give "12 Mar - 14 Mar". An end of "12 mar"
        // matches case-insensitively, so only the start is shown. A null start with an end of "14
        // Mar" gives " - 14 Mar".
        if (!TextUtils.isEmpty(event.getEndDate()) && !event.getEndDate().equalsIgnoreCase(date)) {
            date = date + " - " + event.getEndDate();
        }
        holder.tvDate.setText(date);

        // Visibility is set in both branches because a recycled row may still hold GONE or VISIBLE
        // from an earlier event.
        if (TextUtils.isEmpty(event.getVenue())) {
            holder.tvVenue.setVisibility(View.GONE);
        } else {
            holder.tvVenue.setVisibility(View.VISIBLE);
            holder.tvVenue.setText(event.getVenue());
        }

        if (TextUtils.isEmpty(event.getDescription())) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(event.getDescription());
        }

        // A copy at one tenth the size shows first. The noimage drawable covers both the loading
        // time and a failed load.
        Glide.with(context).load(event.getImageUrl()).thumbnail(0.1f).apply(new RequestOptions().centerCrop().placeholder(R.drawable.noimage).error(R.drawable.noimage)).into(holder.ivEvent);

        // The listener is replaced on each bind and captures this position's event, so a recycled
        // row never opens an earlier row's link.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Events without a page of their own are not clickable.
                if (!TextUtils.isEmpty(event.getUrl())) {
                    AppUtils.openUrl(context, event.getUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views so they are found once per inflated row instead of once per bind.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle, tvDate, tvVenue, tvDescription;
        public ImageView ivEvent;

        public EventViewHolder(View view) {
            super(view);
            ivEvent = view.findViewById(R.id.iv_event);
            tvTitle = view.findViewById(R.id.tv_event_title);
            tvDate = view.findViewById(R.id.tv_event_date);
            tvVenue = view.findViewById(R.id.tv_event_venue);
            tvDescription = view.findViewById(R.id.tv_event_description);
        }
    }
}
