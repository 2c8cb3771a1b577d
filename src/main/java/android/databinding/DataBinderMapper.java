/*
 * Lookup between data-bound layouts and their binding classes, used by DataBindingUtil.
 * getLayoutId turns the tag found on an inflated root into a layout resource id. getDataBinder
 * then turns that id into a binding by calling the matching class's static bind(view, component).
 * Both switches must list the same sixteen layouts: a layout added to only one of them yields 0 or
 * null instead of a binding.
 */
package android.databinding;

import android.view.View;

import com.lm.zk.R;

/**
 * Maps each data-bound layout to its binding class. DataBindingUtil creates it with the no-arg
 * constructor.
 */
public class DataBinderMapper {

    // Read by ViewDataBinding: from 14 on, the binding is kept in a tag id, not in the root tag.
    final static int TARGET_MIN_SDK = 15;

    /**
     * The mapper keeps no fields, so every answer comes from the two switches.
     */
    public DataBinderMapper() {
    }

    /**
     * Each bind call throws RuntimeException when the view's tag differs from its own layout's
     * tag, so the view passed here must be the inflated root of layoutId.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_handle_main:
                return com.lm.zk.HandleMainBinding.bind(view, bindingComponent);
            case R.layout.activity_list:
                return com.lm.zk.ListBinding.bind(view, bindingComponent);
            case R.layout.activity_details:
                return com.lm.zk.DetailsActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_intercalate:
                return com.lm.zk.IntercalateBinding.bind(view, bindingComponent);
            case R.layout.activity_crosstalk:
                return com.lm.zk.CrossTalkActivityBinding.bind(view, bindingComponent);
            case R.layout.item_layout_home_date:
                return com.lm.zk.databinding.HomeDateHolder.bind(view, bindingComponent);
            case R.layout.item_layout_home_func:
                return com.lm.zk.databinding.HomeFuncHolder.bind(view, bindingComponent);
            case R.layout.item_layout_info:
                return com.lm.zk.databinding.ItemLayoutInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_duanzi_main:
                return com.lm.zk.databinding.DuanziActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_duanzi_list:
                return com.lm.zk.databinding.DuanziListActivityBinding.bind(view, bindingComponent);
            case R.layout.item_layout_duanzi:
                return com.lm.zk.databinding.DuanziHolder.bind(view, bindingComponent);
            case R.layout.scaduale_dialog:
                return com.lm.zk.databinding.ScaduleDialogBinding.bind(view, bindingComponent);
            case R.layout.dialog_update:
                return com.lm.zk.databinding.UpdateDialogBinding.bind(view, bindingComponent);
            case R.layout.item_layout_acticle:
                return com.lm.zk.databinding.ArticleHolder.bind(view, bindingComponent);
            case R.layout.item_layout_survey:
                return com.lm.zk.databinding.ItemLayoutSurveyBinding.bind(view, bindingComponent);
            case R.layout.item_layout_video:
                return com.lm.zk.databinding.ItemLayoutVideoBinding.bind(view, bindingComponent);
        }
        // Null for any id not listed above, including the 0 that getLayoutId returns, so a caller
        // gets null for an unknown or non-bound layout.
        return null;
    }

    /**
     * Takes a root tag such as "layout/activity_list_0"; 0 when it names no data-bound layout.
     */
    int getLayoutId(String tag) {
        // Guards the string switch below, which would throw NullPointerException on a null tag.
        if (tag == null) {
            return 0;
        }
        // Only the _0 form is matched. For example, "layout/activity_list_0" maps to
        // R.layout.activity_list, while the same name with any other suffix falls through to 0.
        switch (tag) {
            case "layout/activity_handle_main_0":
                return R.layout.activity_handle_main;
            case "layout/activity_list_0":
                return R.layout.activity_list;
            case "layout/activity_details_0":
                return R.layout.activity_details;
            case "layout/activity_intercalate_0":
                return R.layout.activity_intercalate;
            case "layout/activity_crosstalk_0":
                return R.layout.activity_crosstalk;
            case "layout/item_layout_home_date_0":
                return R.layout.item_layout_home_date;
            case "layout/item_layout_home_func_0":
                return R.layout.item_layout_home_func;
            case "layout/item_layout_info_0":
                return R.layout.item_layout_info;
            case "layout/activity_duanzi_main_0":
                return R.layout.activity_duanzi_main;
            case "layout/activity_duanzi_list_0":
                return R.layout.activity_duanzi_list;
            case "layout/item_layout_duanzi_0":
                return R.layout.item_layout_duanzi;
            case "layout/scaduale_dialog_0":
                return R.layout.scaduale_dialog;
            case "layout/dialog_update_0":
                return R.layout.dialog_update;
            case "layout/item_layout_acticle_0":
                return R.layout.item_layout_acticle;
            case "layout/item_layout_survey_0":
                return R.layout.item_layout_survey;
            case "layout/item_layout_video_0":
                return R.layout.item_layout_video;
        }
        return 0;
    }
}
