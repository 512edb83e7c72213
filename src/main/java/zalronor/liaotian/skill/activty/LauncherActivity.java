/*
 * Full-screen splash that opens MainActivity one second after it starts and then finishes. If the
 * intent is flagged as bringing an existing instance to the front, it finishes at once without
 * scheduling. onDestroy cancels any pending jump, and finish turns off the exit animation.
 */
package zalronor.liaotian.skill.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import zalronor.liaotian.skill.MainActivity;
import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.base.BaseActivity;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private Handler delayHandler;
    private void goMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }


    private void onDelayFinished() {
        goMain();
    }

    private void scheduleJump() {
        delayHandler = new Handler();
        // Delay in milliseconds before goMain runs.
        long delay = 1000;
        delayHandler.postDelayed(() -> {
            onDelayFinished();
        }, delay);
    }

    @Override
    protected void initView() {
        // The system sets this flag when an existing instance is brought to the front; the splash
        // then closes without scheduling a jump.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        scheduleJump();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so both calls come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mSplashContainer != null) mSplashContainer.removeAllViews();
        // Removes all queued callbacks, so goMain cannot run after the activity is destroyed.
        if (delayHandler != null) delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
}
