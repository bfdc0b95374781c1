/*
 * Shows a list of sales-learning courses and opens CourseListActivity with the chosen course and
 * sector ids. onCreateView asks LearnSaleController for the list, and the controller calls back
 * into getLearnSaleList, which attaches the adapter. Pausing cancels the pending request. If the
 * list had not arrived by then, onResume asks for it again.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.CourseListActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.adapter.LearnSaleAdapter;
import org.dorrolio.idcard.controller.LearnSaleController;
import org.dorrolio.idcard.databinding.LearnSaleBinding;
import org.dorrolio.idcard.listener.LearnSaleCallBack;
import org.dorrolio.idcard.model.learnSaleModel.LearnSale;
import org.dorrolio.idcard.model.learnSaleModel.LearnSaleModel;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

public class LearnSaleFragment extends Fragment implements LearnSaleCallBack {

    private LearnSaleBinding learnSaleBinding;
    private LearnSaleController learnSaleController;
    private List<LearnSale> alLearnSale;
    private LearnSaleAdapter adapterLearnSale;
    private MainActivity mainActivity;
    /**
     * True only when onPause ran before any list arrived, meaning the cancelled request must be
     * sent again on resume.
     */
    private boolean learnSaleRequestCancelled;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        learnSaleBinding = DataBindingUtil.inflate(inflater, R.layout.learn_sale, container, false);
        View v = learnSaleBinding.getRoot();

        alLearnSale = new ArrayList<>();
        learnSaleController = new LearnSaleController(mainActivity);
        learnSaleController.setLearnSaleCallBack(this);
        learnSaleRequestCancelled = false;
        // The request is sent as soon as the view is created; the binding's progress bar is passed
        // to the controller along with it.
        learnSaleController.getLearnSaleListRequest(learnSaleBinding.progressBar);
        setRetainInstance(true);

        // Tap positions index alLearnSale, which getLearnSaleList sets to the same list the
        // adapter shows, so a tap maps to the matching course. Tapping before any list arrives
        // indexes the empty starting list.
        learnSaleBinding.rvLearnSale.addOnItemTouchListener(new RecyclerTouchListener(mainActivity, learnSaleBinding.rvLearnSale, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                Intent intent = new Intent(mainActivity, CourseListActivity.class);
                intent.putExtra("courseType", alLearnSale.get(position).getCourseID());
                intent.putExtra("sectorId", alLearnSale.get(position).getSectorID());
                startActivity(intent);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return v;
    }


    @Override
    public void getLearnSaleList(LearnSaleModel learnSaleModel) {
        // Replaces the list and builds a new adapter, layout manager and divider each time a
        // result arrives, instead of updating an adapter already attached.
        alLearnSale = learnSaleModel.getLearnSale();
        adapterLearnSale = new LearnSaleAdapter(mainActivity, learnSaleModel.getLearnSale());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
        learnSaleBinding.rvLearnSale.setLayoutManager(layoutManager);
        learnSaleBinding.rvLearnSale.addItemDecoration(new MyDividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL, 16));
        learnSaleBinding.rvLearnSale.setItemAnimator(new DefaultItemAnimator());
        learnSaleBinding.rvLearnSale.setAdapter(adapterLearnSale);

    }

    @Override
    public void onPause() {
        super.onPause();
        AndroidNetworking.cancel("GetLearnSaleList");
        // A null adapter means no result came back before the pause, so the cancelled request
        // still has to be repeated.
        learnSaleRequestCancelled = adapterLearnSale == null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the course-list request again if it was cancelled before the list arrived.
        if (learnSaleRequestCancelled && learnSaleController != null && learnSaleBinding != null) {
            learnSaleRequestCancelled = false;
            learnSaleController.getLearnSaleListRequest(learnSaleBinding.progressBar);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the controller makes the onResume retry check fail from here on.
        learnSaleController = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetached();
    }
}
