/*
 * Shows a scrolling list of top suppliers, one row per TopSupplier, each with the company name, a
 * deal count and a round image of the supplier's first deal. onCreateViewHolder inflates a row and
 * its holder looks up the four views once; onBindViewHolder fills them from the list entry at the
 * row's position and attaches two click handlers. Tapping the row opens the supplier's offer list.
 * Tapping the image opens a detail screen chosen by the first deal's category for logged-in users,
 * or the guest screen otherwise. The context and list are kept as given and read on every bind and
 * click.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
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

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.GuestUserActivity;
import org.dorrolio.idcard.activity.OfferDetailCarActivity;
import org.dorrolio.idcard.activity.OfferDetailCruiseActivity;
import org.dorrolio.idcard.activity.OfferDetailFamTripActivity;
import org.dorrolio.idcard.activity.OfferDetailFlightActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.OfferDetailOtherActivity;
import org.dorrolio.idcard.activity.OfferDetailParkingActivity;
import org.dorrolio.idcard.activity.OfferDetailSightSeeingActivity;
import org.dorrolio.idcard.activity.OfferDetailTicketActivity;
import org.dorrolio.idcard.activity.OfferDetailTransferActivity;
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.model.topSupplierModel.DealDetail;
import org.dorrolio.idcard.model.topSupplierModel.TopSupplier;
import org.dorrolio.idcard.util.AppLog;

public class TopSupplierAdapter extends RecyclerView.Adapter<TopSupplierAdapter.TopSupplierViewHolder> {
    /**
     * Used for resources, Glide and starting screens; the image click casts it to
     * AppCompatActivity, so it must be an activity of that type for detail and guest screens to
     * open.
     */
    private Context context;
    /**
     * Held by reference and read directly by getItemCount and by every bind and click, so the
     * caller must notify the adapter after changing it.
     */
    private List<TopSupplier> list;

    public TopSupplierAdapter(Context context, List<TopSupplier> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TopSupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached (false),
        // because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_top_suppliers, parent, false);
        return new TopSupplierViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TopSupplierViewHolder holder, final int position) {
        // Appending an empty string turns the company value into text before it is set.
        holder.tvSupplierCompany.setText(list.get(position).getSupplierCompany() + "");
        // A count of 3 gives "3 " followed by the localized offers string.
        holder.tvDealCount.setText(list.get(position).getDealCount() + " " + context.getResources().getString(R.string.offers));
        // A supplier with an empty or null deal list makes get(0) throw. The catch then clears
        // any earlier load on the view and shows the placeholder for that row.
        try {
            // Loads the first deal's image cropped to a circle and shows a tenth-size thumbnail
            // first; the same round drawable stands in while loading and when the load fails.
            Glide.with(context)
                    .load(list.get(position).getDealDetail().get(0).getImageURL())
                    .thumbnail(0.1f)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.noimage_round).error(R.drawable.noimage_round))
                    .into(holder.ivOffer);
        } catch (Exception e) {
            Glide.with(context).clear(holder.ivOffer);
            holder.ivOffer.setImageResource(R.drawable.noimage_round);
        }

        holder.llTopSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row tap opens the supplier's offer list, passing the supplier's user ID under
                // the key SupplierId; position is the value captured when this row was bound.
                Intent i = new Intent(context, OfferListActivity.class);
                i.putExtra("SupplierId", list.get(position).getSUUserID());
                context.startActivity(i);
            }
        });

        // Opens the detail screen matching the first deal's category, or the guest screen when logged out
        holder.ivOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Login state is read from the AppPreference singleton at click time, not at
                    // bind time.
                    if (AppPreference.getInstance(context).getIsLoggedIn()) {
                        // Categories are compared case-insensitively with localized string
                        // resources in a fixed order, and the first match wins; a category
                        // matching none of them starts no screen. Every branch passes the first
                        // deal's ID as DealId and its image URL as ImageUrl.
                        if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                            Intent intent = new Intent(context, OfferDetailHotelActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                            Intent intent = new Intent(context, OfferDetailFlightActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                            Intent intent = new Intent(context, OfferDetailCarActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                            Intent intent = new Intent(context, OfferDetailSightSeeingActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                            Intent intent = new Intent(context, OfferDetailParkingActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                            Intent intent = new Intent(context, OfferDetailTransferActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                            Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                            Intent intent = new Intent(context, OfferDetailOtherActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                            Intent intent = new Intent(context, OfferDetailCruiseActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        } else if (list.get(position).getDealDetail().get(0).getDealCategory().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                            Intent intent = new Intent(context, OfferDetailFamTripActivity.class);
                            intent.putExtra("DealId", list.get(position).getDealDetail().get(0).getDealID());
                            intent.putExtra("ImageUrl", list.get(position).getDealDetail().get(0).getImageURL());
                            ((AppCompatActivity) context).startActivity(intent);
                        }
                    } else {
                        // Logged-out users get the guest screen with no extras.
                        Intent intent = new Intent(context, GuestUserActivity.class);
                        ((AppCompatActivity) context).startActivity(intent);
                    }
                } catch (Exception ex) {
                    // Any failure in this handler, such as an empty deal list, a null category or
                    // a context that is not an AppCompatActivity, is only logged, and the tap
                    // opens nothing.
                    AppLog.e("Exception", "" + ex);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the supplier list size; an empty list shows no rows.
        return list.size();
    }

    /**
     * Holds the row's four views, found once per inflated row so binds skip the lookups; the casts
     * assume the views in list_row_top_suppliers have these types.
     */
    public class TopSupplierViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSupplierCompany;
        public ImageView ivOffer;
        public TextView tvDealCount;
        public LinearLayout llTopSupplier;

        public TopSupplierViewHolder(View itemView) {
            super(itemView);
            tvSupplierCompany = (TextView) itemView.findViewById(R.id.tv_supplier_company);
            ivOffer = (ImageView) itemView.findViewById(R.id.iv_offer);
            tvDealCount = (TextView) itemView.findViewById(R.id.tv_deal_count);
            llTopSupplier = (LinearLayout) itemView.findViewById(R.id.ll_top_supplier);
        }
    }
}
