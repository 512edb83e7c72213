/*
 * Assigns PrivacyActivity's two bound views by looking up their ids in the given root view; unbind
 * leaves both fields set.
 */
package zalronor.liaotian.skill.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zalronor.liaotian.skill.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    public PrivacyActivity_ViewBinding(PrivacyActivity activity, View view) {
        // findRequiredViewAsType fails when the id is absent or the view has another type, and
        // uses the quoted field name in its message.
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {}
}
