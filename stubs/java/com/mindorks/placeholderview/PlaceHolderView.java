// Stand-in for mindorks' PlaceHolderView (com.mindorks:placeholderview), which no registry serves.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that layouts can name; the app's code only needs the view type so far.
 */
public class PlaceHolderView extends RecyclerView {

    public PlaceHolderView(Context context) {
        super(context);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
