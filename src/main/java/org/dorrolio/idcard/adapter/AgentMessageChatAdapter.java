/*
 * Binds a list of inbox chat messages into RecyclerView rows, each drawn either as a plain text
 * remark or as an offer card, and either on the sent side or the received side. onBindViewHolder
 * picks the side by comparing each message's sharer id with the current user's id from
 * MessageChatProperties, and picks text over card when the deal id is "0". Tapping an offer card
 * opens a detail activity chosen by deal type, started for a result on the hosting activity. The
 * helper methods turn server timestamps, given as UTC text in a fixed US pattern, into local day
 * labels and local clock times, and a day label is shown only where the day changes between
 * neighbouring rows.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.OfferDetailCarActivity;
import org.dorrolio.idcard.activity.OfferDetailFamTripActivity;
import org.dorrolio.idcard.activity.OfferDetailFlightActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.OfferDetailOtherActivity;
import org.dorrolio.idcard.activity.OfferDetailParkingActivity;
import org.dorrolio.idcard.activity.OfferDetailSightSeeingActivity;
import org.dorrolio.idcard.activity.OfferDetailTicketActivity;
import org.dorrolio.idcard.activity.OfferDetailTransferActivity;
import org.dorrolio.idcard.model.getinboxmodel.InboxMessage;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.MessageChatProperties;

/**
 * Holds no per-row state of its own; every row is rebuilt from inboxMessageList in
 * onBindViewHolder, so each visibility and text that varies by message is set on every bind to
 * undo what a recycled holder showed before.
 */
public class AgentMessageChatAdapter extends RecyclerView.Adapter<AgentMessageChatAdapter.MessageChatHolder> {

    /**
     * Request code passed to startActivityForResult for every offer detail screen, so the hosting
     * activity can tell these results apart when they come back.
     */
    private final int REQUEST_CODE_OFFER_LIST = 108;
    private Context context;
    /**
     * The caller's list object is stored, not a copy, so positions from RecyclerView index
     * straight into it and later changes show only once the adapter is notified.
     */
    private List<InboxMessage> inboxMessageList;
    /**
     * Supplies the current user's id; a message whose sharer equals that id is drawn on the sent
     * side.
     */
    private MessageChatProperties messageChatProperties;
    private int width;
    /**
     * View type codes: onCreateViewHolder inflates the chat row for TYPE_ITEM and the footer
     * layout for TYPE_FOOTER.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public AgentMessageChatAdapter(Context context, List<InboxMessage> inboxMessageList, MessageChatProperties messageChatProperties) {
        this.context = context;
        this.inboxMessageList = inboxMessageList;
        this.messageChatProperties = messageChatProperties;

    }

    @Override
    public AgentMessageChatAdapter.MessageChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ITEM) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the row's layout params are resolved against it.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_agent_message_chat, parent, false);
            return new MessageChatHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer, parent, false);
            return new MessageChatHolder(view);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(MessageChatHolder holder, final int position) {

        // Fills both the sent card and the received card with the same offer data before deciding
        // which one is shown; the branch below hides one of them and binds the visible card again.
        // thumbnail(0.1f) shows a copy at a tenth of the size while the full image loads, and
        // noimage covers both the loading and the failure case.
        Glide.with(context)
                .load(inboxMessageList.get(position).getSharedImgURL())
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage))
                .into(holder.offerImage);
        holder.tv_offerPrice.setText(inboxMessageList.get(position).getPrice());
        holder.tv_offerTitle.setText(inboxMessageList.get(position).getDealTitle());
        // The rating arrives as a string and is parsed here, so it must be decimal text;
        // Float.parseFloat throws on null or non-numeric input, which aborts the whole bind.
        holder.ratingBar.setRating(Float.parseFloat(inboxMessageList.get(position).getRating()));

        holder.tv_OfferReview.setText(inboxMessageList.get(position).getSharedByRemarks());

        //offer detail 1
        Glide.with(context)
                .load(inboxMessageList.get(position).getSharedImgURL())
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage))
                .into(holder.offerImage1);
        holder.tv_offerPrice1.setText(inboxMessageList.get(position).getPrice());
        holder.tv_offerTitle1.setText(inboxMessageList.get(position).getDealTitle());
        holder.ratingBar1.setRating(Float.parseFloat(inboxMessageList.get(position).getRating()));
        holder.tv_OfferReview1.setText(inboxMessageList.get(position).getSharedByRemarks());
        // A message counts as sent when its sharer id equals the current user's id, and as
        // received otherwise. On either side a deal id of exactly "0" means a text-only remark,
        // and any other value means an offer card.
        if (inboxMessageList.get(position).getSharedBy().equals(messageChatProperties.getSelfsaUserId())) {
            if (inboxMessageList.get(position).getDealId().equals("0")) {
                // Text-only sent message: only the sent remark and its time stay visible. Every
                // other bubble is set GONE explicitly, because the holder may have shown a card or
                // a received message before it was recycled.
                holder.tv_SendRemark.setVisibility(View.VISIBLE);
                holder.tv_SendTime.setVisibility(View.VISIBLE);
                holder.ll_Include.setVisibility(View.GONE);
                holder.ll_Include1.setVisibility(View.GONE);
                holder.tv_Recievetime.setVisibility(View.GONE);
                holder.tv_ReceiveRemark.setVisibility(View.GONE);
                // This plain text is replaced near the end of the bind by the HTML-parsed remark,
                // since that later setText runs on every path.
                holder.tv_SendRemark.setText(inboxMessageList.get(position).getSharedByRemarks());
            } else {
                // Sent offer card: only ll_Include stays visible, and its time goes into
                // tv_SendTime1 inside the card rather than into the standalone sent-time view.
                holder.ll_Include.setVisibility(View.VISIBLE);
                holder.ll_Include1.setVisibility(View.GONE);
                holder.tv_SendRemark.setVisibility(View.GONE);
                holder.tv_ReceiveRemark.setVisibility(View.GONE);
                holder.tv_SendTime.setVisibility(View.GONE);
                holder.tv_Recievetime.setVisibility(View.GONE);
                // Loading again into the same ImageView makes Glide replace the earlier request
                // for that view, so only this load ends up in the card.
                Glide.with(context)
                        .load(inboxMessageList.get(position).getSharedImgURL())
                        .thumbnail(0.1f)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.noimage)
                                .error(R.drawable.noimage))
                        .into(holder.offerImage);
                holder.tv_offerPrice.setText(inboxMessageList.get(position).getPrice());
                holder.tv_offerTitle.setText(inboxMessageList.get(position).getDealTitle());
                holder.tv_OfferReview.setText(inboxMessageList.get(position).getSharedByRemarks());
                holder.ratingBar.setRating(Float.parseFloat(inboxMessageList.get(position).getRating()));
                holder.tv_SendTime1.setText(getDate(inboxMessageList.get(position).getShareDateTimeUTC()));
                // The review line inside the card is hidden when the remark is the empty string,
                // so an offer shared without a note shows no blank line; a null remark would throw
                // on this comparison.
                if (!inboxMessageList.get(position).getSharedByRemarks().equals("")) {
                    holder.tv_OfferReview.setVisibility(View.VISIBLE);
                    holder.tv_OfferReview.setText(inboxMessageList.get(position).getSharedByRemarks());
                } else {
                    holder.tv_OfferReview.setVisibility(View.GONE);
                }

            }


        } else {
            // Received messages mirror the sent branch with the second set of views:
            // tv_ReceiveRemark and tv_Recievetime for text, ll_Include1 and its suffixed fields
            // for a card.
            if (inboxMessageList.get(position).getDealId().equals("0")) {
                holder.tv_ReceiveRemark.setVisibility(View.VISIBLE);
                holder.tv_Recievetime.setVisibility(View.VISIBLE);
                holder.tv_SendRemark.setVisibility(View.GONE);
                holder.tv_SendTime.setVisibility(View.GONE);
                holder.ll_Include.setVisibility(View.GONE);
                holder.ll_Include1.setVisibility(View.GONE);
                holder.tv_ReceiveRemark.setText(inboxMessageList.get(position).getSharedByRemarks());
            } else {
                holder.ll_Include1.setVisibility(View.VISIBLE);
                holder.ll_Include.setVisibility(View.GONE);
                holder.tv_SendRemark.setVisibility(View.GONE);
                holder.tv_ReceiveRemark.setVisibility(View.GONE);
                holder.tv_SendTime.setVisibility(View.GONE);
                holder.tv_Recievetime.setVisibility(View.GONE);
                Glide.with(context)
                        .load(inboxMessageList.get(position).getSharedImgURL())
                        .thumbnail(0.1f)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.noimage)
                                .error(R.drawable.noimage))
                        .into(holder.offerImage1);
                holder.tv_offerPrice1.setText(inboxMessageList.get(position).getPrice());
                holder.tv_offerTitle1.setText(inboxMessageList.get(position).getDealTitle());
                holder.ratingBar1.setRating(Float.parseFloat(inboxMessageList.get(position).getRating()));
                if (!inboxMessageList.get(position).getSharedByRemarks().equals("")) {
                    holder.tv_OfferReview1.setVisibility(View.VISIBLE);
                    holder.tv_OfferReview1.setText(inboxMessageList.get(position).getSharedByRemarks());
                } else {
                    holder.tv_OfferReview1.setVisibility(View.GONE);
                }
                // Card time for a received offer, formatted by getDate as a local clock time such
                // as "08:00 PM".
                holder.tv_Recievetime1.setText(getDate(inboxMessageList.get(position).getShareDateTimeUTC()));



            }


        }
        // The listener is attached again on every bind so a recycled holder's click follows its
        // current row. The deal type is compared case-insensitively with string resources; cruise
        // opens the ticket detail screen, and a type matching none of them makes the tap do
        // nothing. The context must be an AppCompatActivity for the cast to succeed, and the
        // detail screen receives only the deal id under the key "DealId".
        holder.ll_Include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                    Intent intent = new Intent(context, OfferDetailHotelActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                    Intent intent = new Intent(context, OfferDetailFlightActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                    Intent intent = new Intent(context, OfferDetailCarActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                    Intent intent = new Intent(context, OfferDetailSightSeeingActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                    Intent intent = new Intent(context, OfferDetailParkingActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                    Intent intent = new Intent(context, OfferDetailTransferActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                    Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                    Intent intent = new Intent(context, OfferDetailOtherActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                    Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                    Intent intent = new Intent(context, OfferDetailFamTripActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                }
            }
        });
        // Same deal-type dispatch as the sent card, attached to the received card so a card on
        // either side opens the same detail screens.
        holder.ll_Include1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                    Intent intent = new Intent(context, OfferDetailHotelActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                    Intent intent = new Intent(context, OfferDetailFlightActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                    Intent intent = new Intent(context, OfferDetailCarActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                    Intent intent = new Intent(context, OfferDetailSightSeeingActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                    Intent intent = new Intent(context, OfferDetailParkingActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                    Intent intent = new Intent(context, OfferDetailTransferActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                    Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                    Intent intent = new Intent(context, OfferDetailOtherActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                    Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                } else if (inboxMessageList.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                    Intent intent = new Intent(context, OfferDetailFamTripActivity.class);
                    intent.putExtra("DealId", inboxMessageList.get(position).getDealId());
                    ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                }
            }
        });


        // Day label for this message, for example "15 Mar 2021"; convertedDateString returns an
        // empty string when the timestamp cannot be parsed.
        String sharedDate = convertedDateString(inboxMessageList.get(position).getShareDateTimeUTC());


        // A day header shows on the last row and on any row whose day differs from the next row's.
        // With rows dated 15, 15 and 16 March at positions 0, 1 and 2, position 0 hides its
        // header, position 1 shows "15 Mar 2021" and position 2 shows "16 Mar 2021", so each
        // header sits on the last row of its day in list order. Two unparseable timestamps both
        // give "" and so compare equal.
        if (inboxMessageList.size() - 1 == position) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText("" + sharedDate);
        } else {

            String nextSharedDate = convertedDateString(inboxMessageList.get(position + 1).getShareDateTimeUTC());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM YYYY");
            if (sharedDate.equalsIgnoreCase(nextSharedDate)) {
                holder.tvDate.setVisibility(View.GONE);
            } else {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(sharedDate);
            }
        }
        // The remark is parsed as HTML so tags and entities in it are interpreted; from API level
        // 27 the overload with a mode flag is used, and below that the single-argument form.
        Spanned built = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1 ? Html.fromHtml(inboxMessageList.get(position).getSharedByRemarks(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(inboxMessageList.get(position).getSharedByRemarks());
        Spanned build1 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1 ? Html.fromHtml(inboxMessageList.get(position).getSharedByRemarks(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(inboxMessageList.get(position).getSharedByRemarks());

        // Both standalone time views are filled on every bind, whichever of them is visible, so a
        // hidden one never carries a stale time into a later reuse of the holder.
        holder.tv_SendTime.setText(getDate(inboxMessageList.get(position).getShareDateTimeUTC()));
        holder.tv_Recievetime.setText(getDate(inboxMessageList.get(position).getShareDateTimeUTC()));

        // Concatenating with a leading space turns the Spanned into its plain String, so tags are
        // gone and any styling they produced is dropped. These calls run after the branches, so
        // they overwrite the remark text set earlier for text-only rows.
        holder.tv_SendRemark.setText(" "+built);
        holder.tv_ReceiveRemark.setText(" "+build1);
    }

    /**
     * Parses a server timestamp such as "03/15/2021 02:30:00 PM" as UTC with US AM/PM markers,
     * then formats it as "dd MMM yyyy" in the device's time zone, with the month name in the
     * default locale. With a device zone of UTC+10 that example becomes "16 Mar 2021", because
     * 14:30 UTC is 00:30 the next day locally. On a parse failure the stack trace is printed and
     * an empty string is returned.
     */
    public String convertedDateString(String serverDate) {
        String dateText = "";
        final TimeZone systemTimeZone = Calendar.getInstance().getTimeZone();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = simpleDateFormat.parse(serverDate);
            SimpleDateFormat readFormat = new SimpleDateFormat("dd MMM yyyy");
            readFormat.setTimeZone(systemTimeZone);
            dateText = readFormat.format(date);
            System.out.println(dateText);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateText;
    }

    /**
     * Turns a UTC server timestamp into a local clock time; "03/15/2021 02:30:00 PM" on a device
     * at UTC+5:30 gives "08:00 PM". It first formats the instant as a full local timestamp, then
     * parses that text again in the default zone and locale and keeps only hours, minutes and
     * marker, so the round trip lands on the same instant. If any step throws, getUCTTime does the
     * conversion directly, and if that fails too the input string is returned unchanged.
     */
    private String getDate(String OurDate) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value1 = formatter.parse(OurDate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            dateFormatter.setTimeZone(TimeZone.getDefault());
            String localDate = dateFormatter.format(value1);

            SimpleDateFormat sourceFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            Date parsed = sourceFormat.parse(localDate);
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat destFormat = new SimpleDateFormat("hh:mm a");
            destFormat.setTimeZone(tz);
            OurDate = destFormat.format(parsed);

        } catch (Exception e) {
            try {
                OurDate = getUCTTime(OurDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

        }
        return OurDate;
    }

    /**
     * Single-step form of the same conversion: parses the timestamp as UTC with US markers and
     * formats "hh:mm a" in the default time zone, printing the result to standard output. A
     * ParseException is passed to the caller rather than handled here.
     */
    public String getUCTTime(String OurDate1) throws ParseException {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date parsed = sourceFormat.parse(OurDate1);
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat destFormat = new SimpleDateFormat("hh:mm a");
        destFormat.setTimeZone(tz);
        String result = destFormat.format(parsed);
        System.out.println(result);
        return result;
    }

    @Override
    public int getItemCount() {
        // One row per message, with no extra row beyond the list.
        return inboxMessageList.size();
    }

    /**
     * Looks up each view once when the row is created, so binding only sets content and
     * visibility. The unsuffixed card fields belong to the sent offer card and the fields ending
     * in 1 to the received card, matching which container onBindViewHolder shows.
     */
    public class MessageChatHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_receiveTime1, ll_sentTime1;
        private TextView tv_offerTitle, tv_offerPrice, tv_offerTitle1, tv_offerPrice1;
        private BaseRatingBar ratingBar, ratingBar1;
        private ImageView offerImage, offerImage1;
        public TextView tv_OfferReview1;
        public TextView tv_SendRemark;
        public TextView tv_ReceiveRemark;
        public TextView tvDate;
        private LinearLayout ll_Include, ll_Include1;
        public TextView tv_OfferReview;

        private TextView tv_SendTime, tv_Recievetime, tv_Recievetime1, tv_SendTime1;

        public MessageChatHolder(View itemView) {
            super(itemView);
            tv_offerTitle = itemView.findViewById(R.id.tv_offer_name);
            tv_offerPrice = itemView.findViewById(R.id.tv_offer_discount);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            offerImage = itemView.findViewById(R.id.iv_offer);

            tv_offerTitle1 = itemView.findViewById(R.id.tv_offer_name1);
            tv_offerPrice1 = itemView.findViewById(R.id.tv_offer_discount1);
            ratingBar1 = itemView.findViewById(R.id.rating_bar1);
            offerImage1 = itemView.findViewById(R.id.iv_offer1);
            tv_OfferReview1 = itemView.findViewById(R.id.tv_Offer_review1);


            tv_SendRemark = itemView.findViewById(R.id.tv_send_remark);
            tv_ReceiveRemark = itemView.findViewById(R.id.tv_receive_remark);
            tvDate = itemView.findViewById(R.id.tv_date);
            ll_Include = itemView.findViewById(R.id.ll_include);
            ll_Include1 = itemView.findViewById(R.id.ll_include1);
            tv_OfferReview = itemView.findViewById(R.id.tv_Offer_review);
            tv_SendTime = itemView.findViewById(R.id.tv_send_time);
            tv_Recievetime = itemView.findViewById(R.id.tv_receive_time);
            tv_Recievetime1 = itemView.findViewById(R.id.tv_receive_time1);
            tv_SendTime1 = itemView.findViewById(R.id.tv_send_time1);
        }

    }

}
