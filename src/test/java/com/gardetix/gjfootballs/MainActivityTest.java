/*
 * Robolectric tests of MainActivity fed by the server from ServerTest: serve gives one path a
 * status and body, hits counts requests per path, and await waits for a condition. Each test
 * serves its JSON first, then calls start, then waits for lists to fill; the helpers below act on
 * the activity that start stored.
 */
package com.gardetix.gjfootballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gardetix.gjfootballs.model.FootballBean;
import com.gardetix.gjfootballs.model.VideoModel;
import com.gardetix.gjfootballs.ui.ContactListActivity;
import com.gardetix.gjfootballs.ui.DetailActivity02;
import com.gardetix.gjfootballs.ui.EWcodeActivity;
import com.gardetix.gjfootballs.ui.FenLeiFragment;
import com.gardetix.gjfootballs.ui.HomeFragment;
import com.gardetix.gjfootballs.ui.MainActivity;
import com.gardetix.gjfootballs.ui.MoreActivity;
import com.gardetix.gjfootballs.ui.MyVideoActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    /**
     * Two posts in the data.posts shape FootballBean reads; the second title is the one the tap
     * test expects.
     */
    private static final String NEWS = "{\"data\":{\"posts\":["
            + "{\"title\":\"曼城逆转\",\"summary\":\"s1\",\"content\":\"c1\",\"time\":\"1700000000000\"},"
            + "{\"title\":\"皇马取胜\",\"summary\":\"s2\",\"content\":\"c2\",\"time\":\"1700000000000\"}]}}";
    /**
     * League tables live at this prefix plus a league code and /score, e.g. yc gives
     * /data/team/rank/yc/score.
     */
    private static final String RANK = "/data/team/rank/";

    private MainActivity activity;

    /**
     * Each call builds and resumes a fresh MainActivity and replaces the field, so the helpers
     * then act on the new one.
     */
    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /**
     * Searches the activity's FragmentManager, so it finds fragments the tabs add as well as the
     * two tabs; returns null if none matches.
     */
    private Fragment fragment(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    private RecyclerView list(int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen is seen once;
     * null means the click started nothing.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnHomeTabAndSwitchesTabs() {
        start();
        Fragment home = fragment(HomeFragment.class), fenLei = fragment(FenLeiFragment.class);
        // Kept to show that switching back reuses the same view instead of building a new one.
        View homeView = home.getView();
        assertTrue(home.isVisible());
        assertTrue(fenLei.isHidden());

        click(R.id.tab_rank);
        // commit() only schedules the transaction, so the main looper is idled before visibility
        // is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(fenLei.isVisible());
        assertTrue(home.isHidden());
        click(R.id.tab_home);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(home.isVisible());
        assertEquals(homeView, home.getView());

        assertEquals(ContactListActivity.class.getName(), click(R.id.tab_contact).getComponent().getClassName());
    }

    /**
     * A 360 by 800 dp screen is tall enough for both posts to be laid out as children.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void homeShowsServedNewsAndOpensTappedPost() throws Exception {
        serve("/data/news/list", 200, NEWS);
        start();
        // getChildCount counts laid-out rows, not adapter items, so this waits until the response
        // is parsed and shown.
        await(() -> list(R.id.home_recyclerview).getChildCount() == 2);

        list(R.id.home_recyclerview).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity02.class.getName(), intent.getComponent().getClassName());
        FootballBean.DataBean.PostsBean post = (FootballBean.DataBean.PostsBean) intent.getSerializableExtra(DetailActivity02.D02Class);
        assertEquals("皇马取胜", post.getTitle());
    }

    @Test
    public void bannerPagesTheApplicationsImagesWithTitles() throws Exception {
        start();
        Banner banner = (Banner) activity.findViewById(R.id.banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        TextView caption = (TextView) banner.getChildAt(1);
        // Caption text is "index/total", two spaces, then the title, e.g. "1/3  " before the first
        // title; the literal 3 assumes three banner images in resources.
        assertEquals(DemoApplication.images.size(), pager.getAdapter().getCount());
        assertEquals("1/3  " + DemoApplication.titles.get(0), caption.getText().toString());

        pager.setCurrentItem(1, false);
        // setCurrentItem without smooth scrolling still needs a layout pass; three children means
        // the pages on both sides of the current one are attached.
        await(() -> pager.getChildCount() == 3 && !pager.isLayoutRequested());
        assertEquals("2/3  " + DemoApplication.titles.get(1), caption.getText().toString());
        // CubeOutTransformer turns the page left of the current one by a quarter turn.
        View left = null;
        // Keeps the child whose left edge lies left of the scroll offset; with page 1 current only
        // page 0 does, and if none did the next line would throw.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() < pager.getScrollX()) left = pager.getChildAt(i);
        }
        assertEquals(-90f, left.getRotationY(), 0.01f);
    }

    @Test
    public void homeVideoStripAndBar() throws Exception {
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_back).getVisibility());
        assertEquals("二维码", ((TextView) activity.findViewById(R.id.tv_share)).getText().toString());
        await(() -> list(R.id.home_recyclerview00).getChildCount() > 1);

        list(R.id.home_recyclerview00).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVideoActivity.class.getName(), intent.getComponent().getClassName());
        // VideoModel has no equals, so the video URL is compared instead of the object.
        assertEquals(DemoApplication.videoList.get(1).getVideourl(),
                ((VideoModel) intent.getSerializableExtra(MyVideoActivity.VIDEO_MODEL)).getVideourl());

        assertEquals(MoreActivity.class.getName(), click(R.id.tv_more).getComponent().getClassName());
        assertEquals(EWcodeActivity.class.getName(), click(R.id.tv_share).getComponent().getClassName());
    }

    @Test
    public void rankingTabsShowEachLeaguesOwnTable() throws Exception {
        // Scores arrive as JSON numbers; the String fields of ScoreBean still take them.
        serve(RANK + "yc/score", 200, "{\"data\":{\"score\":[{\"rank\":1,\"team\":\"阿森纳\",\"points\":39}]}}");
        serve(RANK + "xj/score", 200, "{\"data\":{\"score\":[{\"rank\":1,\"team\":\"巴萨\",\"points\":40},"
                + "{\"rank\":2,\"team\":\"皇马\",\"points\":37}]}}");
        start();
        click(R.id.tab_rank);
        // The ranking tab starts on the yc table without any button click.
        await(() -> list(R.id.score_recyclerview).getChildCount() == 1);
        // findViewById returns the first item_team in the tree, which is the first row.
        assertEquals("阿森纳", ((TextView) activity.findViewById(R.id.item_team)).getText().toString());

        click(R.id.btn_xj);
        await(() -> list(R.id.score_recyclerview).getChildCount() == 2);
        assertEquals("巴萨", ((TextView) activity.findViewById(R.id.item_team)).getText().toString());
        Button yc = (Button) activity.findViewById(R.id.btn_yc), xj = (Button) activity.findViewById(R.id.btn_xj);
        // The selected league button has white text on a #30C980 fill and the others the reverse.
        assertEquals(Color.WHITE, xj.getCurrentTextColor());
        assertEquals(Color.parseColor("#30C980"), yc.getCurrentTextColor());
        assertEquals(Color.parseColor("#30C980"), ((GradientDrawable) xj.getBackground()).getColor().getDefaultColor());
        assertEquals(Color.WHITE, ((GradientDrawable) yc.getBackground()).getColor().getDefaultColor());

        click(R.id.btn_yc);
        await(() -> list(R.id.score_recyclerview).getChildCount() == 1);
        // One hit after coming back to yc shows the first table is kept, not fetched again.
        assertEquals(1, (int) hits.get(RANK + "yc/score"));
    }

    @Test
    public void failedAndEmptyResponsesAreLoggedAndScreensStay() throws Exception {
        // An empty 200 body for news and yc, a 500 for xj, and data without score for yj.
        serve("/data/news/list", 200, "");
        serve(RANK + "yc/score", 200, "");
        serve(RANK + "xj/score", 500, "");
        serve(RANK + "yj/score", 200, "{\"data\":{}}");
        start();
        // Both tabs fetch at start, and each logs an error under its own tag when the body is
        // empty.
        await(() -> logged("home片段") && logged("fenlei片段"));

        click(R.id.tab_rank);
        click(R.id.btn_xj);
        await(() -> logged("加载异常"));
        click(R.id.btn_yj);
        // For yj only the request is awaited; no log is asserted for a missing score list.
        await(() -> hits.containsKey(RANK + "yj/score"));

        server.removeContext("/data/news/list");
        server.createContext("/data/news/list", exchange -> { // a redirect loop fails without a message
            exchange.getResponseHeaders().add("Location", "/data/news/list");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        // Clearing the log keeps earlier errors from satisfying the next wait.
        ShadowLog.clear();
        start();
        await(() -> logged("加载异常"));

        // With the server stopped the request cannot connect; the hidden ranking tab's button
        // still takes performClick.
        server.stop(0);
        ShadowLog.clear();
        click(R.id.btn_zc);
        await(() -> logged("加载异常"));
        // Failures must leave the screen open and start nothing.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Matches on tag and ERROR level only; the message text is ignored.
     */
    private static boolean logged(String tag) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(tag) && item.type == Log.ERROR) return true;
        }
        return false;
    }
}
