/*
 * Spaces grid items evenly by choosing each item's offsets from its column (position modulo
 * spanCount) and whether it sits in the first row; each item is taken to fill one span. Left and
 * right shares are split so every column loses the same width.
 */
package com.lm.zk.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;
    private final boolean includeTop;
    private final boolean includeEdge;

    public SpaceItemDecoration(int space, int spanCount) {
        this(space, spanCount, false, false);
    }

    /**
     * includeTop puts space above the first row; includeEdge puts space at the left and right edges
     * and below the last row.
     */
    public SpaceItemDecoration(int space, int spanCount, boolean includeTop, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeTop = includeTop;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gets an equal share of the space between and beside the items.
        if (includeEdge) {
            // E.g. space 12, spanCount 3: left/right are 12/4, 8/8 and 4/12, so each column loses
            // 16 and neighbours sit 12 apart.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.bottom = space;
        } else {
            // The same numbers without edges give 0/8, 4/4 and 8/0: each column loses 8,
            // neighbours are still 12 apart, and there is no space at the sides.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        // Rows are parted by the bottom space of the row above when includeEdge, else by their top.
        boolean firstRow = position < spanCount;
        outRect.top = firstRow && includeTop || !firstRow && !includeEdge ? space : 0;
    }
}
