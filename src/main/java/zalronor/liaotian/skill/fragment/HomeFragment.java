/*
 * Builds the home screen: a top bar titled in code, a vertical list of articles from
 * Tab1Model.getData() that opens ArticleDetailActivity for the tapped row, and three menu buttons
 * that each open ChatListActivity with a list of chat strings. Each chat list is loaded on the
 * first tap of its button and kept in a field, so later taps reuse it. Views and menu clicks reach
 * this class through HomeFragment_ViewBinding, which sets the bound fields and routes the three
 * menu clicks to onClick.
 */
package zalronor.liaotian.skill.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.activty.ArticleDetailActivity;
import zalronor.liaotian.skill.activty.ChatListActivity;
import zalronor.liaotian.skill.adapter.Tab1Adapter;
import zalronor.liaotian.skill.base.BaseFragment;
import zalronor.liaotian.skill.entity.ChatModel;
import zalronor.liaotian.skill.entity.Tab1Model;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private List<Tab1Model> articles;
    private Tab1Adapter adapter;
    private Tab1Model selectedArticle;

    /**
     * Caches for the three chat lists; each stays null until its menu button is first tapped.
     */
    private ArrayList<String> pickupChats;
    private ArrayList<String> inviteChats;
    private ArrayList<String> openingChats;

    /**
     * Keys passed to ChatModel.getData: index 0 backs menu1, index 1 backs menu2 and index 2 backs
     * menu3.
     */
    private String[] menuTitles = {"搭讪开场", "邀约话术", "引导追逐"};

    private int selectedMenuId;

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_home_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("恋爱技巧");

        articles = Tab1Model.getData();
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Tab1Adapter(articles);
        list.setAdapter(adapter);

        // Position i is looked up in the adapter when the tap happens, so the article opened is
        // the row that was tapped.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectedArticle = adapter.getItem(i);
                ArticleDetailActivity.start(getActivity(), selectedArticle);
            }
        });
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3})
    public void onClick(View view) {
        selectedMenuId = view.getId();
        switch (selectedMenuId) {
            case R.id.menu1:
                // Lazy load: the first tap on menu1 calls ChatModel.getData(menuTitles[0]) and
                // stores the result, and a second tap skips the call and passes the same list
                // again.
                if (openingChats == null) {
                    openingChats = ChatModel.getData(menuTitles[0]);
                }
                ChatListActivity.start(getActivity(), "恋爱话术", openingChats);
                break;
            case R.id.menu2:

                if (inviteChats == null) {
                    inviteChats = ChatModel.getData(menuTitles[1]);
                }
                ChatListActivity.start(getActivity(), "邀约话术", inviteChats);
                break;
            case R.id.menu3:

                if (pickupChats == null) {
                    pickupChats = ChatModel.getData(menuTitles[2]);
                }
                ChatListActivity.start(getActivity(), "土味情话", pickupChats);
                break;
        }
    }
}
