/*
 * Binds a NewsInfo item to a LinearLayout row holding three TextViews for the title, source and
 * date. The constructor maps the four tagged views and ends with invalidateAll, so a first binding
 * pass is pending before any item is set. setInfo stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, then
 * copies the three strings into the views. A null item leaves all three strings null.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.model.NewsInfo;

public class ItemLayoutInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRoot;
    // variables
    private NewsInfo mInfo;

    /**
     * Bit 0x1 marks a new NewsInfo and bit 0x2 a full invalidation; executeBindings reacts to
     * either through the mask 0x3. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final TextView mTitle;
    private final TextView mArticleFrom;
    private final TextView mDate;

    public ItemLayoutInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: index 0 is the root and 1 to 3 are the title, source and date
        // views, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mArticleFrom = (TextView) bindings[2];
        this.mArticleFrom.setTag(null);
        this.mDate = (TextView) bindings[3];
        this.mDate.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, so hasPendingBindings returns true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is replaced; 0x2 on its own
            // still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static ItemLayoutInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact layout string is accepted; any other tag,
        // including null, throws.
        if (!"layout/item_layout_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutInfoBinding(bindingComponent, view);
    }

    public void setInfo(NewsInfo info) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a setInfo that arrives
        // during the pass sets a fresh bit and queues another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoDate = null;
        java.lang.String infoArticlefrom = null;
        com.lm.zk.model.NewsInfo info = mInfo;
        java.lang.String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no item the three strings stay null, and null is passed as the text of all
            // three views.
            if (info != null) {
                // read info.date
                infoDate = info.getDate();
                // read info.articlefrom
                infoArticlefrom = info.getArticlefrom();
                // read info.title
                infoTitle = info.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mArticleFrom, infoArticlefrom);
            TextViewBindingAdapter.setText(this.mDate, infoDate);
            TextViewBindingAdapter.setText(this.mTitle, infoTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This always returns false, so the item can only be supplied through setInfo and never
        // through the generic variable setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
