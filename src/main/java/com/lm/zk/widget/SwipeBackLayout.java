/*
 * Lets an Activity be closed by dragging its whole content right from the left screen edge.
 * attachToActivity must run before any drag: it moves the decor view's first child under this
 * layout, so touches reach the ViewDragHelper built in the constructor. The drag callback clamps
 * the content between 0 and the layout width, settles it on release through posted frames, and
 * finishes the Activity once the content reaches full width.
 */
package com.lm.zk.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    /**
     * Set only by attachToActivity; the drag callback reads both.
     */
    private Activity activity;
    private View content;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /**
     * Moves the decor view's content into this layout and puts this layout into the decor view.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        // Removed first, since a View may have only one parent.
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move.
        return true;
    }

    // Settling steps once a frame until the content rests; posted, so it needs no draw pass.
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(SwipeBackLayout.this, this);
            }
        }
    };

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only a drag from the left edge captures the content, in onEdgeDragStarted.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            dragHelper.captureChildView(content, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // E.g. width 1080: a left of -40 becomes 0 and 1200 becomes 1080.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // Released past a third of the width, the content slides away; else it springs back.
            int left = child.getLeft() > getWidth() / 3 ? getWidth() : 0;
            // True means motion remains, so the settle loop starts only then; e.g. width 1080,
            // released at 400, past 360, slides to 1080.
            if (dragHelper.settleCapturedViewAt(left, 0)) {
                ViewCompat.postOnAnimation(SwipeBackLayout.this, settle);
            }
        }

        @Override
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
            // The isFinishing check stops later full-width callbacks from finishing again; zero
            // transitions leave the swipe as the only exit motion.
            if (left >= getWidth() && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
