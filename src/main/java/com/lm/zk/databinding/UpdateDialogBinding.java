/*
 * Binding for the layout tagged layout/dialog_update_0: a FrameLayout holding a message text view,
 * content, and a download area made of a layout, a title, a progress bar and an action image. Only
 * the message is data-driven: setText stores the string, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings writes it to content when bit 0x1 or the invalidate-all bit 0x2 is set. The
 * download views are public fields, and executeBindings never touches them.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lm.zk.R;

public class UpdateDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 come from these ids. Slot 1, content, has no entry here; it is the only
        // child whose tag is cleared, and the only view executeBindings writes.
        sViewsWithIds.put(R.id.download_layout, 2);
        sViewsWithIds.put(R.id.download_title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.action_download, 5);
    }

    // views
    public final android.widget.ImageView actionDownload;
    public final android.widget.LinearLayout downloadLayout;
    public final android.widget.TextView content;
    public final android.widget.TextView downloadTitle;
    public final android.widget.ProgressBar progressBar;
    private final android.widget.FrameLayout mRoot;
    // variables
    private String mText;
    // runtime
    private long mDirtyFlags = -1L;

    public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionDownload = (android.widget.ImageView) bindings[5];
        this.downloadLayout = (android.widget.LinearLayout) bindings[2];
        this.content = (android.widget.TextView) bindings[1];
        this.content.setTag(null);
        this.downloadTitle = (android.widget.TextView) bindings[3];
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static UpdateDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateDialogBinding(bindingComponent, view);
    }

    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null string, including before setText is ever called, empties the message text.
        String text = mText;
        // Example: a fresh instance starts at -1, and invalidateAll sets 0x2, so the first pass
        // writes even a null text; a setText before that pass makes the flags 0x3, and a setText
        // after it makes them 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, text);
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
