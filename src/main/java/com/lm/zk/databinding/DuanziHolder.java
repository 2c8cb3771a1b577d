/*
 * Binding for the layout tagged layout/item_layout_duanzi_0, which puts a DuanziInfo's content
 * into one text view inside a LinearLayout. setDuanzi stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads and resets the flags under the lock and, if bit 0x1 or
 * the invalidate-all bit 0x2 is set, writes getContent() to the text view.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lm.zk.model.DuanziInfo;

public class DuanziHolder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRoot;
    private final android.widget.TextView mContent;
    // variables
    private DuanziInfo mDuanzi;
    // runtime
    private long mDirtyFlags = -1L;

    public DuanziHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 the content view; both have their tags cleared after
        // mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent = (android.widget.TextView) bindings[1];
        this.mContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DuanziHolder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_layout_duanzi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DuanziHolder(bindingComponent, view);
    }

    public void setDuanzi(DuanziInfo duanzi) {
        this.mDuanzi = duanzi;
        synchronized (this) {
            // Setting a bit instead of assigning keeps a pending invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringContent = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DuanziInfo duanzi = mDuanzi;
        // Example: after invalidateAll the flags are 0x2, and after a further setDuanzi they are
        // 0x3; both pass this mask, while 0 after a finished pass skips the write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves stringContent null, so the text view is emptied rather than
                // keeping the old content.
                if (duanzi != null) {
                    // read duanzi.content
                    stringContent = duanzi.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContent, stringContent);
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
