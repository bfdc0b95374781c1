/*
 * Pinch-to-zoom touch handler for a TextView: while two fingers are down, it scales the text size
 * by how far the finger spread has changed since the second finger landed, doubling per STEP
 * pixels of extra spread.
 */
package org.dorrolio.idcard.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ZoomTextListener implements View.OnTouchListener {

    /**
     * Pixels of spread change per doubling or halving of the ratio.
     */
    static final float STEP = 200;
    /**
     * Current zoom multiplier, kept across gestures so a new pinch continues from the last size.
     */
    float mRatio = 1.0f;
    int mBaseDist;
    float mBaseRatio;

    /**
     * Method to get current distance
     *
     * @param event MotionEvent
     * @return int
     */
    int getDistance(MotionEvent event) {
        int dx = (int) (event.getX(0) - event.getX(1));
        int dy = (int) (event.getY(0) - event.getY(1));
        return (int) (Math.sqrt(dx * dx + dy * dy));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView tv = (TextView) v;
        if (event.getPointerCount() == 2) {
            int action = event.getAction();
            int pureaction = action & MotionEvent.ACTION_MASK;
            if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                // A second finger landing records the starting spread and ratio that later moves
                // are measured against.
                mBaseDist = getDistance(event);
                mBaseRatio = mRatio;
            } else {
                // For example, a base spread of 300 px widening to 500 gives delta 1 and multi 2,
                // doubling the ratio; narrowing to 100 gives delta -1 and halves it.
                float delta = (getDistance(event) - mBaseDist) / STEP;
                float multi = (float) Math.pow(2, delta);
                // Clamps the ratio between 0.1 and 1024, then adds 13 to form the text size.
                mRatio = Math.min(1024.0f, Math.max(0.1f, mBaseRatio * multi));
                tv.setTextSize(mRatio + 13);
            }
        }
        // Returns true for every event, including single-finger ones, so the view never passes
        // touches on to other handling.
        return true;
    }

}
