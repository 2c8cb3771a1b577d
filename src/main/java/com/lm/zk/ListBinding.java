/*
 * Binding for the activity_list layout, exposing only recycler_view. The layout has no variables,
 * so after the constructor maps both slots and queues a pass, that pass merely clears the dirty
 * flag.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is recycler_view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout mRoot;
    // runtime
    private long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and recycler_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The order of these reads is free, because mapBindings has already filled every slot.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() tested, so this root cannot be bound a second time
        // through bind().
        this.mRoot.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout.
        if (!"layout/activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no variables, so resetting the flags is the whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
