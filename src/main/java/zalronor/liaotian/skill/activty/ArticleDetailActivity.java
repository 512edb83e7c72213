/*
 * Shows one article in a web view. start passes the article model as an extra, and initView reads
 * it and picks one of two loaders by its type. Each loader downloads the page with Jsoup on a new
 * thread, strips unwanted elements, takes the HTML of the first article element and rewrites two
 * strings. It then posts back to the UI thread to close the loading dialog and load the HTML. A
 * failed download, or a page with no article element, closes the dialog and shows a retry tip
 * instead.
 */
package zalronor.liaotian.skill.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.base.BaseActivity;
import zalronor.liaotian.skill.entity.Tab1Model;
import zalronor.liaotian.skill.view.ProgressWebView;

public class ArticleDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * Loader for pages whose article body sits in the first element with class ssy-box; articles
     * of type -1 come here.
     */
    private void loadSsyArticle(String url) {
        showLoading("加载中...");
        // Network access runs off the main thread, and every view change is posted back through
        // topBar.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.connect(url).get();
                    // Selected before the removals below but read with html() after them, so
                    // removed descendants no longer appear in the result.
                    Elements divs = doc.getElementsByClass("ssy-box");
                    Elements photos = doc.getElementsByTag("img");
                    // Stretches each image to the view width with proportional height.
                    for (Element e : photos) {
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    // Drops every anchor element in the document together with its content,
                    // including anchors inside the article.
                    Elements aTag = doc.getElementsByTag("a");
                    if (aTag != null) {
                        aTag.remove();
                    }
                    Elements clearfix = doc.getElementsByClass("clearfix mb-2");
                    if (clearfix != null) {
                        clearfix.remove();
                    }
                    Elements addwrap = doc.getElementsByClass("add-wrap");
                    if (addwrap != null) {
                        addwrap.remove();
                    }
                    Elements tags = doc.getElementsByClass("ssy-tags ssy-tags-list");
                    if (tags != null) {
                        tags.remove();
                    }
                    Elements footer = doc.getElementsByClass("ssy-box-footer");
                    if (footer != null) {
                        footer.remove();
                    }
                    // With no ssy-box element, get(0) throws IndexOutOfBoundsException, which the
                    // catch below handles. The replacements delete 相关推荐： and change 恋爱聊天话术网 to
                    // 本App.
                    final String htmlData = divs.get(0).html()
                            .replace("相关推荐：", "")
                            .replace("恋爱聊天话术网", "本App");
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // The fixed base URL is used to resolve relative image and link paths
                            // in the HTML.
                            webView.loadDataWithBaseURL("http://www.vitooo.com", htmlData, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException | IndexOutOfBoundsException e) {
                    // Network and parse I/O errors, or a page without the article element, reach
                    // here; the dialog is closed and a retry tip is shown.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });

                }
            }
        }.start();
    }

    /**
     * Same flow as loadSsyArticle, used for every other type; the body comes from the first
     * post-content element, and a different set of blocks is removed.
     */
    private void loadPostArticle(String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.connect(url).get();
                    Elements divs = doc.getElementsByClass("post-content");
                    Elements photos = doc.getElementsByTag("img");
                    for (Element e : photos) {
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements aTag = doc.getElementsByTag("a");
                    if (aTag != null) {
                        aTag.remove();
                    }
                    Elements next = doc.getElementsByClass("next-prev-posts");
                    if (next != null) {
                        next.remove();
                    }
                    Elements comment = doc.getElementsByClass("comments_box");
                    if (comment != null) {
                        comment.remove();
                    }
                    Elements normal = doc.getElementsByClass("normal");
                    if (normal != null) {
                        normal.remove();
                    }
                    Elements clear = doc.getElementsByClass("clear");
                    if (clear != null) {
                        clear.remove();
                    }
                    Elements more = doc.getElementsByClass("con-more");
                    if (more != null) {
                        more.remove();
                    }
                    final String htmlData = divs.get(0).html()
                            .replace("相关推荐：", "")
                            .replace("恋爱聊天话术网", "本App");
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            webView.loadDataWithBaseURL("http://www.vitooo.com", htmlData, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException | IndexOutOfBoundsException e) {
                    // Errors close the dialog and show the same retry tip as the other loader.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });

                }
            }
        }.start();
    }

    /**
     * Opens the detail screen. The model must be serializable, since initView reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, Tab1Model article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("skillModel", article);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        topBar.setTitle("详情");
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the extra, the screen closes at once and no load starts.
        if (getIntent().getSerializableExtra("skillModel") == null) {
            finish();
            return;
        }
        Tab1Model article = (Tab1Model) getIntent().getSerializableExtra("skillModel");
        // Type -1 selects the ssy-box loader; any other value uses the post-content loader.
        if (article.type == -1) {
            loadSsyArticle(article.url);
        } else {
            loadPostArticle(article.url);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }
}
