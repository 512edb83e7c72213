/*
 * Tests the photo tab, the mine tab and the policy pages by clicking real views in Robolectric,
 * following the started intents, and comparing what shows with the assets the app reads. It
 * borrows HomeTest's page and nextStarted helpers, so each check builds a fresh MainActivity and
 * reads one started intent at a time.
 */
package zalronor.liaotian.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import zalronor.liaotian.skill.activty.AboutActivity;
import zalronor.liaotian.skill.activty.ArticleDetailActivity;
import zalronor.liaotian.skill.activty.FeedBackActivity;
import zalronor.liaotian.skill.activty.PrivacyActivity;
import zalronor.liaotian.skill.entity.Tab1Model;
import zalronor.liaotian.skill.fragment.MineFragment;
import zalronor.liaotian.skill.fragment.Tab3Fragment;

/**
 * Jobs 8, 9 and 10: the photo tips tab, the mine tab with its screens, and the policy pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Reads the title set on an activity's QMUI top bar, used by the about and policy screens.
     */
    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    @Test
    public void photoRowsUseOneOrThreeImagesAndOpenTheArticle() {
        // Tab 2 holds Tab3Fragment; only the first two rows are checked, and each must match the
        // photo list in articles.json at the same position.
        RecyclerView list = HomeTest.page(2, Tab3Fragment.class).findViewById(R.id.list);
        for (int position = 0; position < 2; position++) {
            Tab1Model item = Tab1Model.getTab3Data().get(position);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(item.title, ((TextView) row.findViewById(R.id.title)).getText().toString());
            // Type 0 rows use the one-image layout and type 1 the three-image one, so the view id
            // missing from a row proves which layout was inflated.
            if (item.type == 0) {
                assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());
                assertNull(row.findViewById(R.id.img3));
            } else {
                assertNotNull(((ImageView) row.findViewById(R.id.img3)).getDrawable());
                assertNull(row.findViewById(R.id.img));
            }
            // As on the home tab, a click passes the model under skillModel to
            // ArticleDetailActivity.
            row.performClick();
            Intent detail = HomeTest.nextStarted();
            assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(item.url, ((Tab1Model) detail.getSerializableExtra("skillModel")).url);
        }
    }

    @Test
    public void mineEntriesOpenTheirScreens() {
        // Tab 3 holds MineFragment; its entries are clicked in turn on the same page view, each
        // start read back before the next click.
        View page = HomeTest.page(3, MineFragment.class);
        page.findViewById(R.id.about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, HomeTest.nextStarted()).setup().get();
        assertEquals("关于我们", title(about));
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.onBackPressed();
        assertTrue(about.isFinishing());

        page.findViewById(R.id.privacy).performClick();
        // PrivacyActivity's type extra picks the page: 0 the privacy policy, 1 the user agreement;
        // -1 here only if the extra is absent.
        assertEquals(0, HomeTest.nextStarted().getIntExtra("type", -1));
        page.findViewById(R.id.userrule).performClick();
        Intent rule = HomeTest.nextStarted();
        assertEquals(PrivacyActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals(1, rule.getIntExtra("type", -1));

        page.findViewById(R.id.feedback).performClick();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, HomeTest.nextStarted()).setup().get();
        // Submitting needs no input: the test fills nothing and still expects the thank-you toast
        // and the screen to finish.
        feedback.findViewById(R.id.submit).performClick();
        // ButterKnife re-enables clicks through the main looper, which the next test starts afresh.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyPagesLoadAndGetTheNames() throws Exception {
        // Index equals the type extra: each row gives the asset page PrivacyActivity must load and
        // the top bar title it must set.
        String[][] pages = {{"privacy_policy.html", "隐私政策"}, {"user_agreement.html", "用户协议"}, {"vip.html", "购买须知"}};
        for (int type = 0; type < 3; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(pages[type][1], title(activity));
            ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
            String url = "file:///android_asset/" + pages[type][0];
            assertEquals(url, web.getLastLoadedUrl());
            // onPageFinished is called by hand because Robolectric loads nothing; the activity
            // must then call setCompany with the companyname string resource.
            web.getWebViewClient().onPageFinished(activity.findViewById(R.id.webView), url);
            assertEquals("setCompany('" + activity.getString(R.string.companyname) + "')", web.getLastEvaluatedJavascript());

            // Each asset page must pull in policy.js as its first script and hold .app and
            // .company elements.
            try (InputStream in = activity.getAssets().open(pages[type][0])) {
                Document html = Jsoup.parse(in, "UTF-8", url);
                assertEquals("policy.js", html.selectFirst("script").attr("src"));
                assertTrue(!html.select(".app").isEmpty() && !html.select(".company").isEmpty());
            }
        }
        // policy.js must define textModify and setCompany, the latter being what the activity
        // calls after each page.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("policy.js")) {
            String script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(script.contains("function textModify(name)") && script.contains("function setCompany(name)"));
        }
    }
}
