/*
 * Binding for the layout tagged layout/activity_duanzi_main_0: a CoordinatorLayout root with two
 * image views, found by id and exposed as img01 and img02. No variables exist, so setVariable and
 * onFieldChange always return false and executeBindings only resets the dirty flags.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lm.zk.R;

public class DuanziActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids map to slots 1 and 2 of the three-slot array that mapBindings fills; slot 0 is
        // the root, and only its tag is cleared.
        sViewsWithIds.put(R.id.img_01, 1);
        sViewsWithIds.put(R.id.img_02, 2);
    }

    // views
    public final android.widget.ImageView img01;
    public final android.widget.ImageView img02;
    private final android.support.design.widget.CoordinatorLayout mRoot;
    // runtime
    private long mDirtyFlags = -1L;

    public DuanziActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must match the slots read below, and each cast expects the view type that
        // the layout puts in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.img01 = (android.widget.ImageView) bindings[1];
        this.img02 = (android.widget.ImageView) bindings[2];
        this.mRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DuanziActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_duanzi_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DuanziActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 1L;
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
