/*
 * Draws a divider drawable, taken from the theme's listDivider attribute, after each row of a
 * RecyclerView and reserves room for it below each row in a vertical list or to the right of each
 * row in a horizontal one. The constructor reads the drawable and checks the orientation.
 * RecyclerView then calls getItemOffsets while it lays out the rows and onDraw before it draws
 * them, and both methods branch on the same orientation field. When the theme supplies no
 * drawable, no space is reserved and nothing is drawn. The margin is kept in dp and converted to
 * pixels on every draw.
 */
package org.dorrolio.idcard.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider between the rows of a RecyclerView. The margin (in dp) indents
 * the line at its start: from the left for a vertical list, from the top for a horizontal one.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single-attribute array, so the drawable is at index 0 of the TypedArray read in the
     * constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private Context context;
    private int margin;

    /**
     * @param orientation LinearLayoutManager.VERTICAL or HORIZONTAL (DividerItemDecoration uses
     *                    the same values)
     * @param margin      start indent of the line, in dp
     */
    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        this.context = context;
        this.margin = margin;
        // The TypedArray is recycled straight after index 0 is read. mDivider stays null if the
        // theme defines no listDivider.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // Going through setOrientation means an invalid value throws here instead of being stored.
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only LinearLayoutManager's two constants pass. Anything else throws and leaves the
        // earlier orientation in place.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A null drawable matches getItemOffsets, which then reserves no space, so nothing has to
        // be drawn.
        if (mDivider == null)
            return;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // The dp margin is added only to the left edge, and the right edge stops at the padding.
        // For example, a 16 dp margin at density 3 shortens the line by 48 px on the left only.
        final int left = parent.getPaddingLeft() + dpToPx(margin);
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Only attached children, the rows currently laid out, are visited, and each one, the last
        // visible row included, gets a line after it.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's bottom margin and is as tall as the drawable's
            // intrinsic height, which is the gap getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // This mirrors drawVertical: the margin indents from the top, and each line sits right of
        // its child, as wide as the drawable.
        final int top = parent.getPaddingTop() + dpToPx(margin);
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offsets must agree with onDraw: the drawable's height below each row for vertical
        // lists, and its width on the right for horizontal ones.
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    private int dpToPx(int dp) {
        // applyDimension scales by the display density, and rounding gives the nearest pixel. For
        // example, 10 dp at density 2.625 is 26.25, which rounds to 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
