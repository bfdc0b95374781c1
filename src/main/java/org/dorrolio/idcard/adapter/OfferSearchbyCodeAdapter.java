/*
 * Shows agent search results in a RecyclerView, one row per AgentInfo, with agency name, agent
 * name and a comma-joined address. The holder looks up its views once, when a row is inflated, and
 * onBindViewHolder refills them from the item at the row's position.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.agentautocompletemodel.AgentInfo;

public class OfferSearchbyCodeAdapter extends RecyclerView.Adapter<OfferSearchbyCodeAdapter.OfferSearchbyCodeHolder> {

    private List<AgentInfo> agentInfosList;
    private Context context;

    public class OfferSearchbyCodeHolder extends RecyclerView.ViewHolder {

        public TextView tv_AgencyName,tv_AgentName,tv_Address;
        public LinearLayout llCategory;
        public ImageView next;

        public OfferSearchbyCodeHolder(View itemView) {
            super(itemView);

            tv_AgentName = (TextView) itemView.findViewById(R.id.tv_agent_Name);
            tv_AgencyName = (TextView) itemView.findViewById(R.id.tv_agency_Name);
            tv_Address = (TextView) itemView.findViewById(R.id.tv_agent_Address);
            next = (ImageView) itemView.findViewById(R.id.next);
            llCategory = (LinearLayout) itemView.findViewById(R.id.ll_category);


        }
    }

    public OfferSearchbyCodeAdapter(Context context, List<AgentInfo> agentInfosList) {
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so changes to it appear once the
        // adapter is notified.
        this.agentInfosList = agentInfosList;
    }


    @Override
    public OfferSearchbyCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row layout's own size and margin
        // attributes are kept.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_code, parent, false);

        return new OfferSearchbyCodeHolder(itemView);

    }

    @Override
    public void onBindViewHolder(OfferSearchbyCodeHolder holder, final int position) {

        // Concatenating with "" turns any value into text, so a null name is shown as the word
        // null.
        holder.tv_AgencyName.setText(""+agentInfosList.get(position).getAgencyName());
        holder.tv_AgentName.setText(""+agentInfosList.get(position).getAgentName());
        // The province is left out when it is the empty string, giving "city,country" instead of
        // "city,province,country". There are no spaces after the commas.
        if(!agentInfosList.get(position).getProvince().equals("")){
            holder.tv_Address.setText(agentInfosList.get(position).getCity()+","+agentInfosList.get(position).getProvince() +","+agentInfosList.get(position).getCountry());
        }else{
            holder.tv_Address.setText(agentInfosList.get(position).getCity()+","+agentInfosList.get(position).getCountry());
        }
    }

    @Override
    public int getItemCount() {
        // One row per agent, with no header row.
        return agentInfosList.size();
    }


}
