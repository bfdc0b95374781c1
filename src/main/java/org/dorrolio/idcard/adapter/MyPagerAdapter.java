/*
 * Supplies the three pages of a ViewPager as fragments. getItem builds an IntroPageFragment that
 * carries only its position in its arguments. The fragment uses that position to pick the matching
 * entries of its parallel IMAGES and TEXTS arrays. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible page is resumed.
 */
package org.dorrolio.idcard.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.dorrolio.idcard.R;

/**
 * The three pages of the intro pager (DescriptionController): the digital ID card, offers and
 * deals for agents, then training and community. DescriptionController's dots and buttons assume
 * exactly three pages.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must not exceed the length of IMAGES or TEXTS. A fourth page would index past both arrays
     * and throw ArrayIndexOutOfBoundsException in onCreateView.
     */
    private static final int NUM_ITEMS = 3;

    public MyPagerAdapter(FragmentManager fragmentManager) {
        // The other pages it keeps are held at STARTED rather than RESUMED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, and
        // reuses the existing fragment after that.
        return IntroPageFragment.newInstance(position);
    }

    /**
     * One intro page: a picture and a short text, chosen by the page position.
     */
    public static class IntroPageFragment extends Fragment {

        /**
         * These two arrays are indexed together by page position. For example, position 1 shows
         * destination_02 with intro_page_offers.
         */
        private static final int[] IMAGES = {R.mipmap.destination_01, R.mipmap.destination_02, R.mipmap.destination_03};
        private static final int[] TEXTS = {R.string.intro_page_id_card, R.string.intro_page_offers, R.string.intro_page_community};

        public static IntroPageFragment newInstance(int position) {
            IntroPageFragment fragment = new IntroPageFragment();
            Bundle args = new Bundle();
            // The position is kept in the arguments Bundle because the system restores arguments
            // when it recreates the fragment through its no-argument constructor.
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.intro_page, container, false);
            // Missing arguments or a missing key fall back to the first page.
            int position = getArguments() == null ? 0 : getArguments().getInt("position", 0);
            ImageView ivIntro = view.findViewById(R.id.iv_intro);
            TextView tvIntro = view.findViewById(R.id.tv_intro);
            ivIntro.setImageResource(IMAGES[position]);
            tvIntro.setText(TEXTS[position]);
            return view;
        }
    }
}
