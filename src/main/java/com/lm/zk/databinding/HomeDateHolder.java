/*
 * Binding for the layout tagged layout/item_layout_home_date_0, which shows a NewsInfo's title,
 * date and source in three text views under a LinearLayout. setInfo stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags, then, when bit 0x1 or
 * the invalidate-all bit 0x2 is set, reads getTitle, getDate and getArticlefrom and writes them.
 * Only title is public; the other two views change only through setInfo.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lm.zk.model.NewsInfo;

public class HomeDateHolder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.TextView title;
    private final android.widget.LinearLayout mRoot;
    private final android.widget.TextView mArticleFrom;
    private final android.widget.TextView mDate;
    // variables
    private NewsInfo mInfo;
    // runtime
    private long mDirtyFlags = -1L;

    public HomeDateHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 title, 2 source, 3 date. The assignments below do not follow slot
        // order, so match views by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mArticleFrom = (android.widget.TextView) bindings[2];
        this.mArticleFrom.setTag(null);
        this.mDate = (android.widget.TextView) bindings[3];
        this.mDate.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeDateHolder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_layout_home_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDateHolder(bindingComponent, view);
    }

    public void setInfo(NewsInfo info) {
        this.mInfo = info;
        synchronized (this) {
            // OR-ing keeps a pending invalidateAll bit set next to the new-item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringTitle = null;
        String stringDate = null;
        String stringArticleFrom = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsInfo info = mInfo;
        // The first pass always runs, because the flags start at -1 and so every bit, 0x3
        // included, is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, and the three views are emptied
                // together.
                if (info != null) {
                    // read info.title
                    stringTitle = info.getTitle();
                    // read info.date
                    stringDate = info.getDate();
                    // read info.articlefrom
                    stringArticleFrom = info.getArticlefrom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mArticleFrom, stringArticleFrom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDate, stringDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask, so every view is written again from the current
            // item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
