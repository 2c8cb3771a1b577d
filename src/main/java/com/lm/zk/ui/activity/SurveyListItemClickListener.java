/*
 * A row click in a survey list becomes SurveyListActivity.onSurveyClick, with the SurveyAdapter
 * captured at creation passed ahead of the parent, view and position.
 */
package com.lm.zk.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.adapter.SurveyAdapter;
import com.lm.zk.base.BaseViewHolder;

final class SurveyListItemClickListener implements BaseViewHolder.OnItemClickListener {

    private final SurveyListActivity activity;
    private final SurveyAdapter data;

    private SurveyListItemClickListener(SurveyListActivity activity, SurveyAdapter data) {
        this.activity = activity;
        this.data = data;
    }

    public static BaseViewHolder.OnItemClickListener create(SurveyListActivity activity, SurveyAdapter data) {
        return new SurveyListItemClickListener(activity, data);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // The same adapter reference goes out on every click, so later changes to its contents are
        // seen by the activity.
        this.activity.onSurveyClick(data, parent, view, position);
    }

}
