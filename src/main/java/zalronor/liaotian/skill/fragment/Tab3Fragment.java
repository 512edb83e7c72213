/*
 * Shows a photo-tips screen: it sets the top bar title, fills a vertical list from
 * Tab1Model.getTab3Data() through Tab3Adapter, and opens ArticleDetailActivity for the tapped
 * entry. It uses the same article model and detail screen as the home list, with a different data
 * source and adapter.
 */
package zalronor.liaotian.skill.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.activty.ArticleDetailActivity;
import zalronor.liaotian.skill.adapter.Tab3Adapter;
import zalronor.liaotian.skill.base.BaseFragment;
import zalronor.liaotian.skill.entity.Tab1Model;

/**
 * desc: 摄影技巧
 */

public class Tab3Fragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;


    private Tab3Adapter adapter;
    private Tab1Model selectedArticle;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("拍照技巧");
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list goes straight to the adapter and is not kept in a field; taps read entries back
        // through getItem.
        adapter = new Tab3Adapter(Tab1Model.getTab3Data());
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectedArticle = adapter.getItem(i);
                ArticleDetailActivity.start(getActivity(), selectedArticle);
            }
        });
    }
}
