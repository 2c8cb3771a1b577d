/*
 * Binding for the activity_handle_main layout, exposing setting_view and the two RecyclerViews so
 * they can be set up directly. The layout declares no variables, so the constructor does the work:
 * mapBindings fills the four slots, the root's layout tag is cleared, the binding is stored on the
 * root, and invalidateAll queues one empty pass.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class HandleMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slots in the bindings array and must match the reads below; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.setting_view, 1);
        sViewsWithIds.put(R.id.news_recycler_view, 2);
        sViewsWithIds.put(R.id.func_recycler_view, 3);
    }

    // views
    public final android.widget.TextView settingView;
    public final android.support.v7.widget.RecyclerView newsRecyclerView;
    public final android.support.v7.widget.RecyclerView funcRecyclerView;
    private final android.widget.LinearLayout mRoot;
    // runtime
    private long mDirtyFlags = -1L;

    public HandleMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0);
        // Four slots: the root, setting_view, news_recycler_view and func_recycler_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.settingView = (android.widget.TextView) bindings[1];
        this.newsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.funcRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // After this the root no longer carries its layout tag, so bind() on the same root fails
        // its tag check.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HandleMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout.
        if (!"layout/activity_handle_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandleMainBinding(bindingComponent, view);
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
            // Only invalidateAll sets flags here and executeBindings zeroes them, so this is true
            // between the two calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L; any nonzero value just marks a pass as due.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
