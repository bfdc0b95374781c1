/*
 * Shows the user's top suppliers in a vertical list. On create it sets up a toolbar with an up
 * arrow and builds TopSupplierController with this activity as the callback. If the device is
 * online, it sends a single request and passes the progress bar to the controller. The controller
 * delivers the result to getTopSuppliers, which builds the adapter and attaches it to the
 * RecyclerView. On destroy, any pending request is cancelled by its tag and references are
 * released.
 */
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
import org.dorrolio.idcard.adapter.TopSupplierAdapter;
import org.dorrolio.idcard.controller.TopSupplierController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.TopSupplierBinding;
import org.dorrolio.idcard.listener.TopSupplierCallBack;
import org.dorrolio.idcard.model.topSupplierModel.TopSupplierModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;

public class TopSupplierActivity extends BaseActivity implements TopSupplierCallBack {
    private TopSupplierController topSupplierController;
    private TopSupplierAdapter adapterTopSupplier;
    private TopSupplierBinding topSupplierBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topSupplierBinding = DataBindingUtil.setContentView(this, R.layout.top_supplier);
        initData();
    }

    private void initData() {
        setSupportActionBar(topSupplierBinding.include.toolbar);
        topSupplierBinding.include.tvTitle.setVisibility(View.VISIBLE);
        topSupplierBinding.include.tvTitle.setText(""+ getResources().getString(R.string.my_top_supplier));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        topSupplierController = new TopSupplierController(this);
        // The callback is registered before the request is sent, so the response is delivered to
        // getTopSuppliers.
        topSupplierController.setTopSupplierCallBack(this);
        // The request is made only once, at create time. When offline, a dialog is shown and this
        // screen offers no retry.
        if (AppUtils.checkInternetConnection(this))
            topSupplierController.getTopSupplierRequest(topSupplierBinding.progressBar);
        else
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar up arrow. It closes the screen, and the item is still
        // passed on to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void getTopSuppliers(TopSupplierModel topSupplierModel) {
        adapterTopSupplier = new TopSupplierAdapter(this, topSupplierModel.getTopSupplier());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        topSupplierBinding.rvTopSupplier.setLayoutManager(mLayoutManager);
        topSupplierBinding.rvTopSupplier.setItemAnimator(new DefaultItemAnimator());
        topSupplierBinding.rvTopSupplier.setAdapter(adapterTopSupplier);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The supplier request is sent only at create, so it keeps running while paused and is
        // cancelled here. The tag must match the one used when the request was sent.
        AndroidNetworking.cancel("GetTopSupplier");
        // The fields are nulled after the cancel, so no further callback work is expected to use
        // them.
        topSupplierController = null;
        adapterTopSupplier = null;
        topSupplierBinding = null;
        // Calls onDestroy on the AppPreference instance obtained with this context, so it runs
        // every time this screen is destroyed.
        AppPreference.getInstance(this).onDestroy();
    }

}
