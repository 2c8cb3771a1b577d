/*
 * Holds direct references to the views of a dialog layout without binding any data to them. The
 * views are a close button, a download action, a download panel with an image, a title and a
 * progress text. sViewsWithIds tells mapBindings which slot each view id fills, and the
 * constructor casts those slots into public fields for callers to use. executeBindings only clears
 * the dirty flags, so invalidateAll and hasPendingBindings track state but never change a view.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;

public class ScaduleDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array returned by mapBindings; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.action_download, 2);
        sViewsWithIds.put(R.id.download_layout, 3);
        sViewsWithIds.put(R.id.qd, 4);
        sViewsWithIds.put(R.id.download_title, 5);
        sViewsWithIds.put(R.id.download_progress, 6);
    }

    // views
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;
    public final ImageView mActionDownload;
    public final ImageView mClose;
    public final LinearLayout mDownloadLayout;
    public final TextView mDownloadProgress;
    public final TextView mDownloadTitle;
    public final ImageView mQd;

    public ScaduleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the root plus the six ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mActionDownload = (ImageView) bindings[2];
        this.mClose = (ImageView) bindings[1];
        this.mDownloadLayout = (LinearLayout) bindings[3];
        this.mDownloadProgress = (TextView) bindings[6];
        this.mDownloadTitle = (TextView) bindings[5];
        this.mRoot = (FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the child views are located by id rather than by
        // tag.
        this.mRoot.setTag(null);
        this.mQd = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ScaduleDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this exact string, or a RuntimeException is thrown with the tag
        // found.
        if (!"layout/scaduale_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScaduleDialogBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // No variables exist, so the snapshot is taken only to reset the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
