/*
 * Offers edit, delete and cancel actions for a review in a bottom sheet themed with
 * MyBottomSheetDialogTheme. Each button calls the matching method on the hosting
 * MyReviewsActivity, which onAttach obtains by casting the Context. Edit and delete dismiss the
 * sheet after the call; cancel does not dismiss it here.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.MyReviewsActivity;
import org.dorrolio.idcard.listener.MyReviewsCallBack;

public class MyReviewBottomSheetDialogFragment extends BottomSheetDialogFragment{
    private TextView btnDelete,btnEdit,btnCancle;
    /**
     * Set only by the one-argument constructor; the click handlers call myReviewsActivity instead.
     */
    private MyReviewsCallBack myReviewsCallBack;
    private MyReviewsActivity myReviewsActivity;
    String ReviewId;
    private int selectedPosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The sheet must be hosted by MyReviewsActivity, otherwise this throws ClassCastException;
        // all three buttons depend on this reference.
        myReviewsActivity = (MyReviewsActivity) context;
    }

    public MyReviewBottomSheetDialogFragment() {
    }

    public MyReviewBottomSheetDialogFragment(MyReviewsCallBack myReviewsCallBack) {
        this.myReviewsCallBack = myReviewsCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.myreview_bottom_fragment_layout,container,false);
       initView(view);
       initData();
       return view;
    }

    private void initView(View view) {
        btnDelete = (TextView) view.findViewById(R.id.btn_delete);
        btnEdit = (TextView) view.findViewById(R.id.btn_edit);
        btnCancle = (TextView) view.findViewById(R.id.btn_cancle);
    }
    /**
     * Needs initView to have run first, because it attaches listeners to the looked-up buttons.
     */
    public void initData(){
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myReviewsActivity.editReviewMethod();
                dismiss();

            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myReviewsActivity.deleteMethod();
                dismiss();

            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike edit and delete, this handler leaves the sheet open.
                myReviewsActivity.cancelMethod();
            }
        });
    }
}
