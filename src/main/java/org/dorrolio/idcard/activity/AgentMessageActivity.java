/*
 * Runs a one-to-one chat screen between the signed-in user and a peer agent, built from the
 * MessageChatProperties carried by the launching intent. The screen either opens straight on the
 * message thread or first shows an offer card to share. Sending goes through
 * CommunityController.postShareInboxInfo, whose callback stores the returned share id and fetches
 * the thread again with getInboxMessageRequest; getInboxmessage then refills the adapter's list
 * and updates the block state. Blocking and unblocking go through getBlockUserInbox, with the
 * title of menuItemSearch ("Block user" or "Unblock") and the tvBlockText banner holding the
 * shared block state. A reversed RecyclerView keeps adapter position 0 at the bottom, and the
 * rvScroll button is shown whenever that position is not the first visible item.
 */
package org.dorrolio.idcard.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.glidebitmappool.GlideBitmapPool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.AgentMessageChatAdapter;
import org.dorrolio.idcard.controller.CommunityController;
import org.dorrolio.idcard.controller.NotificationController;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.PeerAgentDetail;
import org.dorrolio.idcard.databinding.ActivityAgentMessageBinding;
import org.dorrolio.idcard.listener.AgentAutocompleteCallBack;
import org.dorrolio.idcard.listener.AgentMessageCallBack;
import org.dorrolio.idcard.model.PostShareInboxInfoModel;
import org.dorrolio.idcard.model.agentautocompletemodel.AgentAutocompleteModel;
import org.dorrolio.idcard.model.getinboxmodel.GetInBoxModel;
import org.dorrolio.idcard.model.getinboxmodel.InboxMessage;
import org.dorrolio.idcard.model.inboxmodel.BlockUserModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.MessageChatProperties;
import org.dorrolio.idcard.util.NotificationUtils;

/**
 * Acts as the callback target for CommunityController, for both autocomplete and inbox results,
 * and as the click listener for the send icon and the offer card's cancel text.
 */
public class AgentMessageActivity extends AppCompatActivity implements AgentAutocompleteCallBack, View.OnClickListener, AgentMessageCallBack {
    private ActivityAgentMessageBinding agentMessageBinding;
    /**
     * Backing list handed to the adapter once; afterwards it is only cleared and refilled in
     * place, so the adapter keeps working on the same object.
     */
    private List<InboxMessage> inboxMessageList;
    private MessageChatProperties messageChatProperties;
    private NotificationController notificationController;
    private CommunityController communityController;
    /**
     * Page number sent with every inbox request. It starts at 1, only the paging listener raises
     * it, and getInboxmessage treats page 1 as a fresh load.
     */
    private int page = 1;
    private AgentMessageChatAdapter agentMessageChatAdapter;
    PopupMenu popup;
    /**
     * response_shareId is the thread id sent with each inbox fetch: it comes from the intent (or
     * is "0" for an inbox launch without one), is replaced by the id returned after a post, and
     * stays null on an offer launch until that post succeeds.
     */
    private String response_shareId, sharedto_Remarks, shareby_Remark, deal_id;
    private TextView tv_offerPrice, tv_offerName, tv_offerDescription, tv_offerReview;
    private ImageView iv_offerImage;
    private BaseRatingBar ratingBar;
    private String peerSauserId;
    private TextView tv_cancel;
    /**
     * The block/unblock menu item; its title decides which action the next tap performs. It is
     * null until onCreateOptionsMenu runs, so getInboxmessage checks for null while blockUser and
     * the dialog read it directly.
     */
    MenuItem menuItemSearch;
    public String isBlock = "1";
    private String agentImageData;
    LinearLayoutManager linearLayoutManager;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    String title;
    private String blockBy;
    private String blockTo;
    private int firstVisibleItemPosition;
    /**
     * Local broadcast action listened for from onCreate until onDestroy.
     */
    public static final String PROGRESS_UPDATE = "progress_update";
    public static boolean Fragment_one;
    boolean check;

    /**
     * Handles PROGRESS_UPDATE; a missing downloadComplete extra counts as false, so only
     * broadcasts that set it true reach the inner branch, and nothing on screen changes either
     * way.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PROGRESS_UPDATE)) {

                boolean downloadComplete = intent.getBooleanExtra("downloadComplete", false);
                if (downloadComplete) {
                    String stringExtra = intent.getStringExtra("Complete");

                }
            }
        }
    };


    public static final String Message_UPDATE = "Message_update";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData reads every view through this binding, so it has to be set before initData
        // runs.
        agentMessageBinding = DataBindingUtil.setContentView(this, R.layout.activity_agent_message);
        registerReceiver();
        initData();

    }

    /**
     * method to add data to the required fields
     */
    private void initData() {

        // Static flag, shared by every instance, set true each time this screen initializes.
        Fragment_one = true;

        messageChatProperties = new MessageChatProperties();
        notificationController = new NotificationController(this);
        // The intent extra replaces the empty instance created above. Every later step
        // dereferences messageChatProperties, so the launching intent has to carry the
        // "MessageChatProperties" extra.
        messageChatProperties = getIntent().getParcelableExtra("MessageChatProperties");
        setSupportActionBar(agentMessageBinding.toolbar.toolbar);
        agentMessageBinding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        agentMessageBinding.toolbar.tvTitle.setText(messageChatProperties.getAgentName());
        peerSauserId = messageChatProperties.getSaUserId();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        inboxMessageList = new ArrayList<InboxMessage>();
        agentMessageBinding.imageMessage.setVisibility(View.VISIBLE);
        communityController = new CommunityController(this);
        communityController.setAgentAutocompleteCallBack(this);
        communityController.setAgentMessageCallBack(this);


        // The offer card views sit inside the imageMessage include, which was made visible just
        // above; the launch branches at the end hide it for thread-only launches.
        tv_offerPrice = agentMessageBinding.imageMessage.findViewById(R.id.tv_offer_discount);
        tv_offerName = agentMessageBinding.imageMessage.findViewById(R.id.tv_offer_name);
        iv_offerImage = agentMessageBinding.imageMessage.findViewById(R.id.iv_offer);
        ratingBar = agentMessageBinding.imageMessage.findViewById(R.id.rating_bar);
        tv_cancel = agentMessageBinding.imageMessage.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        agentMessageChatAdapter = new AgentMessageChatAdapter(this, inboxMessageList, messageChatProperties);
        // Reverse layout puts adapter position 0 at the bottom, so findFirstVisibleItemPosition()
        // == 0 means the bottom of the thread is on screen; every rvScroll visibility check in
        // this class relies on this.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.scrollToPosition(inboxMessageList.size() - 1);

        System.out.println("HI jordan"+linearLayoutManager.findFirstVisibleItemPosition());


        RecyclerView.LayoutManager mLayoutManager = linearLayoutManager;
        agentMessageBinding.rvChatMessage.setLayoutManager(mLayoutManager);
        agentMessageBinding.rvChatMessage.setItemAnimator(new DefaultItemAnimator());
        agentMessageBinding.rvChatMessage.setAdapter(agentMessageChatAdapter);
        agentMessageBinding.ivSendEnquiry.setOnClickListener(this);
        // Tapping the banner sends an unblock ("0") for the peer and hides the banner at once,
        // without waiting for the response; the menu title is flipped later, in blockUser.
        agentMessageBinding.tvBlockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                communityController.getBlockUserInbox(messageChatProperties.getSaUserId(), "0");
                agentMessageBinding.tvBlockText.setVisibility(View.GONE);
            }
        });

        // The peer lookup runs on a background thread because Room refuses queries on the main
        // thread by default. The view updates are posted back to the UI thread.
        ExecutorService peerExecutor = Executors.newSingleThreadExecutor();
        peerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Returns null when the peer has no local record, and then the avatar keeps the
                // visibility set in the layout.
                PeerAgentDetail peerAgentDetails = AppDatabase.getDatabase(AgentMessageActivity.this).getPeerAgentDAO().getPeerDetails(peerSauserId);
                if (peerAgentDetails != null) {
                    agentImageData = peerAgentDetails.getAgentImage();
                    // A null or empty stored image hides the avatar instead of showing the
                    // placeholder.
                    if (agentImageData != null && !agentImageData.equals("")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                agentMessageBinding.toolbar.ivAgent.setVisibility(View.VISIBLE);
                                // The stored image is base64 text. It is decoded to bytes here,
                                // and Glide loads those bytes, shows a tenth-size thumbnail first,
                                // crops to a circle, and uses the round placeholder while loading
                                // or on error.
                                byte[] imagePath = AppUtils.base64ToByteArray(agentImageData);
                                Glide.with(AgentMessageActivity.this)
                                        .load(imagePath)
                                        .thumbnail(0.1f)
                                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.noimage_round).error(R.drawable.noimage_round))
                                        .into(  agentMessageBinding.toolbar.ivAgent);
                            }
                        });
                    } else
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                agentMessageBinding.toolbar.ivAgent.setVisibility(View.GONE);
                            }
                        });
                }


            }
        });
        // shutdown() accepts no new tasks but lets the queued lookup run to the end, after which
        // the single worker thread can exit.
        peerExecutor.shutdown();

        // Fires for each local "MessageReceive" broadcast while the screen is resumed. If position
        // 0 is not the first visible item the rvScroll button appears, and in every case the
        // current page is fetched again with the current share id and both user ids.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("MessageReceive")) {
                    if ((linearLayoutManager.findFirstVisibleItemPosition()) != 0) {
                        agentMessageBinding.rvScroll.setVisibility(View.VISIBLE);
                    }
                }
                communityController.getInboxMessageRequest(response_shareId, messageChatProperties.getSelfsaUserId(), page, messageChatProperties.getSaUserId());
            }
        };
        NotificationUtils.clearNotifications(getApplicationContext());

        // Scrolls to position 0, the bottom of the reversed list, and hides the button.
        agentMessageBinding.rvScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayoutManager.scrollToPosition(0);
                agentMessageBinding.rvScroll.setVisibility(View.GONE);
            }
        });

        // Keeps the button in step with scrolling in either direction: hidden exactly when
        // position 0 is the first visible item, shown otherwise.
        agentMessageBinding.rvChatMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if((linearLayoutManager.findFirstVisibleItemPosition())==0) {
                    agentMessageBinding.rvScroll.setVisibility(View.GONE);
                    Log.d("SCROLLINGDOWN", "SCROLL");
                    System.out.println("HI jordan SCROLLINGDOWN"+linearLayoutManager.findFirstVisibleItemPosition());
                }

                else {
                    agentMessageBinding.rvScroll.setVisibility(View.VISIBLE);
                    Log.d("SCROLLINGUP", "SCROLL");
                    System.out.println("HI jordan SCROLLINGUP"+linearLayoutManager.findFirstVisibleItemPosition());
                }

            }
        });



        // Three launch modes. An inbox launch shows the thread only, with the share id defaulting
        // to "0". Another launch with deal id "0" shows the thread only, using the share id as
        // given. With any other deal id the offer card stays visible and nothing is fetched until
        // the offer is sent.
        if (messageChatProperties.getFromWhere().equals("inbox")) {
            agentMessageBinding.imageMessage.setVisibility(View.GONE);
            if (messageChatProperties.getShareId() != null) {
                response_shareId = messageChatProperties.getShareId();
            } else {
                response_shareId = "0";
            }
            agentMessageBinding.etChat.setEnabled(true);
            communityController.getInboxMessageRequest(response_shareId, messageChatProperties.getSelfsaUserId(), page, messageChatProperties.getSaUserId());
        } else {
            if (messageChatProperties.getDealId().equals("0")) {
                agentMessageBinding.imageMessage.setVisibility(View.GONE);
                response_shareId = messageChatProperties.getShareId();
                agentMessageBinding.etChat.setEnabled(true);
                communityController.getInboxMessageRequest(response_shareId, messageChatProperties.getSelfsaUserId(), page, messageChatProperties.getSaUserId());
            } else if (!messageChatProperties.getDealId().equals("0")) {

                tv_offerName.setText(messageChatProperties.getOfferTitle());
                tv_offerPrice.setText(messageChatProperties.getOfferPrice());

                // The rating is applied only when present, and the text has to be numeric for
                // Float.parseFloat; for example "4.5" sets four and a half stars.
                if (!TextUtils.isEmpty(messageChatProperties.getOfferRating()))
                    ratingBar.setRating(Float.parseFloat(messageChatProperties.getOfferRating()));

                Glide.with(this).load(messageChatProperties.getOfferImage()).apply
                        (new RequestOptions().placeholder(R.drawable.noimage).error
                                (R.drawable.noimage)).into(iv_offerImage);
            }
        }

    }

    /**
     * Adds a paging listener. When the list moves down (dy > 0) and cannot scroll further down (a
     * positive argument to canScrollVertically checks the downward direction), page goes up by
     * one, e.g. from 1 to 2, and that page is requested. Because getInboxmessage replaces the
     * list, the page 2 result takes the place of what was shown rather than being appended. The
     * same callback also updates the rvScroll button.
     */
    private void implementScrollListener() {
        agentMessageBinding.rvChatMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (dy > 0) {

                    //check for scroll down

                    if (!recyclerView.canScrollVertically(130)) {
                        page = page + 1;

                        communityController.getInboxMessageRequest(response_shareId, messageChatProperties.getSelfsaUserId(), page, messageChatProperties.getSaUserId());

                    }
                    if((linearLayoutManager.findFirstVisibleItemPosition())==0) {
                        agentMessageBinding.rvScroll.setVisibility(View.GONE);
                    }

                    else {
                        agentMessageBinding.rvScroll.setVisibility(View.VISIBLE);
                    }



                }
            }
        });
    }

    /**
     * Registers mBroadcastReceiver for PROGRESS_UPDATE with the local broadcast manager; onDestroy
     * removes it, so this receiver stays registered for the whole lifetime of the screen and not
     * just while it is resumed.
     */
    private void registerReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(PROGRESS_UPDATE);
        localBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
    }


    /**
     * Called after a message or offer has been posted. The returned share id becomes the thread id
     * for later fetches and the offer card is hidden. The deal id is reset to "0", so the next
     * send from a non-inbox launch takes the plain-text branch of onClick, which refuses empty
     * text and sends response_shareId.
     */
    @Override
    public void postShareInboxInfo(PostShareInboxInfoModel postShareInboxInfoModel) {
        response_shareId = postShareInboxInfoModel.getSharedId();
        agentMessageBinding.imageMessage.setVisibility(View.GONE);
        communityController.getInboxMessageRequest(response_shareId, messageChatProperties.getSelfsaUserId(), page, messageChatProperties.getSaUserId());
        messageChatProperties.setDealId("0");
        agentMessageBinding.etChat.setText("");
        agentMessageChatAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send_enquiry:
                // Inbox launches always send plain text: empty input is refused with a toast, then
                // the deal id, offer URL and share-to remark are cleared before posting with the
                // current thread id.
                if (messageChatProperties.getFromWhere().equals("inbox")) {
                    if (agentMessageBinding.etChat.getText().toString().equals("")) {
                        Toast.makeText(this, "Please enter some text", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    messageChatProperties.setShareByRemark(agentMessageBinding.etChat.getText().toString().trim());
                    messageChatProperties.setDealId("");
                    messageChatProperties.setOfferURL("");
                    messageChatProperties.setShareToRemark("");
                    communityController.postShareInboxInfo(messageChatProperties.getDealId(), response_shareId, messageChatProperties.getSelfsaUserId(),
                            messageChatProperties.getSaUserId(), messageChatProperties.getAgentName(), messageChatProperties.getofferURL(),
                            messageChatProperties.getShareByRemark(), messageChatProperties.getShareToRemark());
                    agentMessageBinding.etChat.setText("");
                    agentMessageBinding.imageMessage.setVisibility(View.GONE);
                    // Leaving the switch here keeps inbox launches out of the deal-id branches
                    // below.
                    break;

                }

                // Deal id "0" means a text message in an existing thread; while response_shareId
                // is still null, the share id from the intent is sent instead.
                if (messageChatProperties.getDealId().equals("0")) {
                    if (agentMessageBinding.etChat.getText().toString().equals("")) {
                        Toast.makeText(this, "Please enter some text", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    messageChatProperties.setShareByRemark(agentMessageBinding.etChat.getText().toString().trim());

                    communityController.postShareInboxInfo(messageChatProperties.getDealId(), response_shareId != null ? response_shareId : messageChatProperties.getShareId(), messageChatProperties.getSelfsaUserId(),
                            messageChatProperties.getSaUserId(), messageChatProperties.getAgentName(), messageChatProperties.getofferURL(),
                            messageChatProperties.getShareByRemark(), messageChatProperties.getShareToRemark());

                } else {
                    // Offer send: the text is not checked for emptiness, the share id comes from
                    // the intent, and the card stays visible until postShareInboxInfo hides it.
                    messageChatProperties.setShareByRemark(agentMessageBinding.etChat.getText().toString().trim());
                    communityController.postShareInboxInfo(messageChatProperties.getDealId(), messageChatProperties.getShareId(), messageChatProperties.getSelfsaUserId(),
                            messageChatProperties.getSaUserId(), messageChatProperties.getAgentName(), messageChatProperties.getofferURL(),
                            messageChatProperties.getShareByRemark(), messageChatProperties.getShareToRemark());

                }
                break;
            // Cancelling the offer switches to plain-text mode by setting the deal id to "0", then
            // clears the input and the local message list.
            case R.id.tv_cancel:
                agentMessageBinding.imageMessage.setVisibility(View.GONE);
                messageChatProperties.setDealId("0");
                agentMessageBinding.etChat.setText("");
                inboxMessageList.clear();
                break;
        }
    }

    /**
     * Autocomplete results are not used on this screen.
     */
    @Override
    public void getAgentAutocompletebox(AgentAutocompleteModel agentAutocompleteModel) {

    }

    @Override
    public void getInboxmessage(GetInBoxModel getInBoxModel) {
        // The block state comes with every inbox response. The menu offers "Unblock" and the
        // banner is shown only when isBlock is "1" and blockBy contains this user's id. Otherwise
        // the menu offers "Block user". When the first response arrives before
        // onCreateOptionsMenu, the menu takes the state from the banner there.
        if (getInBoxModel.getBlockInfo().getIsBlock().equals("1")) {
            if (getInBoxModel.getBlockInfo().getBlockBy().contains(messageChatProperties.getSelfsaUserId())) {
                agentMessageBinding.tvBlockText.setVisibility(View.VISIBLE);
                if (menuItemSearch != null)
                    menuItemSearch.setTitle("Unblock");
            } else if (menuItemSearch != null)
                menuItemSearch.setTitle("Block user");
        } else if (menuItemSearch != null) {
            menuItemSearch.setTitle("Block user");
        }


        // On page 1 the list is cleared and the adapter notified before being refilled.
        if (page == 1) {
            inboxMessageList.clear();
            agentMessageChatAdapter.notifyDataSetChanged();
        }

        // The list is then cleared again and holds only this response, so each response replaces
        // what was shown, whatever the page.
        inboxMessageList.clear();
        inboxMessageList.addAll(getInBoxModel.getInboxMessage());
        agentMessageChatAdapter.notifyDataSetChanged();

        // If position 0, the bottom, is not the first visible item, the list jumps back to it.
        if ((linearLayoutManager.findFirstVisibleItemPosition()) != 0) {
            agentMessageBinding.rvChatMessage.scrollToPosition(0);
            agentMessageChatAdapter.notifyDataSetChanged();

        }

    }


    /**
     * Flips the menu title once the server has answered a block or unblock request. The title is
     * read into title once, so the second check still sees the old value: "Block user" becomes
     * "Unblock" and stays there instead of being flipped straight back. menuItemSearch has to have
     * been set by onCreateOptionsMenu before this runs.
     */
    @Override
    public void blockUser(BlockUserModel blockUserModel) {
        title = (String) menuItemSearch.getTitle();
        if (title.equalsIgnoreCase("block user")) {
            menuItemSearch.setTitle("Unblock");
        }
        if (title.equalsIgnoreCase("unblock")) {
            menuItemSearch.setTitle("Block user");
        }

    }

    /**
     * Asks for confirmation before blocking. "yes" sends a block ("1") only while the menu still
     * reads "Block user" and shows the banner at once; the menu title changes later, in blockUser.
     * "No" only dismisses the dialog.
     */
    public void openBlockUserDialog() {
        AlertDialog alertDialog = null;
        AlertDialog.Builder builder = new
                AlertDialog.Builder(this);
        builder.setTitle("Message");
        builder.setMessage("Are you sure that you want to block this user?");

        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                title = (String) menuItemSearch.getTitle();
                if (title.equalsIgnoreCase("block user")) {
                    communityController.getBlockUserInbox(messageChatProperties.getSaUserId(), "1");
                    agentMessageBinding.tvBlockText.setVisibility(View.VISIBLE);

                }
            }

        });


        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();


    }


    /**
     * Shows the chat menu as a popup anchored at v. Picking the block item acts on the current
     * title of menuItemSearch: "Block user" opens the confirmation dialog, "Unblock" hides the
     * banner, sends "0" and shows a toast. The method returns true in every case.
     */
    public boolean showFilterPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_inbox_chat, popup.getMenu());
        menuItemSearch = (MenuItem) v.findViewById(R.id.menu_chat_setting);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.menu_chat_setting) {

                    title = (String) menuItemSearch.getTitle();
                    if (title.equalsIgnoreCase("block user"))
                        openBlockUserDialog();
                    if (title.equalsIgnoreCase("unblock")) {
                        agentMessageBinding.tvBlockText.setVisibility(View.GONE);
                        communityController.getBlockUserInbox(messageChatProperties.getSaUserId(), "0");

                        Toast.makeText(AgentMessageActivity.this, "Item 2 is selected", Toast.LENGTH_SHORT).show();
                    }


                }

                return true;
            }
        });
        popup.show();

        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu toolbar_menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_inbox_chat, toolbar_menu);

        // Stores the item for the callbacks. If an inbox response has already shown the banner,
        // the title starts as "Unblock"; otherwise it keeps the title from the menu resource.
        menuItemSearch = toolbar_menu.findItem(R.id.menu_chat_setting);
        menuItemSearch.setVisible(true);
        if (agentMessageBinding.tvBlockText.getVisibility() == View.VISIBLE)
            menuItemSearch.setTitle("Unblock");

        return super.onCreateOptionsMenu(toolbar_menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home goes back. The block item reads its own title to decide: "Block user" opens the
        // dialog, "Unblock" hides the banner and sends an unblock at once, without confirmation.
        // Every other case falls through to the superclass.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_chat_setting) {

            title = (String) item.getTitle();
            if (title.equalsIgnoreCase("block user")) {
                openBlockUserDialog();
                return true;
            }
            if (title.equalsIgnoreCase("unblock")) {
                agentMessageBinding.tvBlockText.setVisibility(View.GONE);
                communityController.getBlockUserInbox(messageChatProperties.getSaUserId(), "0");
                return true;
            }

        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The new-message receiver is registered only while the screen is resumed; onPause removes
        // it, so MessageReceive broadcasts sent while paused are not handled here.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("MessageReceive"));
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        // Leaving the foreground also clears Glide's in-memory cache and the GlideBitmapPool.
        GlideBitmapPool.clearMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made by registerReceiver in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);

    }

}
