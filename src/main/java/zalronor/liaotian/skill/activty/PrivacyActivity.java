/*
 * Shows one of three bundled HTML pages in a WebView, chosen by an integer passed through the
 * launching Intent, with a matching top-bar title and a back button that closes the screen. Each
 * time a page finishes loading, two JavaScript functions on that page receive the app name and the
 * company name from string resources.
 */
package zalronor.liaotian.skill.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Callers pick the page with type: 0 gives the privacy policy, 2 gives the purchase notes, and
     * any other value gives the user agreement.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, so launching without "type" shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);

        // The evaluateJavascript calls below need JavaScript enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs only after the page has loaded, so the page's scripts are present. The name
                // is spliced between single quotes into the call string, and the returned value is
                // ignored.
                webView.evaluateJavascript("textModify('" +
                        getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("setCompany('" +
                        getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });


        // Example: type 2 matches the second branch and loads vip.html, while type 1 or -1 falls
        // through to the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }
}
