/*
 * Renders the inbox of shared items, one ShareInboxList per row, with the other party's name, the
 * last remark, a date and an avatar. The avatar is a base64 string cached in the local database.
 * It is looked up on a background thread, then decoded and loaded by Glide on the UI thread
 * through the fragment's activity. Because rows are recycled while that lookup runs, each bind
 * tags the image view with its peer ID, and the UI step checks the tag before loading. The date
 * column shows "Today" when day, month and year match the device's current date; otherwise it
 * shows the local "dd MMM" string from convertedDateString.
 */
package org.dorrolio.idcard.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.PeerAgentDetail;
import org.dorrolio.idcard.fragment.InboxFragment;
import org.dorrolio.idcard.model.Inboximagelistmodel.InboxListImage;
import org.dorrolio.idcard.model.inboxmodel.ShareInboxList;
import org.dorrolio.idcard.util.AppUtils;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {

    private Context context;
    private List<ShareInboxList> shareInboxLists;
    private String imageNameforLoad = "";
    private String saUserIdforLoad = "";
    private List<PeerAgentDetail> allpearAgent;
    private List<InboxListImage> inboxListImage;
    /**
     * Used only to reach its activity for posting back to the UI thread. When the fragment is
     * detached, getActivity returns null and the avatar keeps its placeholder.
     */
    private InboxFragment inboxFragment;
    /**
     * Overwritten on every bind, so it holds the last bound row's peer. The background work uses
     * the final local copy instead.
     */
    private String peerSauserId;

    public InboxAdapter(Context context, List<ShareInboxList> shareInboxLists, InboxFragment inboxFragment) {
        this.context = context;
        this.shareInboxLists = shareInboxLists;
        this.inboxFragment = inboxFragment;
    }


    @Override
    public InboxViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inbox, parent, false);
        return new InboxViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final InboxViewHolder holder, int position) {
        peerSauserId = shareInboxLists.get(position).getPeer();
        imageNameforLoad = shareInboxLists.get(position).getAgentImageName();
        // Captured by both runnables. The field may be overwritten by another bind before they
        // run, but this copy cannot be.
        final String rowPeerId = peerSauserId;
        // A recycled row drops its previous image and is marked with the peer it now shows.
        Glide.with(context).clear(holder.ivAgentImage);
        holder.ivAgentImage.setImageResource(R.drawable.noimage_round);
        holder.ivAgentImage.setTag(R.id.iv_agent, rowPeerId);

        // Load the peer's cached image from the database off the UI thread
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a thread from a new single-thread executor created for this bind, so the
                // database is not read on the UI thread. getPeerDetails yields null when no record
                // exists for the peer.
                PeerAgentDetail byteArrayfromroom = AppDatabase.getDatabase(context).getPeerAgentDAO().getPeerDetails(rowPeerId);

                // With no record or an empty image, the view keeps the placeholder set at bind.
                if (byteArrayfromroom != null) {

                    String encodedimage = byteArrayfromroom.getAgentImage();

                    if (encodedimage != null && !encodedimage.equals("")) {
                        final Activity activity = inboxFragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Compares by reference against the exact String object stored at
                                // bind. If the row was rebound to another peer in the meantime,
                                // the tag holds a different object and this stale result is
                                // dropped.
                                if (holder.ivAgentImage.getTag(R.id.iv_agent) != rowPeerId) {
                                    return;
                                }
                                // The base64 text is decoded on the UI thread just before Glide
                                // loads the bytes, which are circle-cropped, with the placeholder
                                // also used on error.
                                byte[] b = AppUtils.base64ToByteArray(encodedimage);

                                Glide.with(context)
                                        .load(b)
                                        .thumbnail(0.10f)
                                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.noimage_round).error(R.drawable.noimage_round))
                                        .into(holder.ivAgentImage);

                            }
                        });


                    }
                }
            }
        });


        holder.tvAgentName.setText("" + shareInboxLists.get(position).getShareToName());
        holder.tvDescription.setText("" + shareInboxLists.get(position).getLastRemarks());
        // Returns an empty string when the server time cannot be parsed.
        String strDate = convertedDateString(shareInboxLists.get(position).getSendUTCTime());
        // The current moment is formatted in the device's default zone, in the same "dd MMM" shape
        // as strDate, so the two can be reparsed alike.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd MMM");
        String formattedDate = df.format(c);


        boolean isToday = false;
        try {
            // Both strings are reparsed with "dd MMM", which gives them the same default year, so
            // they compare day and month; the year is checked separately from the server time.
            // An empty strDate fails to parse, isToday stays false and the date shows empty.
            SimpleDateFormat utcFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            // The send time is read as UTC for the year check. Its year is then formatted in the
            // default zone and compared with the year of now.
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            isToday = compareDatesByDateMethods(df.parse(strDate), df.parse(formattedDate))
                    && yearFormat.format(utcFormat.parse(shareInboxLists.get(position).getSendUTCTime())).equals(yearFormat.format(c));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // For example, a send time of 11:30 PM UTC seen in a zone five and a half hours ahead
        // falls on the next local day. strDate shows that next day, and the row reads "Today" if
        // that day is the current one.
        if (isToday) {
            holder.tvDate.setText("Today");
        } else {
            holder.tvDate.setText(strDate);
        }


    }

    @Override
    public int getItemCount() {
        return shareInboxLists.size();
    }

    // Converts a UTC server timestamp to "dd MMM" in the device's time zone
    public String convertedDateString(String serverDate) {
        String setformat = "";
        TimeZone tz = Calendar.getInstance().getTimeZone();
        SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
        format1.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            // The server string is taken as UTC. For example, 11:30:00 PM UTC on the 15th becomes
            // the 16th when the device zone is five and a half hours ahead.
            date = format1.parse(serverDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
            simpleDateFormat.setTimeZone(tz);
            setformat = simpleDateFormat.format(date);
            // The formatted result is also printed to standard output.
            System.out.println(setformat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Stays empty when parsing fails, which the caller then shows as a blank date.
        return setformat;

    }



    public class InboxViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAgentImage;
        public TextView tvAgentName, tvDescription, tvDate;

        public InboxViewHolder(View itemView) {
            super(itemView);
            ivAgentImage = (ImageView) itemView.findViewById(R.id.iv_agent);
            tvAgentName = (TextView) itemView.findViewById(R.id.tv_Agent_name);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_shared);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * Date.equals compares millisecond values. Both inputs come from "dd MMM" reparsing, which
     * gives the same default year and midnight, so they are equal exactly when day and month
     * match.
     */
    public boolean compareDatesByDateMethods(Date strDate, Date localdate) {
        boolean isTodaysDate = false;
        if (strDate.equals(localdate)) {
            isTodaysDate = true;
        }
        return isTodaysDate;
    }

}
