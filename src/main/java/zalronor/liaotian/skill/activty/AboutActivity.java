/*
 * About screen that titles the top bar, adds a back button that finishes the activity, and shows a
 * version label.
 */
package zalronor.liaotian.skill.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClicked);

        // Concatenating the double 1.0 gives the text V1.0.
        tvVersion.setText("V" + 1.0);

    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }
}
