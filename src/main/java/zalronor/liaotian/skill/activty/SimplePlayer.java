/*
 * Plays one video, taking its title and source string from the launching Intent. initView sets up
 * the top bar, player and controller and starts playback at once. A back press leaves full screen
 * before the screen closes, and destroying the activity releases the player held by the library's
 * shared manager.
 */
package zalronor.liaotian.skill.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.base.BaseActivity;

public class SimplePlayer extends BaseActivity {


    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Both extras are null when the activity is started without launch, and the null title then
     * reaches both the top bar and the controller.
     */
    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        videoPlayer.setPlayerType(222);
        // rawId is handed to the player unchanged as its source string.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);

        // Attached before start(), so playback begins with the controller and its title already in
        // place.
        videoPlayer.setController(controller);
        videoPlayer.start();

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both values travel as Intent extras and are read back in initPlayer.
     */
    public static void launch(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);

    }

    @Override
    protected void initView() {

        initPlayer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the player tracked by NiceVideoPlayerManager is let
        // go together with this screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // Hands the call to the player while videoPlayer.isFullScreen() is true, and only otherwise to the
        // default handling; the null check covers calls before the views are bound.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }

}
