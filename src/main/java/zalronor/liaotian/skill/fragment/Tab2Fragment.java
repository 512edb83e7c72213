/*
 * Shows a video screen with four tabs over one list and three menu shortcuts, each opening
 * SimplePlayer with a video's name and raw resource id. All five video lists are loaded once in
 * initData. The tabs swap which list the single adapter shows, and the menu buttons play a fixed
 * entry from videos1, videos2 or videos3. currentTab records the tab on show, so selectTab can
 * skip repeat taps.
 */
package zalronor.liaotian.skill.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.activty.SimplePlayer;
import zalronor.liaotian.skill.adapter.Tab2Adapter;
import zalronor.liaotian.skill.base.BaseFragment;
import zalronor.liaotian.skill.entity.VideoModel;

public class Tab2Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.tab4)
    TextView tab4;


    /**
     * videos1 is used only by the menu1 shortcut; videos2 to videos5 back tabs 0 to 3.
     */
    private List<VideoModel> videos1;
    private List<VideoModel> videos2;
    private List<VideoModel> videos3;
    private List<VideoModel> videos4;
    private List<VideoModel> videos5;
    private Tab2Adapter adapter;
    private VideoModel selectedVideo;
    /**
     * Starts at 0, which matches the adapter being built on videos2, the list for tab 0.
     */
    private int currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("攻略教学");
        videos1 = VideoModel.getVideos1();
        videos2 = VideoModel.getVideos2();
        videos3 = VideoModel.getVideos3();
        videos4 = VideoModel.getVideos4();
        videos5 = VideoModel.getVideos5();
        // The first content is tab 0's list, so the list and currentTab agree without a call to
        // selectTab.
        adapter = new Tab2Adapter(videos2);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // getItem reads the adapter's current data, so after a tab switch the same
                // position gives a video from the new list.
                selectedVideo = adapter.getItem(i);
                SimplePlayer.launch(getActivity(), selectedVideo.name, selectedVideo.rawId);
            }
        });
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu1:
                // Fixed picks: menu1 plays index 0 of videos1, menu2 index 1 of videos2 and menu3
                // index 2 of videos3; each list needs at least that many entries or get throws
                // IndexOutOfBoundsException.
                selectedVideo = videos1.get(0);
                SimplePlayer.launch(getActivity(), selectedVideo.name, selectedVideo.rawId);
                break;
            case R.id.menu2:
                selectedVideo = videos2.get(1);
                SimplePlayer.launch(getActivity(), selectedVideo.name, selectedVideo.rawId);
                break;
            case R.id.menu3:
                selectedVideo = videos3.get(2);
                SimplePlayer.launch(getActivity(), selectedVideo.name, selectedVideo.rawId);
                break;
            // Tab views map to indices 0 to 3 for selectTab.
            case R.id.tab1:
                selectTab(0);
                break;
            case R.id.tab2:
                selectTab(1);
                break;
            case R.id.tab3:
                selectTab(2);
                break;
            case R.id.tab4:
                selectTab(3);
                break;
        }
    }

    /**
     * Restyles the four tabs so that only the chosen one has the highlighted background and white
     * text, the rest the normal background and grey text, then swaps the list. Example: from tab
     * 0, tapping tab3 runs case 2, highlights tab3, shows videos4 and sets currentTab to 2;
     * tapping tab3 again returns at once.
     */
    private void selectTab(int newTabIndex) {
        // A repeat tap on the current tab returns before any restyle or list reset.
        if (newTabIndex == currentTab) {
            return;
        }
        switch (newTabIndex) {
            case 0:
                tab1.setBackgroundResource(R.mipmap.tab2_tab_cell_bg);
                tab2.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab3.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab4.setBackgroundResource(R.drawable.tab2_tab_nor);

                tab1.setTextColor(Color.WHITE);
                tab2.setTextColor(Color.parseColor("#717171"));
                tab3.setTextColor(Color.parseColor("#717171"));
                tab4.setTextColor(Color.parseColor("#717171"));
                // setNewInstance replaces the adapter's data with this list and redraws it; tab
                // index n shows the list numbered n plus 2.
                adapter.setNewInstance(videos2);
                break;
            case 1:
                tab2.setBackgroundResource(R.mipmap.tab2_tab_cell_bg);
                tab1.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab3.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab4.setBackgroundResource(R.drawable.tab2_tab_nor);

                tab2.setTextColor(Color.WHITE);
                tab1.setTextColor(Color.parseColor("#717171"));
                tab3.setTextColor(Color.parseColor("#717171"));
                tab4.setTextColor(Color.parseColor("#717171"));
                adapter.setNewInstance(videos3);
                break;
            case 2:
                tab3.setBackgroundResource(R.mipmap.tab2_tab_cell_bg);
                tab2.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab1.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab4.setBackgroundResource(R.drawable.tab2_tab_nor);

                tab3.setTextColor(Color.WHITE);
                tab2.setTextColor(Color.parseColor("#717171"));
                tab1.setTextColor(Color.parseColor("#717171"));
                tab4.setTextColor(Color.parseColor("#717171"));
                adapter.setNewInstance(videos4);
                break;
            case 3:
                tab4.setBackgroundResource(R.mipmap.tab2_tab_cell_bg);
                tab2.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab3.setBackgroundResource(R.drawable.tab2_tab_nor);
                tab1.setBackgroundResource(R.drawable.tab2_tab_nor);

                tab4.setTextColor(Color.WHITE);
                tab2.setTextColor(Color.parseColor("#717171"));
                tab3.setTextColor(Color.parseColor("#717171"));
                tab1.setTextColor(Color.parseColor("#717171"));

                adapter.setNewInstance(videos5);
                break;
        }
        // Recorded after the restyle, so the next call compares against the tab now shown.
        currentTab = newTabIndex;
    }
}
