/*
 * Shows a vertical list of case history entries fetched through RenewIDCardController. onCreate
 * inflates the layout and looks up the RecyclerView before initData runs, because initData
 * attaches the layout manager and adapter to it. The activity registers itself as the controller's
 * callback, and getTranjectionHistory refills the one list instance the adapter was built with, so
 * the adapter shows new data without being replaced.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.TranjectionAdapter;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.listener.TranjectionHistortCallBack;
import org.dorrolio.idcard.model.casehistorymodel.CaseHistortModel;
import org.dorrolio.idcard.model.casehistorymodel.CaseHistory;
import org.dorrolio.idcard.util.MyDividerItemDecoration;

public class TranjectionHistoryActivity extends AppCompatActivity implements TranjectionHistortCallBack {
    private TextView tvTitle, tvCancel;
    private Toolbar toolbar;
    /**
     * Backing list shared with tranjectionAdapter; it is only cleared and refilled, never
     * reassigned, so the adapter keeps pointing at the same instance.
     */
    private List<CaseHistory> tranjectionHistortList;
    private TranjectionAdapter tranjectionAdapter;
    private RecyclerView rv_TranjectionHistory;
    private RenewIDCardController renewIDCardController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tranjection_history);
        // Must be found before initData, which configures this view and would fail on a null
        // reference otherwise.
        rv_TranjectionHistory = findViewById(R.id.rv_tranjection_history);
        initData();
    }

    private void initData() {
        //Initialize the toolbar and setup it
        {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            tvTitle = toolbar.findViewById(R.id.tv_title);
            tvCancel = toolbar.findViewById(R.id.tv_cancel);
            tvTitle.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            // getSupportActionBar is non-null here only because setSupportActionBar ran above; the
            // up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The toolbar's own TextView carries the title, since the action bar's built-in title
            // is hidden just above.
            tvTitle.setText("Transaction History");
        }

        //Initialize transaction adapter
        {
            tranjectionHistortList = new ArrayList<>();
            tranjectionAdapter = new TranjectionAdapter(TranjectionHistoryActivity.this, tranjectionHistortList);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(TranjectionHistoryActivity.this, LinearLayoutManager.VERTICAL, false);
            rv_TranjectionHistory.setLayoutManager(mLayoutManager);
            rv_TranjectionHistory.addItemDecoration(new MyDividerItemDecoration(TranjectionHistoryActivity.this, LinearLayoutManager.VERTICAL, 0));
            rv_TranjectionHistory.setAdapter(tranjectionAdapter);
        }

        // Initialize the renew id card controller and request the case history
        {
            renewIDCardController = new RenewIDCardController(TranjectionHistoryActivity.this);
            // The callback is registered before the request is made so the result can be delivered
            // to getTranjectionHistory.
            renewIDCardController.setTranjectionHistortCallBack(this);
            renewIDCardController.getCaseHistory();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is treated like the back button; the superclass handler still runs
        // afterwards and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getTranjectionHistory(CaseHistortModel caseHistoryCaseHistortModel) {
        // Each response replaces the whole list rather than appending, and notifyDataSetChanged
        // then redraws every row.
        tranjectionHistortList.clear();
        tranjectionHistortList.addAll(caseHistoryCaseHistortModel.getCaseHistory());
        tranjectionAdapter.notifyDataSetChanged();
    }
}
