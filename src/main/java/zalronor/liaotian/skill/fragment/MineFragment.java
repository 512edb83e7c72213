/*
 * Shows the personal-center screen: it sets the top bar title and routes four entries to other
 * screens, about and feedback through plain intents, privacy and user rules through
 * PrivacyActivity.launch.
 */
package zalronor.liaotian.skill.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.activty.AboutActivity;
import zalronor.liaotian.skill.activty.FeedBackActivity;
import zalronor.liaotian.skill.activty.PrivacyActivity;
import zalronor.liaotian.skill.base.BaseFragment;

public class MineFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("个人中心");
    }

    @OnClick({R.id.about, R.id.userrule, R.id.privacy, R.id.feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about:
                // Uses getActivity() as the context, so the fragment must be attached when the
                // click arrives.
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
                case R.id.privacy:
                    // The privacy entry and the user-rules entry share PrivacyActivity and differ
                    // only by the int argument, 0 here and 1 below.
                    PrivacyActivity.launch(getActivity(),0);
                    break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.userrule:
                PrivacyActivity.launch(getActivity(),1);
                break;
        }
    }
}
