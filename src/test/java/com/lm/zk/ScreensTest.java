/*
 * Robolectric tests that launch the list, detail, picture, web and joke-submit screens from a
 * built intent and check what the user would see and which screen a tap starts. Helpers build the
 * intent, run an activity through setup and lay out its window to reach the RecyclerView. They
 * also read the next started activity to check the web page it opens with its name and url extras.
 * Row texts are compared through TestSupport.text, which joins every TextView with '|'. The video
 * case installs an offline Picasso singleton before its list loads, and the submit case relies on
 * real time passing between main-looper idles.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.row;
import static com.lm.zk.TestSupport.text;
import static com.lm.zk.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.model.NewsInfo;
import com.lm.zk.ui.activity.ArticleListActivity;
import com.lm.zk.ui.activity.CrossTalkActivity;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.ListActivity;
import com.lm.zk.ui.activity.SurveyListActivity;
import com.lm.zk.ui.activity.VideoListActivity;
import com.lm.zk.ui.activity.ViewPictureActivity;
import com.lm.zk.ui.activity.WebViewActivity;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Intent aimed at the activity class on the test application's context; each test adds its own
     * extras.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so views exist and resume-time
     * work has run when the activity is returned.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search in child order for the first view that is an instance of the type, the
     * root included; gives null when none matches.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        // A view that is not a ViewGroup stops the loop at once, so a non-matching leaf returns
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Lays out the window first, then returns the first RecyclerView in the tree; a screen with
     * two lists would give only the first.
     */
    private static RecyclerView list(Activity a) {
        TestSupport.layout(a);
        return find(a.getWindow().getDecorView(), RecyclerView.class);
    }

    private static void assertWeb(Activity a, String name, String url) {
        // Takes the intent the tap started out of the shadow's queue; if nothing was started it is
        // null and the next line throws.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("name"));
        assertEquals(url, next.getStringExtra("url"));
    }

    /**
     * Item whose fields all end in the index, so row i can be told apart from its neighbours; for
     * i = 2 the title ends in 2 and the date string in 12.
     */
    private static NewsInfo news(int i) {
        NewsInfo n = new NewsInfo();
        n.title = "标题" + i;
        n.articlefrom = "来源" + i;
        n.date = "2016-10-1" + i;
        n.interlinkkage = "https://example.com/news/" + i + ".html";
        return n;
    }

    @Test
    public void newsListShowsPassedNewsAndOpensTappedLink() {
        ArrayList<NewsInfo> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) data.add(news(i));
        // The ArrayList goes through putExtra(String, Serializable), and the list must then show
        // exactly what was passed.
        ListActivity a = launch(ListActivity.class, intent(ListActivity.class).putExtra("title", "今日推荐").putExtra("data", data));
        assertEquals("今日推荐", title(a));
        RecyclerView list = list(a);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 must hold exactly three TextViews, title, source and date in that order, each
        // closed by '|'.
        assertEquals("标题2|来源2|2016-10-12|", text(row(list, 2)));
        // Tapping the row must start the web page with a fixed name and the item's interlinkkage
        // as url.
        TestSupport.clickRow(list, 2);
        assertWeb(a, "文章详情", "https://example.com/news/2.html");
    }

    @Test
    public void detailsShowTheNewsItem() {
        DetailsActivity a = launch(DetailsActivity.class, intent(DetailsActivity.class).putExtra("data", news(1)));
        assertEquals("标题1", title(a));
        // The whole content view must contain exactly these three TextViews; any extra one, even
        // empty, would add a '|'.
        assertEquals("标题1|来源1|2016-10-11|", text(a.findViewById(android.R.id.content)));
    }

    @Test
    public void galleryShowsTenCaptionedPicturesOfTheType() {
        // Each case holds the type extra, the expected title and the mipmap the first picture is
        // made from.
        Object[][] cases = {{"1", "美女", R.mipmap.b1}, {"2", "萌宠", R.mipmap.c1}};
        for (Object[] c : cases) {
            ViewPictureActivity a = launch(ViewPictureActivity.class, intent(ViewPictureActivity.class).putExtra("type", (String) c[0]));
            assertEquals(c[1], title(a));
            RecyclerView list = list(a);
            assertEquals(10, list.getAdapter().getItemCount());
            // The gallery must scroll sideways.
            assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
            View first = row(list, 0);
            // The drawable's shadow records the resource it came from, so the picture is checked
            // without comparing bitmaps; the first TextView found is the caption and must not be
            // empty.
            assertEquals(c[2], shadowOf(find(first, ImageView.class).getDrawable()).getCreatedFromResId());
            assertFalse(find(first, TextView.class).getText().toString().isEmpty());
        }
    }

    @Test
    public void webPageLoadsUrlAndKeepsSojumpLinks() {
        WebViewActivity a = launch(WebViewActivity.class, intent(WebViewActivity.class).putExtra("name", "问卷").putExtra("url", "https://example.com/a.html"));
        assertEquals("问卷", title(a));
        WebView web = find(a.getWindow().getDecorView(), WebView.class);
        // The url extra must be loaded as soon as the activity is set up.
        assertEquals("https://example.com/a.html", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // For links on this host the client returns true and loads the link into the same WebView
        // itself, so the last loaded url changes.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://sojump.com/jq/1.aspx"));
        assertEquals("https://sojump.com/jq/1.aspx", shadowOf(web).getLastLoadedUrl());
        // Any other link is left to the WebView, so the client loads nothing and the last url
        // stays the previous one.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/b.html"));
        assertEquals("https://sojump.com/jq/1.aspx", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Shared checks for a built-in list: the item count, that the row at the position begins with
     * the item name, and that tapping it opens the web page with that name and link. The list is
     * returned for further checks.
     */
    private static RecyclerView checkList(Class<? extends Activity> type, int count, int position, String name, String link) {
        Activity a = launch(type, intent(type));
        RecyclerView list = list(a);
        assertEquals(count, list.getAdapter().getItemCount());
        // Matching the name plus '|' means the row's first TextView must equal the name, not
        // merely begin with it.
        assertTrue(text(row(list, position)).startsWith(name + "|"));
        TestSupport.clickRow(list, position);
        assertWeb(a, name, link);
        return list;
    }

    @Test
    public void articleSurveyAndVideoListsOpenTheTappedItem() {
        checkList(ArticleListActivity.class, 15, 1, "有哪些看了觉得生活美好的电影?", "http://www.jianshu.com/p/2e67eccc5110");
        checkList(SurveyListActivity.class, 15, 1, "你最喜欢的三福礼品调查", "https://sojump.com/jq/10289374.aspx");
        // Picasso allows one singleton per process and throws IllegalStateException when one is
        // already set; the catch keeps whichever instance exists.
        try {
            // Covers are fetched from the network; keep the test offline.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                // Every fetch fails at once, so no network is touched.
                public Response load(Uri uri, int policy) throws IOException {
                    throw new IOException("offline");
                }

                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
        }
        // The video list has 14 items, and row 8 is scrolled to before it is read and tapped.
        RecyclerView videos = checkList(VideoListActivity.class, 14, 8, "魔性！水果版<PPAP>",
                "http://v.youku.com/v_show/id_XMTc1MjY0MzQwMA==.html?f=27124711&spm=a2hfu.20021538.m_210187.5~5!2~5~5~5!3~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.3-4");
        // Videos are laid out in two columns.
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        ImageView cover = find(row(videos, 8), ImageView.class);
        // With every download failing, the cover's drawable must still be the one made from the
        // launcher mipmap.
        assertEquals(R.mipmap.ic_launcher, shadowOf(cover.getDrawable()).getCreatedFromResId());
    }

    /**
     * Each call starts a new activity, types the text and taps submit, so the two submissions
     * below run on separate screens.
     */
    private static CrossTalkActivity submit(String text) {
        CrossTalkActivity a = launch(CrossTalkActivity.class, intent(CrossTalkActivity.class));
        ((EditText) a.findViewById(R.id.content_input)).setText(text);
        a.findViewById(R.id.submit_button).performClick();
        return a;
    }

    @Test
    public void jokeSubmissionNeedsTenCharactersThenClosesAfterTwoSeconds() throws Exception {
        // Nine characters is one short of the minimum and must give the rejection toast.
        CrossTalkActivity shortOne = submit("一二三四五六七八九");
        assertEquals("不能少于10个字!", ShadowToast.getTextOfLatestToast());
        // Taken before the second submit, so the measured span covers the whole wait before the
        // screen closes.
        long start = System.currentTimeMillis();
        CrossTalkActivity sent = submit("一二三四五六七八九十");
        assertEquals("提交成功, 等待审核!", ShadowToast.getTextOfLatestToast());
        // Idles the main looper in real time until the screen finishes, failing after ten seconds.
        TestSupport.waitFor(sent::isFinishing);
        // At least 1900 ms must pass, which leaves 100 ms of slack under the two seconds.
        assertTrue(System.currentTimeMillis() - start >= 1900);
        // The rejected screen stays open even after the other screen's wait.
        assertFalse(shortOne.isFinishing());
    }
}
