/*
 * Checks adapter behaviour on a survey screen of 15 rows. setUp builds SurveyListActivity, takes
 * its RecyclerView as the content view's first child together with its SurveyAdapter, and lays it
 * out so rows are bound. The tests check adapter-to-data position mapping, that a row tap opens
 * the web view with that row's name and URL while a repeat tap within a second does nothing, and
 * how setItems treats its own list and null.
 */
package com.lm.zk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.zk.adapter.SurveyAdapter;
import com.lm.zk.ui.activity.SurveyListActivity;
import com.lm.zk.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BaseBindingAdapter / BaseViewHolder rules, through the survey list (no header or footer can be set). */
@RunWith(RobolectricTestRunner.class)
public class BindingAdapterTest {
    private SurveyListActivity activity;
    private RecyclerView list;
    private SurveyAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SurveyListActivity.class).setup().get();
        // The list is expected to be the root of the screen's content layout.
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        adapter = (SurveyAdapter) list.getAdapter();
        // Lays out before the tests so holders exist for findViewHolderForAdapterPosition.
        TestSupport.layout(activity);
    }

    @Test
    public void withoutHeaderOrFooterEveryPositionIsDataWithTheItemLayout() {
        assertEquals(15, adapter.getItemCount());
        for (int p : new int[] {0, 7, 14}) {
            assertEquals(R.layout.item_layout_survey, adapter.getItemViewType(p));
            // Without a header, data and adapter positions are equal.
            assertEquals(p, adapter.getDataPosition(p));
            assertFalse(adapter.isHeader(p) || adapter.isFooter(p));
        }
        TextView first = (TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        assertEquals("家长们，填个小调查，让我们一起做的更好", first.getText().toString());
    }

    @Test
    public void rowTapReportsDataPositionAndIsThrottledForOneSecond() throws Exception {
        TestSupport.clickRow(list, 4);
        assertOpened("400电话调研", "http://tp.sojump.cn/jq/10218095.aspx");
        TestSupport.clickRow(list, 4);
        // The second tap comes within a second, so nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Just past one second, the throttle lets the third tap through.
        Thread.sleep(1100);
        TestSupport.clickRow(list, 4);
        assertOpened("400电话调研", "http://tp.sojump.cn/jq/10218095.aspx");
    }

    @Test
    public void setItemsKeepsTheSameListAndNullEmptiesTheRows() {
        // Appending to the returned list and passing it back checks that setItems keeps that list
        // and refreshes the count from 15 to 16.
        adapter.getItems().add(adapter.getItem(0));
        adapter.setItems(adapter.getItems());
        assertEquals(16, adapter.getItemCount());
        TestSupport.layout(activity);
        // Null empties the rows: after layout no child views remain.
        adapter.setItems(null);
        TestSupport.layout(activity);
        assertEquals(0, list.getChildCount());
    }

    private void assertOpened(String name, String url) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(name, i.getStringExtra("name"));
        assertEquals(url, i.getStringExtra("url"));
    }
}
