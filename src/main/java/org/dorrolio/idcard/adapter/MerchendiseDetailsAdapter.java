/*
 * Pages through merchandise images in a ViewPager, one MerchendiseImage per page. instantiateItem
 * inflates a page, starts a Glide load of that item's image URL and adds the page to the
 * container. It then returns the page view itself as the page key. isViewFromObject and
 * destroyItem depend on that key being the view. A null list yields zero pages.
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
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseImage;

/**
 * Image pager of the merchandise/education detail screen: one page per product image.
 */
public class MerchendiseDetailsAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<MerchendiseImage> list;

    public MerchendiseDetailsAdapter(Context context, List<MerchendiseImage> list) {
        this.context = context;
        this.list = list;
        // The inflater is fetched once here and reused for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Returning zero for a null list keeps the pager from calling instantiateItem, which
        // indexes the list.
        return list == null ? 0 : list.size();
    }

    /**
     * The key returned by instantiateItem is the page view itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching. The explicit addView below attaches it, and
        // without that call the page would stay invisible.
        View view = layoutInflater.inflate(R.layout.list_row_merchendise_image, container, false);
        ImageView ivMerchendise = view.findViewById(R.id.iv_merchendise);

        // Shows a one-tenth-size copy first, with noimage while loading and on failure.
        Glide.with(context)
                .load(list.get(position).getImageUrl())
                .thumbnail(0.1f)
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(ivMerchendise);

        // The pager expects the page to be in the container before instantiateItem returns.
        container.addView(view);
        return view;
    }

    /**
     * Detaches the view that instantiateItem used as this page's key.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
