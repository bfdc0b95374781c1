/*
 * Shows a mixed list of notice, enquiry and notification objects in a RecyclerView, using four row
 * kinds. getItemViewType picks the row kind for each element from its runtime class and, for
 * NotificationList, from its send type and target page. onCreateViewHolder inflates the layout and
 * holder for that kind, and onBindViewHolder casts the element back and fills the row. Notice and
 * enquiry objects from the notificationModel package are first copied into NoticeBoardList or
 * NotificationList by asNotice and asNotification, so one binding path serves both model sets.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.advertisementnotificationmodel.NoticeBoardList;
import org.dorrolio.idcard.model.advertisementnotificationmodel.NotificationList;
import org.dorrolio.idcard.util.DateTimeUtil;

/**
 * Adapter class to display NoticeBoard and Notification Data
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on when creating and binding rows;
     * NOTIFICATON and ENQUIRY share one layout and differ only in what is bound.
     */
    private final int NOTIFICATON = 0, ENQUIRY = 1, NOTIFACTIONLIST = 2, RICHNOTIFACTIONLIST = 3;

    /**
     * The caller's list is stored by reference, not copied, so item count, view types and binding
     * all read its current contents.
     */
    private ArrayList<Object> list;
    /**
     * Used to look up string resources and to start Glide image loads.
     */
    private Context context;

    public static final int TEXT_TYPE = 0;
    public static final int IMAGE_TYPE = 1;

    public NotificationAdapter(Context mContext, ArrayList<Object> data) {
        this.context = mContext;
        this.list = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        // Both text holders use NotificationViewHolder, so its fields are looked up in whichever
        // layout is inflated. Passing false for attachToRoot leaves attaching the row to
        // RecyclerView.
        switch (viewType) {
            case NOTIFICATON:
                view = layoutInflater.inflate(R.layout.list_row_notification, parent, false);
                viewHolder = new NotificationViewHolder(view);
                break;
            case ENQUIRY:
                view = layoutInflater.inflate(R.layout.list_row_notification, parent, false);
                viewHolder = new NotificationViewHolder(view);
                break;
            case NOTIFACTIONLIST:
                view = layoutInflater.inflate(R.layout.list_text_notification, parent, false);
                viewHolder = new NotificationViewHolder(view);
                break;
            case RICHNOTIFACTIONLIST:
                view = layoutInflater.inflate(R.layout.bigpicture_notification_layout, parent, false);
                viewHolder = new PictureNotificationVIewHolder(view);
                break;
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's type is the value getItemViewType gave for this row, so each case can cast
        // the element and holder to match.
        switch (holder.getItemViewType()) {

            case NOTIFICATON:
                // asNotice accepts either NoticeBoardList class, as both map to this view type.
                NoticeBoardList feed = asNotice(list.get(position));
                Spanned noticeTitle;
                // On API 27 (O_MR1) and above the two-argument form with the legacy mode is used;
                // older devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    noticeTitle = Html.fromHtml(feed.getTitle(), Html.FROM_HTML_MODE_LEGACY);
                } else {
                    noticeTitle = Html.fromHtml(feed.getTitle());
                }
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
                // Concatenating with "" turns the Spanned into a plain String, so HTML tags are
                // stripped and any styling spans are dropped.
                notificationViewHolder.tvShortDescription.setText("" + noticeTitle);
                notificationViewHolder.tvNotificationEnquiry.setText(context.getResources().getString(R.string.notification));
                // Expiry reminders are shown without a date
                if (!feed.getTitle().contains("Your ID Card is expiring soon")) {
                    // The else branch clears the date explicitly because holders are recycled;
                    // without it an expiry row could show the date of an earlier row.
                    notificationViewHolder.tvDate.setText("" + DateTimeUtil.getDateMonth(feed.getDateModified()));
                } else {
                    notificationViewHolder.tvDate.setText("");
                }


                break;

            case ENQUIRY:
                // An old-model EnquiryList is copied into a NotificationList, while a
                // NotificationList whose send type is Enquiry is used as it is.
                NotificationList notificationList = asNotification(list.get(position));

                Spanned remarks;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    remarks = Html.fromHtml(notificationList.getAgentRemarks(), Html.FROM_HTML_MODE_LEGACY);
                } else {
                    remarks = Html.fromHtml(notificationList.getAgentRemarks());
                }
                NotificationViewHolder notificationViewHolderForAgent = (NotificationViewHolder) holder;
                notificationViewHolderForAgent.tvShortDescription.setText("" + remarks);
                notificationViewHolderForAgent.tvNotificationEnquiry.setText(context.getResources().getString(R.string.enquiry));
                // For converted enquiries this is the enquiry's timeStamp, copied into
                // sendTimeStamp by asNotification.
                notificationViewHolderForAgent.tvDate.setText("" + DateTimeUtil.getDateMonth(notificationList.getSendTimeStamp()));
                break;

            case NOTIFACTIONLIST:
                // getItemViewType returns NOTIFACTIONLIST only for NotificationList elements, so
                // this direct cast matches the element type.
                NotificationList listForNotificationMsg = (NotificationList) list.get(position);
                NotificationViewHolder holderForNotificaction = (NotificationViewHolder) holder;
                holderForNotificaction.tvNotificationTitle.setText(listForNotificationMsg.getNotificationTitle());
                holderForNotificaction.tvShortDescription.setText(listForNotificationMsg.getMessage());
                holderForNotificaction.tvNotificationEnquiry.setText("Supplier Notidication");
                break;
            case RICHNOTIFACTIONLIST:
                NotificationList listForRichNotificationMsg = (NotificationList) list.get(position);
                PictureNotificationVIewHolder holderForRichNotificaction = (PictureNotificationVIewHolder) holder;
                holderForRichNotificaction.tvNotificationTitle.setText(listForRichNotificationMsg.getNotificationTitle());
                // The message goes into the discount view and the description view gets a fixed
                // label.
                holderForRichNotificaction.tvDiscount.setText(listForRichNotificationMsg.getMessage());
                holderForRichNotificaction.tvDealDescription.setText("Offer Notification");
                // Example: an imageUrl of "" hides the image; any other value, null included,
                // takes the else branch and starts a Glide load.
                if (listForRichNotificationMsg.getImageUrl() != null && listForRichNotificationMsg.getImageUrl().isEmpty()) {
                    holderForRichNotificaction.ivDealImage.setVisibility(View.GONE);
                } else {
                    // Visibility is reset because a recycled holder may have been hidden by an
                    // earlier row with an empty URL.
                    holderForRichNotificaction.ivDealImage.setVisibility(View.VISIBLE);
                    // The noimage drawable is shown while loading and again if the load fails.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.noimage)
                            .error(R.drawable.noimage);
                    // Glide.with(context) ties the request to that context's lifecycle;
                    // thumbnail(0.1f) first shows a copy at a tenth of full size until the full
                    // image arrives.
                    Glide.with(context)
                            .load(listForRichNotificationMsg.getImageUrl())
                            .thumbnail(0.1f)
                            .apply(options)
                            .into(holderForRichNotificaction.ivDealImage);

                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the three text row kinds; tvNotificationTitle is set only for NOTIFACTIONLIST
     * rows.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNotificationTitle;
        public TextView tvShortDescription;
        public TextView tvDate;
        public TextView tvNotificationEnquiry;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.tvNotificationTitle = (TextView) itemView.findViewById(R.id.tv_notification_title);
            this.tvNotificationEnquiry = (TextView) itemView.findViewById(R.id.tv_notification_enquiry);
            this.tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            this.tvShortDescription = (TextView) itemView.findViewById(R.id.tv_short_description);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: either NoticeBoardList class gives NOTIFICATON and an old-model
        // EnquiryList gives ENQUIRY. A NotificationList is then tested on send type before target
        // page. Example: send type "ENQUIRY" with target page 1 gives ENQUIRY, because
        // equalsIgnoreCase matches first. Target page 1 or 2 otherwise gives the picture row;
        // other pages give the plain text row. Elements of any other class get -1.
        if (list.get(position) instanceof NoticeBoardList || list.get(position) instanceof org.dorrolio.idcard.model.notificationModel.NoticeBoardList) {
            return NOTIFICATON;
        } else if (list.get(position) instanceof org.dorrolio.idcard.model.notificationModel.EnquiryList) {
            return ENQUIRY;
        } else if (list.get(position) instanceof NotificationList) {
            if (((NotificationList) list.get(position)).getSendType().equalsIgnoreCase("Enquiry")) {
                return ENQUIRY;
            } else if (((NotificationList) list.get(position)).getTargetPage() == 1 || ((NotificationList) list.get(position)).getTargetPage() == 2) {
                return RICHNOTIFACTIONLIST;
            } else {
                return NOTIFACTIONLIST;
            }
        }

        return -1;
    }

    /**
     * NotificationActivity fills the list with the older endpoint's classes (model.notificationModel); they
     * show in the same rows as the V5 notice and enquiry items.
     */
    private static NoticeBoardList asNotice(Object item) {
        // A V5 notice is returned unchanged. Any other element is cast to the old NoticeBoardList,
        // throwing ClassCastException if it is neither, and copied into a new object. Only title
        // and dateModified are copied, the only fields the notice binding reads.
        if (item instanceof NoticeBoardList) {
            return (NoticeBoardList) item;
        }
        org.dorrolio.idcard.model.notificationModel.NoticeBoardList notice = (org.dorrolio.idcard.model.notificationModel.NoticeBoardList) item;
        NoticeBoardList feed = new NoticeBoardList();
        feed.setTitle(notice.getTitle());
        feed.setDateModified(notice.getDateModified());
        return feed;
    }

    /**
     * Same pattern as asNotice: an old EnquiryList becomes a new NotificationList with
     * agentRemarks and with timeStamp stored as sendTimeStamp. A fresh object is built on each
     * bind.
     */
    private static NotificationList asNotification(Object item) {
        if (item instanceof NotificationList) {
            return (NotificationList) item;
        }
        org.dorrolio.idcard.model.notificationModel.EnquiryList enquiry = (org.dorrolio.idcard.model.notificationModel.EnquiryList) item;
        NotificationList notification = new NotificationList();
        notification.setAgentRemarks(enquiry.getAgentRemarks());
        notification.setSendTimeStamp(enquiry.getTimeStamp());
        return notification;
    }

    /**
     * Holder for the picture row: title, message, fixed label and image view, all looked up in
     * bigpicture_notification_layout.
     */
    public class PictureNotificationVIewHolder extends RecyclerView.ViewHolder {

        public TextView tvNotificationTitle, tvDealDescription, tvDiscount, tvNotificationDate;
        public ImageView ivDealImage;

        public PictureNotificationVIewHolder(View itemView) {
            super(itemView);
            tvNotificationTitle = itemView.findViewById(R.id.tv_notification_title);
            tvNotificationDate = itemView.findViewById(R.id.tv_date);
            tvDiscount = itemView.findViewById(R.id.deal_discount);
            tvDealDescription = itemView.findViewById(R.id.deal_desc);
            ivDealImage = itemView.findViewById(R.id.deal_image);
        }
    }


}
