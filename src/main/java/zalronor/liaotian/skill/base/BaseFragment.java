/*
 * Base fragment that inflates getLayoutId without a parent and binds it with ButterKnife. It then
 * runs initViews and initData in that order before returning the view. onDestroy cancels and
 * clears the two tip dialog fields.
 */
package zalronor.liaotian.skill.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 提示
     */
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;


    @Override
    protected View onCreateView() {
        // With a null parent, the root's layout parameters from XML are not applied at inflate
        // time.
        View inflate = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, inflate);
        // initViews runs first, so initData can rely on views it has set up.
        initViews();
        initData();
        return inflate;
    }

    /**
     * 初始控件，可选
     */
    protected void initViews() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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
