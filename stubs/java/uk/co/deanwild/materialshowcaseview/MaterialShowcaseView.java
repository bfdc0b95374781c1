// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry serves.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.shape.CircleShape;
import uk.co.deanwild.materialshowcaseview.shape.Shape;

/**
 * A tip shown over the whole activity: a dark see-through layer with a clear shape around the
 * target view, the content text beside the target and a dismiss text under it. Tapping the
 * dismiss text removes it; with setDismissOnTouch(true), a tap anywhere does. Made and shown
 * through {@link Builder}.
 */
public class MaterialShowcaseView extends FrameLayout {

    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String SHOWN_KEY_PREFIX = "shown_";
    private static final int OVERLAY_COLOUR = 0xDD000000;
    private static final int CONTENT_TEXT_COLOUR = 0xFFFFFFFF;
    private static final int DISMISS_TEXT_COLOUR = 0xFFFFD54F;

    private final LinearLayout textContainer;
    private final TextView contentTextView;
    private final TextView dismissTextView;
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();
    private final Rect targetBounds = new Rect();
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];

    private View target;
    private Shape shape = new CircleShape();
    private int shapePadding;
    private String singleUseId;

    private final ViewTreeObserver.OnGlobalLayoutListener targetLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect before = new Rect(targetBounds);
            if (updateTargetBounds() && !before.equals(targetBounds)) {
                requestLayout();
                invalidate();
            }
        }
    };

    private MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        overlayPaint.setColor(OVERLAY_COLOUR);

        int padding = dp(24);
        textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setPadding(padding, padding, padding, padding);

        contentTextView = new TextView(context);
        contentTextView.setTextColor(CONTENT_TEXT_COLOUR);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textContainer.addView(contentTextView);

        dismissTextView = new TextView(context);
        dismissTextView.setTextColor(DISMISS_TEXT_COLOUR);
        dismissTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dismissTextView.setTypeface(Typeface.DEFAULT_BOLD);
        dismissTextView.setGravity(Gravity.END);
        dismissTextView.setPadding(0, dp(16), 0, 0);
        dismissTextView.setVisibility(GONE);
        dismissTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        textContainer.addView(dismissTextView);

        addView(textContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * Adds the view over the activity's decor view, unless its single-use id was shown before.
     */
    private void show(Activity activity) {
        if (singleUseId != null) {
            SharedPreferences preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            if (preferences.getBoolean(SHOWN_KEY_PREFIX + singleUseId, false)) {
                return;
            }
            preferences.edit().putBoolean(SHOWN_KEY_PREFIX + singleUseId, true).apply();
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hide() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(targetLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(targetLayoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * Puts the target's bounds, in this view's coordinates, into targetBounds. Returns false when
     * there is no target or it is not laid out in a window.
     */
    private boolean updateTargetBounds() {
        if (target == null || target.getWindowToken() == null || target.getWidth() == 0 || target.getHeight() == 0) {
            return false;
        }
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        int left = targetLocation[0] - ownLocation[0];
        int top = targetLocation[1] - ownLocation[1];
        targetBounds.set(left, top, left + target.getWidth(), top + target.getHeight());
        return true;
    }

    /**
     * The text goes below the target when the target is in the upper half, above it otherwise,
     * and in the middle when there is no target.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        int textHeight = textContainer.getMeasuredHeight();
        int textTop;
        if (updateTargetBounds()) {
            int reach = shape.getHalfHeight(targetBounds, shapePadding);
            if (targetBounds.centerY() < height / 2) {
                textTop = targetBounds.centerY() + reach;
            } else {
                textTop = targetBounds.centerY() - reach - textHeight;
            }
        } else {
            textTop = (height - textHeight) / 2;
        }
        textTop = Math.max(0, Math.min(textTop, height - textHeight));
        textContainer.layout(0, textTop, right - left, textTop + textHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (updateTargetBounds()) {
            overlayPath.reset();
            shape.addToPath(overlayPath, targetBounds, shapePadding);
            overlayPath.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(overlayPath, overlayPaint);
        } else {
            canvas.drawColor(OVERLAY_COLOUR);
        }
    }

    /**
     * Sets up a showcase step by step; show() puts it on screen.
     */
    public static class Builder {

        private final Activity activity;
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.activity = activity;
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        /**
         * The view to highlight.
         */
        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setShape(Shape shape) {
            showcaseView.shape = shape;
            return this;
        }

        /**
         * Room, in pixels, between the target and the edge of the shape.
         */
        public Builder setShapePadding(int padding) {
            showcaseView.shapePadding = padding;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.contentTextView.setText(text);
            return this;
        }

        /**
         * The text that removes the showcase when tapped.
         */
        public Builder setDismissText(CharSequence text) {
            showcaseView.dismissTextView.setText(text);
            showcaseView.dismissTextView.setVisibility(text == null ? GONE : VISIBLE);
            return this;
        }

        /**
         * When true, a tap anywhere on the showcase removes it.
         */
        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.setOnClickListener(dismissOnTouch ? new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showcaseView.hide();
                }
            } : null);
            showcaseView.setClickable(true);
            return this;
        }

        /**
         * Shows the showcase only once for this id: the first show() is remembered in shared
         * preferences and later ones with the same id show nothing.
         */
        public Builder singleUse(String showcaseId) {
            showcaseView.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView show() {
            showcaseView.show(activity);
            return showcaseView;
        }
    }
}
