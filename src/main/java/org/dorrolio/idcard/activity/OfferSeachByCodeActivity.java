/*
 * Lets the user find an agent by typing into the toolbar search box, then opens a chat with the
 * chosen agent. Once the text reaches three characters, each edit sends an autocomplete request
 * through CommunityController. The reply comes back through getAgentAutocompletebox, which refills
 * alAgentInfo, the same list the adapter draws from. Tapping a row copies that agent's name and
 * ids into the MessageChatProperties received from the launching intent and starts
 * AgentMessageActivity. onDestroy nulls the shared fields, so late replies must be checked against
 * null.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.OfferSearchbyCodeAdapter;
import org.dorrolio.idcard.controller.CommunityController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.ActivityOfferSeachByCodeBinding;
import org.dorrolio.idcard.listener.AgentAutocompleteCallBack;
import org.dorrolio.idcard.model.PostShareInboxInfoModel;
import org.dorrolio.idcard.model.agentautocompletemodel.AgentAutocompleteModel;
import org.dorrolio.idcard.model.agentautocompletemodel.AgentInfo;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.MessageChatProperties;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

public class OfferSeachByCodeActivity extends AppCompatActivity implements AgentAutocompleteCallBack {

    private ActivityOfferSeachByCodeBinding offerSearchByCodeBinding;
    private OfferSearchbyCodeAdapter offerSearchbyCodeAdapter;
    /**
     * Backing list owned by this activity and passed to the adapter; it is cleared and refilled in
     * place so the adapter keeps seeing the same list object.
     */
    private List<AgentInfo> alAgentInfo;
    /**
     * Taken from the launching intent's "MessageChatProperties" extra and updated with the tapped
     * agent before each chat is opened.
     */
    private MessageChatProperties messageChatProperties;
    private CommunityController communityController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerSearchByCodeBinding = DataBindingUtil.setContentView(OfferSeachByCodeActivity.this, R.layout.activity_offer_seach_by_code);
        AppUtils.hideKeyboardOnTouchOutsideEdittext(OfferSeachByCodeActivity.this, offerSearchByCodeBinding.llParent);
        initData();
    }

    private void initData() {
        setSupportActionBar(offerSearchByCodeBinding.include.toolbar);
        offerSearchByCodeBinding.include.rlSearch.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        communityController = new CommunityController(OfferSeachByCodeActivity.this);
        communityController.setAgentAutocompleteCallBack(this);
        messageChatProperties = getIntent().getParcelableExtra("MessageChatProperties");
        // The search hint comes from the launching intent's "byCode" extra rather than from a
        // fixed resource.
        offerSearchByCodeBinding.include.etSearch.setHint(getIntent().getStringExtra("byCode"));
        alAgentInfo = new ArrayList<>();
        // The adapter is given the same list instance that the callbacks later mutate, so
        // notifyDataSetChanged is enough to show new results.
        offerSearchbyCodeAdapter = new OfferSearchbyCodeAdapter(OfferSeachByCodeActivity.this, alAgentInfo);

        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(OfferSeachByCodeActivity.this, LinearLayoutManager.VERTICAL, false);
        offerSearchByCodeBinding.recyclerview.setLayoutManager(mLinearLayoutManager);
        offerSearchByCodeBinding.recyclerview.addItemDecoration(new MyDividerItemDecoration(OfferSeachByCodeActivity.this, DividerItemDecoration.VERTICAL, 3));
        offerSearchByCodeBinding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        offerSearchByCodeBinding.recyclerview.setAdapter(offerSearchbyCodeAdapter);
        offerSearchByCodeBinding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(OfferSeachByCodeActivity.this, offerSearchByCodeBinding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(OfferSeachByCodeActivity.this, AgentMessageActivity.class);
                intent.putExtra("MessageChatProperties", messageChatProperties);
                // The tapped row's agent name and SA user id, plus the signed-in user's own SA
                // user id from preferences, are written into the object before startActivity sends
                // the intent.
                messageChatProperties.setAgentName(alAgentInfo.get(position).getAgentName());
                messageChatProperties.setSaUserId(alAgentInfo.get(position).getSAUserID());
                messageChatProperties.setSelfsaUserId(AppPreference.getInstance(OfferSeachByCodeActivity.this).getSAUserId());
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        offerSearchByCodeBinding.include.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example "ab" (2 characters) empties the list, while "abc" (3) sends a
                // request for "abc"; every later keystroke sends another request with the full
                // text.
                if (s.length() >= 3) {
                    communityController.getAgentAutoCompleteboxRequest(s.toString());
                } else {
                    // Clearing below the threshold keeps stale matches from staying on screen
                    // after the user deletes characters.
                    alAgentInfo.clear();
                    offerSearchbyCodeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        offerSearchByCodeBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getAgentAutocompletebox(AgentAutocompleteModel agentAutocompleteModel) {
        // onDestroy sets these fields to null, so a reply that arrives after the screen is gone
        // returns here instead of throwing.
        if (alAgentInfo == null || offerSearchbyCodeAdapter == null) {
            return;
        }
        // Results replace the list rather than being added to it, so only the most recent reply is
        // shown.
        alAgentInfo.clear();
        alAgentInfo.addAll(agentAutocompleteModel.getAgentInfo());
        offerSearchbyCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void postShareInboxInfo(PostShareInboxInfoModel postShareInboxInfoModel) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard every time the screen returns to the foreground, not only on
        // first launch.
        AppUtils.hideSoftKeyboard(OfferSeachByCodeActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping these references is what the null check in getAgentAutocompletebox relies on.
        communityController = null;
        offerSearchbyCodeAdapter = null;
        alAgentInfo = null;
        offerSearchByCodeBinding = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
