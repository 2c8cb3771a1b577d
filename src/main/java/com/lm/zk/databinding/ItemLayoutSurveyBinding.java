/*
 * Binds a Survey to a CardView whose single TextView shows the survey name. setSurvey sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock and writes the name when either is set. Construction ends with invalidateAll, so a pass is
 * pending before any survey is given, and with no survey the name passed is null.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lm.zk.model.Survey;

public class ItemLayoutSurveyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView mRoot;
    // variables
    private Survey mSurvey;

    /**
     * This starts at -1 (all bits set) until the constructor's invalidateAll resets it to 0x2; 0
     * means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;
    private final TextView mName;

    public ItemLayoutSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: 0 is the CardView root and 1 is the name view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRoot = (android.support.v7.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        this.mName = (TextView) bindings[1];
        this.mName.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public static ItemLayoutSurveyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout key exactly; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/item_layout_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutSurveyBinding(bindingComponent, view);
    }

    public void setSurvey(Survey survey) {
        this.mSurvey = survey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told of the change before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String surveyName = null;
        com.lm.zk.model.Survey survey = this.mSurvey;

        if ((dirtyFlags & 0x3L) != 0) {


            if (survey != null) {
                // read Survey.name
                surveyName = survey.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mName, surveyName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This always returns false, so the survey has to be set through setSurvey.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
