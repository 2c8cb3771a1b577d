/*
 * Binding for the activity_crosstalk layout: it holds the text input and submit button found by
 * id. Because the layout declares no variables, its bind pass only clears the dirty flags. The
 * constructor maps the views, stores itself on the root and queues a first pass through
 * requestRebind.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CrossTalkActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slots in the bindings array and must match the reads below; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.content_input, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    // views
    public final android.widget.EditText contentInput;
    public final android.widget.Button submitButton;
    private final android.widget.LinearLayout mRoot;
    // runtime
    private long mDirtyFlags = -1L;

    public CrossTalkActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, content_input and submit_button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentInput = (android.widget.EditText) bindings[1];
        this.submitButton = (android.widget.Button) bindings[2];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so calling bind() again on this root throws;
        // setRootTag then keeps the binding under a tag id instead.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CrossTalkActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout.
        if (!"layout/activity_crosstalk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrossTalkActivityBinding(bindingComponent, view);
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
            // Nonzero flags mean invalidateAll has run since the last pass, so a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there is nothing to tell apart; it replaces the initial -1L.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
