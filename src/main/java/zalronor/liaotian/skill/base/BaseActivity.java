/*
 * Base for the app's activities. onCreate plays the slide-in transition, sets the layout from
 * getLayoutId, applies status-bar flags on API 23+, binds views with ButterKnife and only then
 * calls initView, so subclasses see bound views there. It also offers a failure tip that dismisses
 * itself and a loading dialog that cannot be cancelled, and onDestroy cancels both. finish plays
 * the matching back transition.
 */
package zalronor.liaotian.skill.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import zalronor.liaotian.skill.R;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * Set to this in onCreate, so it is null only before then.
     */
    protected Context context;

    protected abstract void initView();

    protected abstract int getLayoutId();

    /**
     * 提示
     */
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    /**
     * Called by the delayed runnable; the isShowing check skips a dialog that is already gone.
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Does nothing if showLoading was never called; otherwise dismisses the most recent loading
     * dialog.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示提示框
     */
    public void showTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        // Each call replaces tipDialog, and the delayed dismiss acts on whatever tipDialog holds
        // when it fires one second later.
        tipDialog = builder.create();
        tipDialog.show();
        // The delay is posted through the passed view, so view must be non-null.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * 显示加载框
     */
    public void showLoading(String msg) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        // Not cancelable, so back cannot close it; only dismissLoadingDialog or onDestroy does.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Replaces the default enter animation of the start that created this screen.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The layout must be set before ButterKnife.bind, which looks up views in the content
        // view.
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            // Content is laid out under the status bar, and status-bar icons are drawn dark to
            // suit a light background.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
