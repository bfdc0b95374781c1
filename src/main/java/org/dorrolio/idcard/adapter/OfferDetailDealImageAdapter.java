/*
 * Pages the offer images in a ViewPager, one DealImagesModel per page. instantiateItem inflates
 * list_row_deal_image and has Glide load the item's URL into it. It adds the page to the container
 * and returns the view as the page key, which isViewFromObject compares and destroyItem removes.
 * Unlike the merchandise pager, there is no thumbnail pass and the list must be non-null.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;

/**
 * Pages the offer's images in the detail screens' collapsing header (includeImage.viewPager), one
 * DealImagesModel per page, loaded by URL with Glide.
 */
public class OfferDetailDealImageAdapter extends PagerAdapter {
    private Context context;
    private List<DealImagesModel> list;
    private LayoutInflater layoutInflater;

    public OfferDetailDealImageAdapter(Context context, List<DealImagesModel> list) {
        this.context = context;
        this.list = list;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Requires a non-null list, since size() is called on it directly.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated unattached. addView below attaches it exactly once.
        View itemView = layoutInflater.inflate(R.layout.list_row_deal_image, container, false);
        ImageView ivDealImage = (ImageView) itemView.findViewById(R.id.iv_deal_image);

        // Loads the full image at once, showing noimage while it loads and if it fails.
        Glide.with(context)
                .load(list.get(position).getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(ivDealImage);

        // The page view is both added to the container and returned as the key, and the other two
        // overrides rely on that pairing.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
