/*
 * Sets up the toolbar with a back arrow, asks CommunityController for the supplier ranking when a
 * connection is up, and fills the list when the controller answers through getSupplierLeaderBoard.
 * Leaving the screen cancels the networking request by its tag.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.LeaderBoardAdapter;
import org.dorrolio.idcard.controller.CommunityController;
import org.dorrolio.idcard.listener.SupplierLeaderboardCallBack;
import org.dorrolio.idcard.model.supplierLeaderBoardModel.SupplierLeaderboardModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;

/**
 * The supplier leaderboard (layout activity_leader_board): the suppliers ranked by the agents' reviews,
 * loaded once through CommunityController (GetLeaderboardDetail) and shown with LeaderBoardAdapter.
 */
public class LeaderBoardActivity extends BaseActivity implements SupplierLeaderboardCallBack {
    /**
     * Has no layout manager or adapter until the leaderboard answer arrives, so offline it shows
     * nothing.
     */
    private RecyclerView rvLeaderBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        Toolbar toolbar = findViewById(R.id.toolbar);
        rvLeaderBoard = findViewById(R.id.rv_leader_board);
        setSupportActionBar(toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.supplier_leaderboard));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        CommunityController communityController = new CommunityController(this);
        communityController.setSupplierLeaderboardCallBack(this);
        // Without a connection no request is made and a single-button dialog says so; nothing
        // retries here, so the list stays empty until the screen is opened again.
        if (AppUtils.checkInternetConnection(this))
            communityController.getSupplierLeaderBoardRequest();
        else
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
    }

    @Override
    public void getSupplierLeaderBoard(SupplierLeaderboardModel topSupplierModel) {
        rvLeaderBoard.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvLeaderBoard.setItemAnimator(new DefaultItemAnimator());
        // The layout manager, animator and adapter are set on every answer, so a second answer
        // replaces the list rather than adding to it; the adapter gets the entries from
        // getLeaderboardDetail.
        rvLeaderBoard.setAdapter(new LeaderBoardAdapter(this, topSupplierModel.getLeaderboardDetail()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to the screen that opened the leaderboard, such as MainActivity
            // through its drawer.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending networking request tagged GetLeaderboardDetail once the screen is
        // destroyed, so the request does not outlive it.
        AndroidNetworking.cancel("GetLeaderboardDetail");
    }
}
