/*
 * Drives a three-page intro pager and keeps the page dots, the skip/next row and the get-started
 * button in step with the current page. It leaves for LoginActivity through either get-started or
 * skip. initView must run before initData, because initData and the click handler use the views it
 * finds. The host activity must be an AppCompatActivity, since the adapter setup and both exit
 * paths cast to it. Tapping get-started records the description flag in AppPreference, and
 * skipping does not.
 */
package org.dorrolio.idcard.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.adapter.MyPagerAdapter;
import org.dorrolio.idcard.database.AppPreference;

public class DescriptionController implements View.OnClickListener{
    private Button btnNext, btnSkip, btnGetStarted;
    private ImageView ivDot1, ivDot2, ivDot3;
    private RelativeLayout rlSkipNext;
    private FragmentPagerAdapter adapterViewPager;
    private ViewPager vpPager;
    private Activity activity;
    /**
     * Holds the host activity, through which all view lookups, drawables and navigation go.
     */
    public DescriptionController(Activity activity){
        this.activity=activity;
    }
    /**
     * findViewById returns null for an id that is not in the current layout, so this must run
     * after the activity has set its content view.
     */
    public void initView(){
        btnNext = (Button) activity.findViewById(R.id.btn_next);
        btnSkip = (Button) activity.findViewById(R.id.btn_skip);
        ivDot1=(ImageView) activity.findViewById(R.id.iv_dot1);
        ivDot2=(ImageView) activity.findViewById(R.id.iv_dot2);
        ivDot3=(ImageView) activity.findViewById(R.id.iv_dot3);
        rlSkipNext=(RelativeLayout) activity.findViewById(R.id.rl_skip_next);
        btnGetStarted=(Button) activity.findViewById(R.id.btn_get_started);
        vpPager = (ViewPager) activity.findViewById(R.id.vpPager);

    }

    public void initData() {
        // The adapter needs the support fragment manager, which is why the activity is cast here.
        adapterViewPager = new MyPagerAdapter(((AppCompatActivity)activity).getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        vpPager.setCurrentItem(0);

        // Both swipes and setCurrentItem calls that change the page reach onPageSelected, so the
        // full dot and button state for each page is applied here.
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page highlights its own dot. Pages 0 and 1 show the skip/next row; page 2
                // swaps that row for the get-started button.
                if(position==0){
                    rlSkipNext.setVisibility(View.VISIBLE);
                    btnGetStarted.setVisibility(View.GONE);
                    ivDot1.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_pink_dot));
                    ivDot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));
                    ivDot3.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));
                }else if(position==1){
                    rlSkipNext.setVisibility(View.VISIBLE);
                    btnGetStarted.setVisibility(View.GONE);
                    ivDot1.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));
                    ivDot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_pink_dot));
                    ivDot3.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));


                }else if(position==2){
                    rlSkipNext.setVisibility(View.GONE);
                    btnGetStarted.setVisibility(View.VISIBLE);
                    ivDot1.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));
                    ivDot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));
                    ivDot3.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_pink_dot));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This controller is the single listener for all three buttons, and onClick tells them
        // apart by view id.
        btnGetStarted.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
        btnNext.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                    // From page 0, next moves to page 1 and updates the two dots that change.
                    // setCurrentItem also triggers onPageSelected, which applies the full state
                    // for the new page.
                    if(vpPager.getCurrentItem()==0){
                        rlSkipNext.setVisibility(View.VISIBLE);
                        btnGetStarted.setVisibility(View.GONE);
                        vpPager.setCurrentItem(1);
                        ivDot1.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));
                        ivDot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_pink_dot));
                    }
                    else if (vpPager.getCurrentItem() == 1) {
                        // From page 1, next moves to the last page and swaps the skip/next row for
                        // get-started. On page 2 the next button is hidden and its branch does
                        // nothing.
                        rlSkipNext.setVisibility(View.GONE);
                        btnGetStarted.setVisibility(View.VISIBLE);
                        vpPager.setCurrentItem(2);
                        ivDot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_grey_dot));
                        ivDot3.setImageDrawable(activity.getResources().getDrawable(R.drawable.custom_circle_pink_dot));

                    }
                    else if (vpPager.getCurrentItem() == 2) {
                    }


                break;

            case R.id.btn_get_started:
                // Get-started opens login and sets the description flag to true. It then finishes
                // the intro, so pressing back from login does not return to it.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                AppPreference.getInstance(activity).setDescription(true);
                ((AppCompatActivity)activity).finish();
                break;
            case R.id.btn_skip:
                // Skip opens login and finishes the same way, but it leaves the description flag
                // unchanged.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                ((AppCompatActivity)activity).finish();
                break;
        }
    }
}
