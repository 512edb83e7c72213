/*
 * Covers the first run: StartActivity's consent dialog, the splash LauncherActivity and
 * MainActivity's tab bar. start() builds StartActivity and hands back its dialog only if one is
 * showing, so the same helper serves both the first prompt and the later run that skips it.
 * Robolectric gives each test fresh preferences, so every test begins without stored consent.
 */
package zalronor.liaotian.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import zalronor.liaotian.skill.activty.LauncherActivity;
import zalronor.liaotian.skill.activty.PrivacyActivity;
import zalronor.liaotian.skill.activty.StartActivity;
import zalronor.liaotian.skill.fragment.HomeFragment;
import zalronor.liaotian.skill.fragment.MineFragment;
import zalronor.liaotian.skill.fragment.Tab2Fragment;
import zalronor.liaotian.skill.fragment.Tab3Fragment;

/**
 * Jobs 1 and 2: consent, splash and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Kept per test instance; its queue of started intents is read directly where the looper has
     * already been idled.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private StartActivity startActivity;

    private AlertDialog start() {
        startActivity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null means no dialog is up, which is what a run after stored consent looks like.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void agreeOpensSplashThenMainAndIsRemembered() {
        AlertDialog dialog = start();
        Spanned text = (Spanned) ((TextView) dialog.findViewById(android.R.id.message)).getText();
        // Both links of the message must be ClickableSpans; getSpans order is not relied on, and
        // each span's own text decides which type it must send.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(dialog.findViewById(android.R.id.message));
            Intent policy = HomeTest.nextStarted();
            assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
            String name = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            assertEquals(name.equals("《用户协议》") ? 1 : 0, policy.getIntExtra("type", -1));
        }

        // Agreeing starts the splash, not MainActivity directly.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent splashIntent = HomeTest.nextStarted();
        assertEquals(LauncherActivity.class.getName(), splashIntent.getComponent().getClassName());

        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, splashIntent).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The splash starts nothing at once; after one second of looper time it must have started
        // MainActivity and be finishing.
        assertNull(HomeTest.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Consent is now stored, so a second StartActivity shows no dialog and goes straight to
        // the splash.
        assertNull(start());
        assertEquals(LauncherActivity.class.getName(), HomeTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void refuseClosesAndAsksAgainNextTime() {
        AlertDialog dialog = start();
        // Refusing starts nothing and closes StartActivity; since nothing was stored, the next
        // StartActivity shows a new dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(HomeTest.nextStarted());
        assertTrue(startActivity.isFinishing());
        AlertDialog again = start();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void splashBroughtToFrontJustCloses() {
        // A splash brought to the front of an existing task must finish at once and, even after
        // two seconds, never start MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void tabsSwitchTheUnswipeablePager() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"恋爱技巧", "攻略教学", "拍照技巧", "个人中心"};
        Class<?>[] pages = {HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class, MineFragment.class};
        assertEquals(4, tabs.getTabCount());
        // Tabs go from last to first, so every selectTab moves the pager away from the page set by
        // the one before it.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            assertTrue(tabs.getTab(i).getTabIcon().hasSelectedIcon());
            tabs.selectTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The fragment for a tab is found as the one with a shown view and a visible menu.
            assertEquals(pages[i], main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getView() != null && f.getView().isShown() && f.isMenuVisible())
                    .findFirst().get().getClass());
        }
        // The pager must refuse touch events, so a swipe cannot change the page and only the tabs
        // do.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}
