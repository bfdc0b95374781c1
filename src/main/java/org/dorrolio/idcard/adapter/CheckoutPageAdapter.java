/*
 * Shows checkout items as RecyclerView rows with a name, fee text and image, and lets the user
 * remove rows through a button. The hosting CheckoutPageActivity passes itself as the context, and
 * binding calls back into it when it draws a discounted fee. setDiscountPercent and
 * setInAppDiscountApply are meant to run before binding, since the first row and the physical-card
 * row read inAppDiscountApply. A remove goes from the button to the holder's onClick, through a
 * confirm dialog for expedite and printing items, then deleteRow, and on to the
 * OnItemClickListener with the adapter position.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Locale;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.CheckoutPageActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.model.CheckOutPageModel;

public class CheckoutPageAdapter extends RecyclerView.Adapter<CheckoutPageAdapter.CheckoutViewHolder>
{
    private Context context;
    private ArrayList<CheckOutPageModel> alitem ;
    /**
     * A percentage, for example 20 for twenty percent, applied to each row's price by
     * getDiscountedPrice.
     */
    private float discountPrecentage;
    /**
     * Boxed Boolean, so it stays null until setInAppDiscountApply runs, while onBindViewHolder
     * unboxes it for the first row and for physical-card rows.
     */
    Boolean inAppDiscountApply;
    private String currency;
    /**
     * Shared across rows, so it holds only the fee text built by the most recent bind.
     */
    String price;
    public OnItemClickListener onItemClickListener;
    CheckoutPageActivity activity;

    public CheckoutPageAdapter(Context context, ArrayList<CheckOutPageModel> alitem, String currency)
    {
        this.context = context;
        this.alitem = alitem;
        this.currency = currency;
        // The cast means the context must be a CheckoutPageActivity; any other context throws
        // ClassCastException here.
        this.activity = ((CheckoutPageActivity) context);
    }

    public void setDiscountPercent(float discountPercent){
        discountPrecentage = discountPercent;
    }

    public void setInAppDiscountApply(boolean flag){
        inAppDiscountApply = flag;
    }

    @NonNull
    @Override
    public CheckoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_page_adapter_layout, parent, false);

        return new CheckoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutViewHolder holder, int position){

        String msgItem="";
        msgItem=alitem.get(position).getItemDescription();
        // Formatted with a fixed locale so the value can be parsed back with Float.parseFloat
        String              strPrice=String.format(Locale.US, "%.2f", alitem.get(position).getPrice());
           // Discounts the already rounded two-decimal price. For example, 49.999 formats to
           // "50.00", and with discount 10 that gives "45.00".
           String      discountedAmount=String.format(Locale.US, "%.2f", getDiscountedPrice(Float.parseFloat(strPrice), discountPrecentage));
        // Only the first row can show a struck-through discounted fee, and it never shows the
        // remove button. Every later row shows the plain fee with the button visible.
        switch (position)
        {
            case 0:
                if(inAppDiscountApply){
                    holder.btnAddremove.setVisibility(View.GONE );
                    price = "Fee: " + currency+" "+strPrice+" "+discountedAmount;
                    // For example, currency "USD", strPrice "50.00" and discountedAmount "45.00"
                    // give "Fee: USD 50.00 45.00". The span below runs from 9 to 14 and covers
                    // exactly "50.00".
                    Spannable WordtoSpan = new SpannableStringBuilder(price);
                    // strike through the original price, which follows "Fee: " + currency + " "
                    WordtoSpan.setSpan(new StrikethroughSpan(),currency.length()+5+1, currency.length()+5+1+(strPrice.length()),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Runs on every bind that draws a discounted fee, so it fires again each time
                    // this row is rebound.
                    activity.getInappDiscount();
                    if(msgItem.contains(";jordan;"))
                        msgItem=alitem.get(position).getItemDescription();

                    holder.tvItem_Name.setText(msgItem);
                    holder.tvItem_Price.setText(WordtoSpan);
                }else{
                    holder.btnAddremove.setVisibility(View.GONE );
                    msgItem=alitem.get(position).getItemDescription();
                    price = "Fee: " + currency+" "+strPrice;

                    if(msgItem.contains(";jordan;"))
                        msgItem= alitem.get(position).getItemDescription() ;

                    holder.tvItem_Name.setText(msgItem);
                    holder.tvItem_Price.setText(price);
                }


                break;

            default:
                holder.btnAddremove.setVisibility(View.VISIBLE);
                String feeText = "Fee: " + currency+" "+strPrice;

                if(msgItem.contains(";jordan;"))
                    msgItem=alitem.get(position).getItemDescription();

                holder.tvItem_Name.setText(msgItem);
                holder.tvItem_Price.setText(feeText);
                break;

        }
        // Runs after the switch and overrides its text. Any row whose description contains
        // "Physical Card" is titled "Shipping and Handling", and its fee is forced to 0.00 when
        // expedite is selected.
        if(msgItem.contains("Physical Card"))
        {
            holder.tvItem_Name.setText("Shipping and Handling");
            // Hides the remove button that the default case made visible, when the card-choice
            // preference is set.
            if(AppPreference.getInstance(context).getOptionToChooseCard())
            {  holder.btnAddremove.setVisibility(View.GONE);}
            if(AppPreference.getInstance(context).getEXPEDITE_SELECTION())
            {
                holder.tvItem_Price.setText("Fee: " + currency+" 0.00");
            }else{
                if(inAppDiscountApply){
                    // Only a positive price gets the struck-through form; 0.00 or less shows the
                    // plain fee.
                    if(Float.parseFloat(strPrice)>0) {
                        price = "Fee: " + currency + " " + strPrice + " " + discountedAmount ;
                        Spannable WordtoSpan = new SpannableStringBuilder(price);
                        WordtoSpan.setSpan(new StrikethroughSpan(), currency.length() + 5 + 1, currency.length() + 5 + 1 + (strPrice.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        activity.getInappDiscount();
                        holder.tvItem_Price.setText(WordtoSpan);
                    }else{
                        // This format uses the device default locale, unlike strPrice, which uses
                        // Locale.US.
                        price = "Fee: " + currency+" "+String.format("%.2f", alitem.get(position).getPrice());
                        holder.tvItem_Price.setText(price);
                    }
                }else{
                    price = "Fee: " + currency+" "+String.format("%.2f", alitem.get(position).getPrice());
                    holder.tvItem_Price.setText(price);
                }

            }
        } //end of physical card chk
        String imgUrl = alitem.get(position).getImageUrl();

        if (imgUrl!=null && (imgUrl.contains("http://") || imgUrl.contains("https://"))) {
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.noimage);

            Glide.with(context)
                    .load(imgUrl)
                    .thumbnail(0.1f)
                    .apply(requestOptions.error(R.drawable.noimage))
                    .into(holder.iv_ItemImg);
        } else {

            // Otherwise the string is treated as a drawable resource name. A null URL or a name
            // with no matching drawable yields id 0.
            int srcId = imgUrl == null ? 0 : context.getResources().getIdentifier(imgUrl, "drawable",
                    context.getPackageName());
            holder.iv_ItemImg.setImageResource(srcId);

        }

    }

    @Override
    public int getItemCount() {
        return alitem.size();
    }

    /**
     * The holder implements the adapter's own click interface, so the button click and the dialog
     * answer share one path to removal.
     */
    public class CheckoutViewHolder extends RecyclerView.ViewHolder implements CheckoutPageAdapter.OnItemClickListener,View.OnClickListener,DialogInterface.OnClickListener
    {
        public TextView tvItem_Name,tvItem_Price,tv_fee;
        public ImageView iv_ItemImg;
        public Button btnAddremove;

        public CheckoutViewHolder(View itemView) {
            super(itemView);

            tvItem_Name = itemView.findViewById(R.id.tv_itemtype);
            tvItem_Price =itemView.findViewById(R.id.tv_itemvalue);
            iv_ItemImg = itemView.findViewById(R.id.imageView);
            btnAddremove = itemView.findViewById(R.id.btn_add_remove);
            btnAddremove.setOnClickListener(this);

        }

        public void deleteRow()
        {
            if (onItemClickListener != null)
            {
                onItemClickListener.onClick(getAdapterPosition());
            }
        }

        /**
         * Both buttons call this holder's DialogInterface onClick, and setCancelable(false) means
         * the user must pick one of them to close the dialog.
         */
        public void showItemRemoveDialog(Context context, String title, final String message, final boolean flag)
        {
            AlertDialog alertDialog = new AlertDialog.Builder(
                    context).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"OK",this);
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"NO",this);
            alertDialog.show();
          }


        @Override
        public void onClick(int position) {
            if (onItemClickListener != null)
            {
                
                CheckOutPageModel checkOutPageModel=alitem.get(getAdapterPosition());
                if(checkOutPageModel.getItemid().contains("EXPEDITE"))
                {
                    showItemRemoveDialog(context,context.getResources().getString(R.string.app_name),"Are you sure you want to remove the expedited delivery option?",false);
                }else
                if(checkOutPageModel.getItemid().contains("PRINTING"))
                {
                    showItemRemoveDialog(context,context.getResources().getString(R.string.app_name),"Are you sure you want to remove the printed ID Card option?",false);
                }else
                {
                    onItemClickListener.onClick(getAdapterPosition());
                }
            }
        }

        @Override
        public void onClick(View v) {
            onClick(getAdapterPosition());
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only OK removes the row; NO just closes the dialog.
            if(which == DialogInterface.BUTTON_POSITIVE){
                dialog.dismiss();
                deleteRow();
            }else {
                dialog.dismiss();
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);


    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener)
    {
        this.onItemClickListener = mOnItemClickListener;
    }

    /**
     * For example, totalPrice 50 and discount 20 give 50 - 20*50/100 = 40. A discount above 100
     * gives a negative price.
     */
    public float getDiscountedPrice(float totalPrice, float discount) {
        return (float) (totalPrice - (discount * totalPrice / 100));
    }
}
