/*
 * Feedback screen with a back button and a submit button; tapping submit only shows a thank-you
 * toast and finishes the activity.
 */
package zalronor.liaotian.skill.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * The binding class wires this to the submit view and passes clicks through a debouncing
     * listener.
     */
    @OnClick(R.id.submit)
    public void onClick(View view) {
        Toast.makeText(this,"谢谢您的反馈",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }
}
