/*
 * Robolectric tests for the video tab and the video player screen. The first test opens the page
 * built from Tab2Fragment and clicks each of the four category tabs. It checks that the list's
 * adapter data and the tab styling follow each click, then that the three shortcut menus and a
 * list row each start SimplePlayer with the chosen video's title and rawId extras. The second test
 * registers media info for one video's address with ShadowMediaPlayer and builds SimplePlayer from
 * those extras. It then follows the captured shadow player from playback, through full screen and
 * back presses, to its release on destroy.
 */
package zalronor.liaotian.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import zalronor.liaotian.skill.activty.SimplePlayer;
import zalronor.liaotian.skill.entity.VideoModel;
import zalronor.liaotian.skill.fragment.Tab2Fragment;

/**
 * Jobs 6 and 7: the video tab and the player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Compares only the list length and each item's name, in order, so other VideoModel fields may
     * differ. The cast fails the test with a ClassCastException if the adapter is not a
     * BaseQuickAdapter of VideoModel items.
     */
    private static void assertShows(List<VideoModel> expected, RecyclerView list) {
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(expected.size(), shown.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).name, ((VideoModel) shown.get(i)).name);
        }
    }

    /**
     * The check reads the intent's component, so it needs an explicit intent; an implicit one has
     * no component and throws here.
     */
    private static void assertPlays(VideoModel video, Intent intent) {
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.name, intent.getStringExtra("title"));
        assertEquals(video.rawId, intent.getStringExtra("rawId"));
    }

    @Test
    public void categoryTabsSwitchListsAndShortcutsPlay() {
        View page = HomeTest.page(1, Tab2Fragment.class);
        RecyclerView list = page.findViewById(R.id.list);
        TextView[] tabs = new TextView[4];
        int[] ids = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        for (int i = 0; i < 4; i++) {
            tabs[i] = page.findViewById(ids[i]);
        }
        // Before any click, the page shows getVideos2.
        assertShows(VideoModel.getVideos2(), list);
        // Tab n shows lists.get((n + 3) % 4), which is getVideos(n + 2). For example, tab 1 gives
        // index 0 (getVideos3), and tab 0 gives index 3 (getVideos2).
        List<List<VideoModel>> lists = List.of(VideoModel.getVideos3(), VideoModel.getVideos4(), VideoModel.getVideos5(), VideoModel.getVideos2());
        // Tab 0 is clicked last, so returning to the first tab is also checked, and the list ends
        // on getVideos2.
        for (int n : new int[]{1, 2, 3, 0}) {
            tabs[n].performClick();
            // Runs the work posted to the main looper, so the list and the tab styles are updated
            // before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertShows(lists.get((n + 3) % 4), list);
            for (int i = 0; i < 4; i++) {
                // Exactly the clicked tab must have the selected background and white text; the
                // other three keep the normal drawable and the grey text.
                assertEquals(i == n ? R.mipmap.tab2_tab_cell_bg : R.drawable.tab2_tab_nor, shadowOf(tabs[i].getBackground()).getCreatedFromResId());
                assertEquals(i == n ? Color.WHITE : Color.parseColor("#717171"), tabs[i].getCurrentTextColor());
            }
        }

        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3};
        // Each menu plays a fixed video: menu1 the first of getVideos1, menu2 the second of
        // getVideos2, and menu3 the third of getVideos3.
        List<VideoModel> expected = List.of(VideoModel.getVideos1().get(0), VideoModel.getVideos2().get(1), VideoModel.getVideos3().get(2));
        for (int i = 0; i < 3; i++) {
            page.findViewById(menus[i]).performClick();
            assertPlays(expected.get(i), HomeTest.nextStarted());
        }
        // Tab 0 was clicked last, so row 0 is the first item of getVideos2.
        // findViewHolderForAdapterPosition returns null if the list has not laid out that row.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertPlays(VideoModel.getVideos2().get(0), HomeTest.nextStarted());
    }

    @Test
    public void playerPlaysLeavesFullScreenOnBackAndReleases() {
        VideoModel video = VideoModel.getVideos1().get(0);
        // The DataSource is built from the same Uri the player opens, so the registered MediaInfo
        // matches the player's source. The MediaInfo gives a 2000 ms duration and no preparation
        // delay.
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.rawId), null);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(2000, 0));
        // A one-element array lets the lambda store the shadow of the MediaPlayer that the
        // activity creates.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", video.name).putExtra("rawId", video.rawId);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer activity = controller.get();
        // Idling lets the preparation finish and its listener start playback, which is why the
        // state below is STARTED.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(video.name, ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        assertEquals(source, player[0].getDataSource());

        NiceVideoPlayer videoPlayer = activity.findViewById(R.id.video_player);
        assertTrue(HomeTest.find(videoPlayer, video.name).isShown());
        // The full-screen control has no id, so it is found by its label.
        HomeTest.find(videoPlayer, "全屏").performClick();
        assertTrue(videoPlayer.isFullScreen());
        // The first back press only leaves full screen and the activity stays open; the second one
        // finishes it.
        activity.onBackPressed();
        assertFalse(videoPlayer.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // END is the state after release, so destroying the activity must release the player.
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }
}
