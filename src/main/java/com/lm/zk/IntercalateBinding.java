/*
 * Binding for the activity_intercalate layout: the clear_cache_view container and the
 * cache_size_view text are found by id and exposed. The constructor maps the three slots, moves
 * the binding from the layout tag to a tag id on the root, and queues a first pass that only
 * resets the flags.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class IntercalateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slots in the bindings array and must match the reads below; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.clear_cache_view, 1);
        sViewsWithIds.put(R.id.cache_size_view, 2);
    }

    // views
    public final android.widget.LinearLayout clearCacheView;
    public final android.widget.TextView cacheSizeView;
    private final android.widget.LinearLayout mRoot;
    // runtime
    private long mDirtyFlags = -1L;

    public IntercalateBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, matching the constant false from onFieldChange.
        super(bindingComponent, root, 0);
        // Three slots: the root, clear_cache_view and cache_size_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.clearCacheView = (android.widget.LinearLayout) bindings[1];
        this.cacheSizeView = (android.widget.TextView) bindings[2];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view itself, so this wipes the tag that bind() matched; a second
        // bind() on it throws.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IntercalateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout.
        if (!"layout/activity_intercalate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntercalateBinding(bindingComponent, view);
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
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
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
            // Any nonzero flag makes hasPendingBindings report true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
