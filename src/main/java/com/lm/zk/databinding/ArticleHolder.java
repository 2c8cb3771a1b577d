/*
 * Binding for the layout tagged layout/item_layout_acticle_0, which shows an Acticle's name and
 * time in two text views inside a CardView. setArticle stores the item, marks bit 0x1 dirty and
 * requests a rebind. executeBindings later takes the flags and, when bit 0x1 or the invalidate-all
 * bit 0x2 is set, copies the fields into the views. The text views are private, so setArticle is
 * the only way to change them.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.lm.zk.model.Acticle;

public class ArticleHolder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id table: mapBindings fills all three slots without ids, and each mapped view has its tag
     * cleared afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.TextView mName;
    private final android.widget.TextView mTime;
    private final CardView mRoot;
    // variables
    private Acticle mArticle;
    // runtime
    private long mDirtyFlags = -1L;

    public ArticleHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (CardView) bindings[0];
        this.mRoot.setTag(null);
        this.mName = (android.widget.TextView) bindings[1];
        this.mName.setTag(null);
        this.mTime = (android.widget.TextView) bindings[2];
        this.mTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ArticleHolder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_layout_acticle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleHolder(bindingComponent, view);
    }

    public void setArticle(Acticle article) {
        this.mArticle = article;
        synchronized (this) {
            // OR-ing keeps an invalidateAll bit (0x2) that has not been applied yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Acticle article = mArticle;
        String stringTime = null;
        // Mask 0x3 covers both a new article and invalidateAll; the initial -1 sets every bit, so
        // the first pass always writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves both strings null, which empties the name and time views.
                if (article != null) {
                    // read article.time
                    stringTime = article.time;
                    // read article.name
                    stringName = article.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, stringName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, stringTime);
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
            // Assigns rather than ORs, since 0x2 alone already makes every view be written again.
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
