/*
 * Shows the signed-in user's inbox of shares as a paged list and keeps peer-agent images
 * downloaded for it. CommunityController fetches each page and calls back into getShareInboxList.
 * That callback either replaces the list for page 1 or appends later pages. It then uses a single
 * background thread to store any unknown peers in the local database and to start
 * DownLoadImageService for every stored peer that still has no image. Two local broadcasts drive
 * refreshes. "MessageReceive" reloads page 1 and is registered only between onResume and onPause.
 * PROGRESS_UPDATE redraws rows once a download finishes and is registered from onCreateView until
 * onDestroyView.
 */
package org.dorrolio.idcard.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.AgentMessageActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.OfferSeachByCodeActivity;
import org.dorrolio.idcard.adapter.InboxAdapter;
import org.dorrolio.idcard.controller.CommunityController;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.database.PeerAgentDetail;
import org.dorrolio.idcard.listener.InboxCallBack;
import org.dorrolio.idcard.model.Inboximagelistmodel.InboxListImage;
import org.dorrolio.idcard.model.inboxmodel.InboxModel;
import org.dorrolio.idcard.model.inboxmodel.ShareInboxList;
import org.dorrolio.idcard.service.DownLoadImageService;
import org.dorrolio.idcard.service.DownloadResultReceiver;
import org.dorrolio.idcard.util.MessageChatProperties;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.NotificationUtils;
import org.dorrolio.idcard.util.RecyclerTouchListener;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.shape.CircleShape;

public class InboxFragment extends Fragment implements View.OnClickListener, InboxCallBack {

    private RecyclerView rvShareInbox;
    LinearLayoutManager linearLayoutManager;
    private List<ShareInboxList> shareInboxLists;
    private InboxAdapter inboxAdapter;
    private MainActivity mainActivity;
    private CommunityController communityController;
    private boolean ismoreImage;
    private LinearLayout llLoadMoreView;
    private ProgressBar progressBar;
    /**
     * Page to request next from the controller, starting at 1; the message broadcast resets it to
     * 1 and reaching the bottom of the list adds 1.
     */
    private int page = 1;
    private CardView cv_Inbox;
    private List<PeerAgentDetail> allpearAgent;
    private List<InboxListImage> inboxListImage;
    private int firstVisibleItemPosition;
    private DownloadResultReceiver mReceiver;
    /**
     * One worker thread, so the database and download-queue tasks posted for successive pages run
     * one at a time, in the order the pages arrived.
     */
    private final ExecutorService inboxExecutor = Executors.newSingleThreadExecutor();
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    boolean messageUpdated;
    private MessageChatProperties messageChatProperties;
    private String url;
    LinearLayout rv_scroll;
    public static final String PROGRESS_UPDATE = "progress_update";
    ImageView iv_scrollto_Top;
    private boolean isVisibleToUser, isLoaded, readyToShowPopUp;

    /**
     * Comma-joined peer ids for the next download request, kept index-aligned with agentImageData;
     * both are emptied once the service is started.
     */
    String peerSAUserId = "";
    String agentImageData = "";
    private String valueTopass;
    private ImageView ivCompose;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.inbox,
                container, false);
        initView(view);
        initData();
        // The receivers, controller and list data live in fields, so keeping the instance across
        // configuration changes keeps them with it.
        setRetainInstance(true);
        readyToShowPopUp = false;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // isAdded() guards the showcase, which needs the attached activity and the compose view;
        // the tutorial is offered only to a logged-in user.
        if (this.isVisibleToUser && isAdded()) {

            if (AppPreference.getInstance(getContext()).getIsLoggedIn())
                showTutor();


        }

    }

    private void initView(View v) {
        rvShareInbox = (RecyclerView) v.findViewById(R.id.rv_shareinbox);
        cv_Inbox = (CardView) v.findViewById(R.id.cv_inbox);
        ivCompose = (ImageView) v.findViewById(R.id.iv_compose);
        llLoadMoreView = (LinearLayout) v.findViewById(R.id.ll_load_more_view);
        rv_scroll = (LinearLayout) v.findViewById(R.id.rv_scroll);
        iv_scrollto_Top = (ImageView) v.findViewById(R.id.iv_scroll_top);
    }

    private void initData() {
        communityController = new CommunityController(getActivity());
        // The intent value is replaced by a fresh instance a few lines below, so row taps always
        // start from a new MessageChatProperties.
        messageChatProperties = mainActivity.getIntent().getParcelableExtra("MessageChatProperties");

        shareInboxLists = new ArrayList<>();
        inboxAdapter = new InboxAdapter(mainActivity, shareInboxLists, this);
        communityController.setInboxCallBack(this);
        ismoreImage = false;

        linearLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
        rvShareInbox.setLayoutManager(linearLayoutManager);
        rvShareInbox.addItemDecoration(new MyDividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL, 15));
        rvShareInbox.setItemAnimator(new DefaultItemAnimator());
        rvShareInbox.setAdapter(inboxAdapter);
        implementScrollListener();
        messageChatProperties = new MessageChatProperties();
        // Tapping a row copies that row's peer name, peer id and share id, plus the current user's
        // id, into the properties and opens the chat screen marked as coming from "inbox".
        rvShareInbox.addOnItemTouchListener(new RecyclerTouchListener(mainActivity, rvShareInbox, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent i = new Intent(mainActivity, AgentMessageActivity.class);
                messageChatProperties.setAgentName(shareInboxLists.get(position).getShareToName());
                messageChatProperties.setSaUserId(shareInboxLists.get(position).getPeer());
                messageChatProperties.setSelfsaUserId(AppPreference.getInstance(mainActivity).getSAUserId());
                messageChatProperties.setShareId(shareInboxLists.get(position).getShareId());
                messageChatProperties.setFromWhere("inbox");
                i.putExtra("MessageChatProperties", messageChatProperties);
                startActivity(i);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        ivCompose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The compose icon opens the search screen with empty chat properties tagged
                // "inbox", plus the hint text to show in its search box.
                Intent i = new Intent(mainActivity, OfferSeachByCodeActivity.class);
                MessageChatProperties messageChatProperties = new MessageChatProperties();
                messageChatProperties.setFromWhere("inbox");
                i.putExtra("MessageChatProperties", messageChatProperties);
                i.putExtra("byCode", "Enter IATA Code, Agent or Agency name/Agency name.");
                startActivity(i);

            }
        });


        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // A new message reloads from page 1, and the "updateMessage" extra (true when
                // missing) picks how getShareInboxList redraws the list; the scroll-to-top bar is
                // hidden only if the first row is already showing.
                if (intent.getAction().equals("MessageReceive")) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        rv_scroll.setVisibility(View.GONE);
                    }

                    page = 1;
                    messageUpdated = intent.getBooleanExtra("updateMessage", true);
                    communityController.getShareInboxList(page);


                }
            }
        };

        // Registers the PROGRESS_UPDATE receiver for the view's lifetime, unlike the message
        // receiver, which is tied to onResume and onPause.
        registerReceiver();
        // The scroll-to-top bar jumps to the first row and hides itself.
        rv_scroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutManager.scrollToPosition(0);
                rv_scroll.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Fetches the current page, not necessarily page 1, and only for a logged-in user; it creates
     * the controller if none exists yet.
     */
    public void callInboxlistAPI() {

        if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
            if (communityController == null) {
                communityController = new CommunityController(getActivity());
            }

            communityController.getShareInboxList(page);
        }
    }

    private void implementScrollListener() {
        rvShareInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll-to-top bar is shown whenever the first row is off screen.
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    rv_scroll.setVisibility(View.GONE);
                } else {
                    rv_scroll.setVisibility(View.VISIBLE);
                }

                // canScrollVertically checks only the sign of its argument, so 130 means
                // "downward". A downward drag that can go no further counts as the end of the
                // list.
                if (dy > 0 && !recyclerView.canScrollVertically(130)) {
                    // Reached the bottom: request the next page
                    page += 1;
                    communityController.getShareInboxList(page);

                }

            }
        });
    }

    /**
     * Builds two parallel comma-separated lists. For example, calls with ("a.png","11") and then
     * ("b.png","22") give "a.png,b.png" and "11,22". The first entry is added with no leading
     * comma, because the id list is still empty at that point.
     */
    public void setValuesToDownload(String imageName, String saUserId) {
        if (peerSAUserId.equals("")) {
            agentImageData = agentImageData.concat(imageName);
            peerSAUserId = peerSAUserId.concat(saUserId);
        } else {
            agentImageData = agentImageData.concat("," + imageName);
            peerSAUserId = peerSAUserId.concat("," + saUserId);
        }
    }

    public void setcallservice() {

        // The service is started only when at least one of the lists has content.
        if (!peerSAUserId.equals("") || !agentImageData.equals(""))
            startImageDownload();
    }


    private void startImageDownload() {
        // Both lists are handed over in one intent, so one service start covers every queued peer.
        // Clearing them afterwards keeps the next batch from repeating these entries.
        Intent intent = new Intent(mainActivity, DownLoadImageService.class);
        intent.putExtra("peerSAuserId", peerSAUserId);
        intent.putExtra("agentImgname", agentImageData);
        mainActivity.startService(intent);
        peerSAUserId = "";
        agentImageData = "";
    }



    private static final String SHOWCASE_ID1 = "simple example";
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    public void onClick(View view) {


        switch (view.getId()) {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any in-flight network request tagged "GetShareInboxList" so it does not report
        // back while the fragment is paused.
        AndroidNetworking.cancel("GetShareInboxList");
        LocalBroadcastManager.getInstance(mainActivity).unregisterReceiver(
                mRegistrationBroadcastReceiver);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(mainActivity).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering the message receiver again here covers the case where onPause left it
        // registered. The executor is then shut down, so no later database task can be queued.
        LocalBroadcastManager.getInstance(mainActivity).unregisterReceiver(
                mRegistrationBroadcastReceiver);
        inboxExecutor.shutdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetached();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause.
        LocalBroadcastManager.getInstance(mainActivity).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("MessageReceive"));
        // Coming back to the screen clears the app's notifications, redraws rows so images
        // downloaded meanwhile appear, and hides the scroll-to-top bar until the user scrolls.
        NotificationUtils.clearNotifications(getContext());
        inboxAdapter.notifyDataSetChanged();
        rv_scroll.setVisibility(View.GONE);
        FirebaseAnalytics.getInstance(mainActivity).setCurrentScreen(mainActivity, "Android Home Screen", null);

    }

    @Override
    public void getShareInboxList(final InboxModel inboxModel) {

        // Page 1 replaces the whole list, and later pages are appended. When messageUpdated is
        // false the redraw is posted through runOnUiThread instead of being made directly.
        if (page == 1) {
            if (messageUpdated) {
                shareInboxLists.clear();
                shareInboxLists.addAll(inboxModel.getShareInboxList());


                inboxAdapter.notifyDataSetChanged();
            } else {
                shareInboxLists.clear();
                shareInboxLists.addAll(inboxModel.getShareInboxList());
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        inboxAdapter.notifyDataSetChanged();
                    }
                });
            }


        } else {
            shareInboxLists.addAll(inboxModel.getShareInboxList());
            inboxAdapter.notifyDataSetChanged();

        }
        // Store unknown peers and queue their images for download off the UI thread
        inboxExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PeerAgentDetail item;
                List<PeerAgentDetail> itemList = new ArrayList<>();
                for (ShareInboxList shareInboxList : inboxModel.getShareInboxList()) {
                    item = AppDatabase.getDatabase(mainActivity).getPeerAgentDAO().getPeerDetails(shareInboxList.getPeer());
                    if (item == null) {
                        PeerAgentDetail peerAgentDetail = new PeerAgentDetail();
                        peerAgentDetail.setAgentImageName(shareInboxList.getAgentImageName());
                        peerAgentDetail.setPeerSAUserId(shareInboxList.getPeer());
                        peerAgentDetail.setAgentImage("");
                        itemList.add(peerAgentDetail);

                    }
                }
                if (itemList.size() > 0) {
                    AppDatabase.getDatabase(mainActivity).getPeerAgentDAO().insertPeerDetails(itemList);
                }

                // Runs on the executor thread, after the inserts above, so the peers just added
                // are included in the scan for missing images.
                checkForDownloadItem();


            }
        });
    }

    @Override
    public void isMoreImageToLoad(boolean ismoreImage) {
        // Stores the flag the controller reports for whether more images remain to load.
        this.ismoreImage = ismoreImage;
    }

    void checkForDownloadItem() {
        // Scans every stored peer, not only this page's, and queues those whose image is null or
        // empty. For example, with three peers of which one already has image data, two are queued
        // and a single service start is made.
        List<PeerAgentDetail> allPeerAgent = AppDatabase.getDatabase(mainActivity).getPeerAgentDAO().getAllPeerDetails();
        String agentImage;
        for (PeerAgentDetail peerAgentDetail : allPeerAgent) {
            agentImage = peerAgentDetail.getAgentImage();
            if (agentImage == null || agentImage.equals(""))
                setValuesToDownload(peerAgentDetail.getAgentImageName(), peerAgentDetail.getPeerSAUserId());
        }
        setcallservice();
    }

    private void registerReceiver() {
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(mainActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PROGRESS_UPDATE);
        bManager.registerReceiver(mBroadcastReceiver, intentFilter);

    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a finished download triggers a redraw, so the adapter can show images that have
            // just been stored; the "Complete" extra is read but not used.
            if (intent.getAction().equals(PROGRESS_UPDATE)) {
                boolean downloadComplete = intent.getBooleanExtra("downloadComplete", false);
                if (downloadComplete) {

                    String value = intent.getStringExtra("Complete");
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            inboxAdapter.notifyDataSetChanged();
                        }
                    });

                }

            }
        }
    };

    private void showTutor(){
        // The showcase library records the "simple example" id, which is why the compose-button
        // tip appears at most once.
        new MaterialShowcaseView.Builder(mainActivity)
                .setTarget(ivCompose)
                .setShape(new CircleShape())
                .setContentText("Tap here to find and interact with a fellow IATA agent!")
                .setDismissText("Skip")
                .setShapePadding(40)
                .setDismissOnTouch(true)
                .singleUse("simple example") // provide a unique ID used to ensure it is only shown once
                .show();

    }
}
