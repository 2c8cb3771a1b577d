/*
 * Binding for the layout tagged layout/item_layout_home_func_0: a CardView holding one text view,
 * name, which shows a HomeFunc's label with its icon drawn above the text. setFunc stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock and, when bit 0x1 or the invalidate-all bit 0x2 is set, writes the label and the top
 * drawable.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.lm.zk.model.HomeFunc;

public class HomeFuncHolder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.TextView name;
    private final CardView mRoot;
    // variables
    private HomeFunc mFunc;
    // runtime
    private long mDirtyFlags = -1L;

    public HomeFuncHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and name, both taken without an id table and both cleared of their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRoot = (CardView) bindings[0];
        this.mRoot.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeFuncHolder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_layout_home_func_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFuncHolder(bindingComponent, view);
    }

    public void setFunc(HomeFunc func) {
        this.mFunc = func;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringName = null;
        android.graphics.drawable.Drawable funcIcon = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFunc func = mFunc;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both locals null, which removes the text and the top
                // drawable.
                if (func != null) {
                    // read func.name
                    stringName = func.name;
                    // read func.icon
                    funcIcon = func.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, stringName);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.name, funcIcon);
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
            // Assigning 0x2 drops any earlier bits; 0x2 alone still passes the 0x3 mask, so
            // nothing is skipped.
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
