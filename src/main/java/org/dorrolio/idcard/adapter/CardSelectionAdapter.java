/*
 * Lists selectable card options with their fee and description, each with a button that toggles
 * between adding and removing that option. The button's current label decides the action: a label
 * containing "ADD" triggers an add, otherwise a remove, and the holder forwards either one to the
 * listener set on the adapter together with the row's adapter position. On bind, the label is
 * rebuilt from the activity's checkout list by matching the option name against item descriptions.
 * The public currency field must be set before rows are bound, or the fee text shows "null".
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.CardSelectionActivity;
import org.dorrolio.idcard.model.CheckOutPageModel;
import org.dorrolio.idcard.model.idcardrenewalprice.CardOption;

public class CardSelectionAdapter extends RecyclerView.Adapter<CardSelectionAdapter.CardTypeViewHolder> {
    /**
     * Optional receiver for add and remove events; the holder checks it for null, so taps only
     * flip the button until a listener is set.
     */
    private onItemAddClickListener onItemAddClickListener;
    public String currency;
    private Context context;
    private List<CardOption> cardOptionList;

    public CardSelectionAdapter(CardSelectionActivity renewIDCardCaseSubmissionActivity, List<CardOption> cardOptionList) {
        this.context = renewIDCardCaseSubmissionActivity;
        this.cardOptionList = cardOptionList;
    }

    public void setOnItemAddClickListener(onItemAddClickListener onItemAddClickListener) {
        this.onItemAddClickListener = onItemAddClickListener;
    }

    public interface onItemAddClickListener {
        void onItemAddClick(int position);

        void onItemRemoveClick(int position);
    }

    /**
     * The holder implements the listener interface only to relay: its methods ignore their
     * argument and pass getAdapterPosition instead, so the 0 passed from the click handler has no
     * effect.
     */
    public class CardTypeViewHolder extends RecyclerView.ViewHolder implements onItemAddClickListener {
        public TextView tvCardType, tvCardPrice, tvCardDesc;
        public Button btnAdd;

        public CardTypeViewHolder(View itemView) {
            super(itemView);
            tvCardType = itemView.findViewById(R.id.tv_card_type);
            tvCardPrice = itemView.findViewById(R.id.tv_card_price);
            tvCardDesc = itemView.findViewById(R.id.tv_card_desc);
            btnAdd = itemView.findViewById(R.id.btn_add);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button b = (Button) v;
                    String str = b.getText().toString();

                    // "+ ADD" contains "ADD" but "REMOVE" does not, so the label text alone tracks
                    // the toggle state; the listener is notified before the label is flipped.
                    if (str.contains("ADD")) {
                        onItemAddClick(0);
                        b.setText("REMOVE");
                        b.setTextColor(Color.parseColor("#666666"));
                        b.setBackgroundResource(R.drawable.btn_remove);
                    } else {
                        onItemRemoveClick(0);
                        b.setText("+ ADD");
                        b.setTextColor(Color.parseColor("#2834D1"));
                        b.setBackgroundResource(R.drawable.btn_add);
                    }
                }
            });
        }


        @Override
        public void onItemAddClick(int position) {
            if (onItemAddClickListener != null) {
                onItemAddClickListener.onItemAddClick(getAdapterPosition());
            }
        }

        @Override
        public void onItemRemoveClick(int position) {
            if (onItemAddClickListener != null) {
                onItemAddClickListener.onItemRemoveClick(getAdapterPosition());
            }
        }
    }

    @Override
    public CardTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_selection_adapter, parent, false);
        return new CardTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CardTypeViewHolder holder, int position) {
        holder.tvCardType.setText("" + cardOptionList.get(position).getName());
        // Two decimals in the default locale, e.g. currency "USD" and price 25 give "Fee: USD
        // 25.00".
        String stringPricelayout = "Fee: " + currency + " " + String.format("%.2f", cardOptionList.get(position).getPrice());
        holder.tvCardPrice.setText(stringPricelayout);
        holder.tvCardDesc.setText(cardOptionList.get(position).getDescription());

        // The cast holds because the constructor only accepts a CardSelectionActivity as the
        // context.
        ArrayList<CheckOutPageModel> checkOutPageModelArrayList = ((CardSelectionActivity) context).getCheckOutPageModelArrayList();
        // Rebinding restores the button from the checkout list rather than from earlier taps, so
        // recycled rows show the state of the option they now display.
        if (isAlreadyAdded(cardOptionList.get(position).getName(), checkOutPageModelArrayList)) {
            holder.btnAdd.setText("REMOVE");
            holder.btnAdd.setTextColor(Color.parseColor("#666666"));
            holder.btnAdd.setBackgroundResource(R.drawable.btn_remove);
        } else {
            holder.btnAdd.setText("+ ADD");
            holder.btnAdd.setTextColor(Color.parseColor("#2834D1"));
            holder.btnAdd.setBackgroundResource(R.drawable.btn_add);
        }
    }

    @Override
    public int getItemCount() {
        return cardOptionList.size();
    }


    /**
     * Linear scan that stops at the first case-insensitive match of the option name with an item
     * description, e.g. "Standard" matches "STANDARD"; an empty checkout list returns false.
     */
    public boolean isAlreadyAdded(String cardName, ArrayList<CheckOutPageModel> checkOutPageModelArrayList) {
        boolean isExist = false;
        for (CheckOutPageModel model : checkOutPageModelArrayList) {
            if (cardName.equalsIgnoreCase(model.getItemDescription())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }
}
