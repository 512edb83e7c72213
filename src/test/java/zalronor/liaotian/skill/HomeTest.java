/*
 * Drives MainActivity, ChatListActivity and ArticleDetailActivity in Robolectric and compares what
 * rows show with the asset data they load. Clicks are checked through the intents they start, read
 * by nextStarted; page and find are also used by other tests. Article loading runs against a local
 * HTTP server whose replies wait on a semaphore, so the loading dialog can be seen before each
 * page arrives.
 */
package zalronor.liaotian.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import zalronor.liaotian.skill.activty.ArticleDetailActivity;
import zalronor.liaotian.skill.activty.ChatListActivity;
import zalronor.liaotian.skill.entity.ChatModel;
import zalronor.liaotian.skill.entity.Tab1Model;
import zalronor.liaotian.skill.view.ProgressWebView;

/**
 * Jobs 3, 4 and 5: the home list, the chat phrase lists and article reading.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Idles the main looper first so starts posted by click handlers have run; returns null when
     * nothing was started, and each call consumes one intent.
     */
    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds a fresh MainActivity, switches to the tab, runs pending work so the fragment is
     * attached, and returns the view of the first attached fragment of the given class; throws if
     * none is attached.
     */
    static View page(int tab, Class<?> fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream().filter(fragment::isInstance).findFirst().get().getView();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly; returns
     * the first match in child order or null.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeRowsShowArticlesAndOpenThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.list);
        List<Tab1Model> articles = Tab1Model.getData();
        // Setup has laid out the list, so row 1 has a holder; its title and des views must show
        // that article's title and count, and its image a drawable.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(articles.get(1).title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(articles.get(1).count, ((TextView) row.findViewById(R.id.des)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());

        // The click must pass the whole model under skillModel; a matching url shows the right row
        // went through.
        row.performClick();
        Intent detail = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(articles.get(1).url, ((Tab1Model) detail.getSerializableExtra("skillModel")).url);
    }

    @Test
    public void menusOpenTheirChatLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three arrays line up by index: menu, the top bar title of the chat list it opens,
        // and the chats.json topic key whose lines fill that list.
        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3};
        String[] titles = {"恋爱话术", "邀约话术", "土味情话"};
        String[] topics = {"搭讪开场", "邀约话术", "引导追逐"};
        for (int i = 0; i < 3; i++) {
            main.findViewById(menus[i]).performClick();
            Intent intent = nextStarted();
            ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
            assertEquals(titles[i], ((QMUITopBarLayout) chats.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
            RecyclerView list = chats.findViewById(R.id.list);
            List<String> lines = ChatModel.getData(topics[i]);
            // Row count plus the last row's text show every line of the topic is bound; back must
            // then finish the list.
            assertEquals(lines.size(), list.getAdapter().getItemCount());
            TextView line = list.findViewHolderForAdapterPosition(lines.size() - 1).itemView.findViewById(R.id.content);
            assertEquals(lines.get(lines.size() - 1), line.getText().toString());
            assertTrue(line.isTextSelectable());
            chats.onBackPressed();
            assertTrue(chats.isFinishing());
        }
    }

    private static ArticleDetailActivity read(Tab1Model model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("skillModel", model);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    /**
     * Only url and type are set; the /ssy page below uses type -1 and the others 0.
     */
    private static Tab1Model article(String url, int type) {
        Tab1Model model = new Tab1Model();
        model.url = url;
        model.type = type;
        return model;
    }

    /**
     * Polls up to 200 times, 25 ms apart, running the main looper each round, so about 5 seconds
     * at most; it returns quietly on timeout and the following assertion then fails.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void articlesLoadTheirBodyWithoutLinksOrExtras() throws Exception {
        // /ssy holds an ssy-box body with a link, a footer, an add-wrap block and a recommendation
        // line that must all be removed; /post a post-content body with comments and a con-more
        // block; /moved neither container.
        Map<String, String> pages = Map.of(
                "/ssy", "<div class='ssy-box'><p>第一段</p><a href='/x'>链接</a><p>恋爱聊天话术网 相关推荐：</p>"
                        + "<div class='ssy-box-footer'>页脚</div><div class='add-wrap'>广告</div></div>",
                "/post", "<div class='post-content'><p>第二篇</p><div class='comments_box'>评论</div>"
                        + "<div class='con-more'>更多</div></div>",
                "/moved", "<p>页面已改版</p>");
        // Zero permits: every request blocks in the handler until the test releases one permit, so
        // each release lets exactly one page through.
        Semaphore gate = new Semaphore(0);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            gate.acquireUninterruptibly();
            String page = pages.get(exchange.getRequestURI().getPath());
            byte[] body = ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
            // A path not in the map gets 404, with the null page concatenated as the text null.
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ArticleDetailActivity ssyPage = read(article(base + "/ssy", -1));
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            gate.release();
            ShadowWebView web = shadowOf((ProgressWebView) ssyPage.findViewById(R.id.webView));
            // The reply comes from the server's own thread, so the test polls until the activity
            // calls loadDataWithBaseURL.
            idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
            String html = web.getLastLoadDataWithBaseURL().data;
            // Body text stays, added text containing 本App appears, the removed parts are gone and
            // the loading dialog is closed.
            assertTrue(html.contains("第一段") && html.contains("本App"));
            assertFalse(html.contains("链接") || html.contains("页脚") || html.contains("广告") || html.contains("相关推荐："));
            assertEquals("http://www.vitooo.com", web.getLastLoadDataWithBaseURL().baseUrl);
            assertFalse(loading.isShowing());

            ArticleDetailActivity postPage = read(article(base + "/post", 0));
            gate.release();
            ShadowWebView postWeb = shadowOf((ProgressWebView) postPage.findViewById(R.id.webView));
            idleUntil(() -> postWeb.getLastLoadDataWithBaseURL() != null);
            html = postWeb.getLastLoadDataWithBaseURL().data;
            assertTrue(html.contains("第二篇"));
            assertFalse(html.contains("评论") || html.contains("更多"));

            // A 404 and a page with no known container must both end alike: a tip with the failure
            // text replaces the loading dialog, closes itself within one second, and the activity
            // stays open.
            for (String path : new String[]{"/missing", "/moved"}) {
                ArticleDetailActivity failed = read(article(base + path, 0));
                Dialog failedLoading = ShadowDialog.getLatestDialog();
                gate.release();
                idleUntil(() -> ShadowDialog.getLatestDialog() != failedLoading);
                assertFalse(failedLoading.isShowing());
                Dialog tip = ShadowDialog.getLatestDialog();
                assertTrue(find(tip.getWindow().getDecorView(), "加载失败，请重试！").isShown());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(tip.isShowing());
                assertFalse(failed.isFinishing());
            }
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void articleWithoutModelCloses() {
        assertTrue(Robolectric.buildActivity(ArticleDetailActivity.class).setup().get().isFinishing());
    }

    @Test
    public void progressBarShowsWhileLoading() {
        ProgressWebView web = new ProgressWebView(RuntimeEnvironment.getApplication(), null);
        ProgressBar bar = (ProgressBar) web.getChildAt(0);
        // Calls the chrome client by hand, so no page loads: below 100 the bar shows the value, at
        // 100 it hides.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
