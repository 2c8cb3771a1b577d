/*
 * Binding for the activity_details layout that shows one NewsInfo. setInfo stores the item, marks
 * it dirty and asks for a rebind; executeBindings then copies its title, source and date into the
 * three text views. A dirty bit from either setInfo or invalidateAll triggers the same full
 * refresh, so any change rewrites all three views. Because the constructor calls invalidateAll,
 * the first pass runs with no info and leaves the texts empty.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.lm.zk.model.NewsInfo;

public class DetailsActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id. Title, source and date sit in slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRoot;
    private final android.widget.TextView mTitle;
    private final android.widget.TextView mArticleFrom;
    private final android.widget.TextView mDate;
    // variables
    private NewsInfo mInfo;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * setInfo sets bit 0x1 and invalidateAll sets bit 0x2; -1L starts with both set.
     */
    public DetailsActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, title, source and date.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags. Clearing those tags and the root's
        // layout tag means bind() on this root will not pass again.
        this.mRoot.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mArticleFrom = (android.widget.TextView) bindings[2];
        this.mArticleFrom.setTag(null);
        this.mDate = (android.widget.TextView) bindings[3];
        this.mDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DetailsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsActivityBinding(bindingComponent, view);
    }

    public void setInfo(NewsInfo info) {
        // The field is set outside the lock; executeBindings reads mInfo once into a local, so one
        // pass uses a single item throughout.
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setInfo is called directly; nothing is set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringTitle = null;
        String stringArticleFrom = null;
        String stringDate = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsInfo info = mInfo;
        // 0x3 covers both bits. After setInfo the flags are 0x1 and after invalidateAll they are
        // 0x2; either one ANDed with 0x3 is nonzero, so both cases refresh the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info leaves all three strings null.
            if (info != null) {
                stringTitle = info.getTitle();
                stringArticleFrom = info.getArticlefrom();
                stringDate = info.getDate();
            }
            TextViewBindingAdapter.setText(this.mTitle, stringTitle);
            TextViewBindingAdapter.setText(this.mArticleFrom, stringArticleFrom);
            TextViewBindingAdapter.setText(this.mDate, stringDate);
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
            // Assigning instead of OR-ing drops a pending 0x1, but 0x2 alone still passes the 0x3
            // test, so the item stored by setInfo is still shown.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
