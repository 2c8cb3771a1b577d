/*
 * Binds a Video to a CardView holding an icon ImageView and a name TextView. The setter marks bit
 * 0x1 and invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags under the
 * lock, then hands the icon string to ImageLoader.loadImage and the name to the TextView. The
 * constructor's invalidateAll makes a first pass pending even before setVideo is called; in that
 * pass both values are null.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.image.ImageLoader;
import com.lm.zk.model.Video;

public class ItemLayoutVideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView mRoot;
    private final ImageView mIcon;
    /**
     * Bit 0x1 means a new Video and 0x2 a full refresh; the mask 0x3 in executeBindings accepts
     * either.
     */
    private long mDirtyFlags = -1L;
    // variables
    private Video mVideo;
    private final TextView mName;

    public ItemLayoutVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root at 0, the icon at 1 and the name at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (CardView) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mName = (TextView) bindings[2];
        this.mName.setTag(null);
        setRootTag(root);
        // This leaves 0x2 set, so the first pass binds whatever video is present, possibly none.
        invalidateAll();
    }

    public static ItemLayoutVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_layout_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutVideoBinding(bindingComponent, view);
    }

    public void setVideo(Video video) {
        // The field is written before the flag is set, so the pass queued by requestRebind reads
        // the new video.
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so changes made during the pass mark
            // new bits rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoName = null;
        com.lm.zk.model.Video video = mVideo;
        java.lang.String videoIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (video != null) {
                // read Video.name
                videoName = video.name;
                // read Video.icon
                videoIcon = video.icon;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to ImageLoader, which receives null when no video is set.
            ImageLoader.loadImage(this.mIcon, videoIcon);
            TextViewBindingAdapter.setText(this.mName, videoName);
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
        // This always returns false, so setVideo is the only way to supply the video.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
