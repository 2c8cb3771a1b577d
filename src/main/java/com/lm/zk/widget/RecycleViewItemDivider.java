/*
 * Draws solid horizontal bars between the rows of a vertical RecyclerView. getItemOffsets reserves
 * size pixels below each row, and above the first or below the last only when asked, while onDraw
 * paints the paint's colour into exactly those gaps across the padded width, less inset on both
 * sides. Both methods use the same position tests, so a change to one must be mirrored in the
 * other, or bars overlap rows or gaps stay empty.
 */
package com.lm.zk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {
    // Light grey, used when only a Context is given.
    private static final int DEFAULT_COLOR = 0xffe5e5e5;

    private final Paint paint = new Paint();
    private final int inset;
    private final int size;
    private final boolean drawFirst;
    private final boolean drawLast;

    public RecycleViewItemDivider(Context context) {
        // E.g. density 2.75 rounds to 3 px; density 0.4 rounds to 0 and is raised to 1.
        this(context, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)), false, false);
    }

    public RecycleViewItemDivider(Context context, int size, boolean drawFirst, boolean drawLast) {
        this(DEFAULT_COLOR, 0, size, drawFirst, drawLast);
    }

    /**
     * inset keeps the divider that far from the left and right edges; drawFirst and drawLast put a
     * divider above the first row and below the last row.
     */
    public RecycleViewItemDivider(int color, int inset, int size, boolean drawFirst, boolean drawLast) {
        paint.setColor(color);
        this.inset = inset;
        this.size = size;
        this.drawFirst = drawFirst;
        this.drawLast = drawLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // E.g. 5 items: positions 0 to 3 get a bottom gap of size; position 4 gets one only with
        // drawLast.
        outRect.set(0, position == 0 && drawFirst ? size : 0, 0,
                position < state.getItemCount() - 1 || drawLast ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = parent.getChildAdapterPosition(child);
            // Margins are added so each bar lies outside the row's margins, in the space the
            // offsets reserved.
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (position == 0 && drawFirst) {
                c.drawRect(left, top - size, right, top, paint);
            }
            if (position < state.getItemCount() - 1 || drawLast) {
                c.drawRect(left, bottom, right, bottom + size, paint);
            }
        }
    }
}
