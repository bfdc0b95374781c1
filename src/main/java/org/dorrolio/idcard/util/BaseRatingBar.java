package org.dorrolio.idcard.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.dorrolio.idcard.R;

/**
 * A row of five stars showing a rating from 0 to 5; fractions fill part of a star (3.5 shows
 * three and a half). It is only a display unless it is clickable (android:clickable="true" in the
 * layout, or setClickable(true)): then a tap or drag sets a whole number of stars, from the star
 * under the finger, and the listener hears of it with fromUser true.
 */
public class BaseRatingBar extends View {

    /**
     * Called on every setRating (fromUser false) and on every rating set by touch (fromUser true).
     */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;

    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starSpacing;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starSize = getResources().getDimension(R.dimen.rating_star_size);
        starSpacing = getResources().getDimension(R.dimen.rating_star_spacing);
        filledPaint.setStyle(Paint.Style.FILL);
        filledPaint.setColor(ContextCompat.getColor(context, R.color.rating_star_filled));
        emptyPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.rating_star_empty));
    }

    public float getRating() {
        return rating;
    }

    /**
     * Sets the rating, kept within 0..5, redraws and tells the listener (fromUser false).
     */
    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(NUM_STARS, rating));
        invalidate();
        if (onRatingChangeListener != null)
            onRatingChangeListener.onRatingChange(this, this.rating, fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(NUM_STARS * starSize + (NUM_STARS - 1) * starSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            setStarPath(left, top);
            canvas.drawPath(starPath, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, filledPaint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star, point up, in the starSize square at (left, top).
     */
    private void setStarPath(float left, float top) {
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        float cx = left + outer;
        float cy = top + outer;
        starPath.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.toRadians(-90 + p * 36);
            float r = (p % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0)
                starPath.moveTo(x, y);
            else
                starPath.lineTo(x, y);
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable())
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRatingFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                setRatingFromTouch(event.getX());
                performClick();
                return true;
            default:
                return true;
        }
    }

    /**
     * The star under x and all before it: x within the third star gives 3; left of the first
     * star gives 0.
     */
    private void setRatingFromTouch(float x) {
        float stars = (float) Math.ceil((x - getPaddingLeft()) / (starSize + starSpacing));
        float newRating = Math.max(0f, Math.min(NUM_STARS, stars));
        if (newRating != rating)
            setRating(newRating, true);
    }
}
