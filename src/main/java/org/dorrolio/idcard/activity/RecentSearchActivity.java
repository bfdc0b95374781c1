package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.RecentSearchAdapter;
import org.dorrolio.idcard.controller.RecentSearchController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.RecentSearchBinding;
import org.dorrolio.idcard.listener.RecentSearchCallBack;
import org.dorrolio.idcard.model.recentSearchModel.RecentSearchModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;

/**
 * The agent's recent searches (layout recent_search): the offers the agent's searches found, newest first,
 * loaded once through RecentSearchController (GetRecentSearch) and shown with RecentSearchAdapter.
 */
public class RecentSearchActivity extends BaseActivity implements RecentSearchCallBack {
    private RecentSearchBinding recentSearchBinding;
    private RecentSearchController recentSearchController;
    private boolean reloadOnResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recentSearchBinding = DataBindingUtil.setContentView(this, R.layout.recent_search);
        setSupportActionBar(recentSearchBinding.include.toolbar);
        recentSearchBinding.include.tvTitle.setVisibility(View.VISIBLE);
        recentSearchBinding.include.tvTitle.setText(getResources().getString(R.string.recent_searches));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        recentSearchController = new RecentSearchController(this);
        recentSearchController.setRecentSearchCallBack(this);
        if (AppUtils.checkInternetConnection(this))
            recentSearchController.getRecentSearchRequest(recentSearchBinding.progressBar);
        else
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
    }

    @Override
    public void getRecentSearches(RecentSearchModel recentSearchModel) {
        recentSearchBinding.rvRecentSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recentSearchBinding.rvRecentSearch.setItemAnimator(new DefaultItemAnimator());
        recentSearchBinding.rvRecentSearch.setAdapter(new RecentSearchAdapter(this, recentSearchModel.getRecentSearch()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            if (AppUtils.checkInternetConnection(this))
                recentSearchController.getRecentSearchRequest(recentSearchBinding.progressBar);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recentSearchBinding.rvRecentSearch.getAdapter() == null)
            reloadOnResume = true;
        AndroidNetworking.cancel("GetRecentSearch");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recentSearchBinding = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
