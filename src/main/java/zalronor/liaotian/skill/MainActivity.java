/*
 * Main screen that pairs a four-tab segment with a pager of four fragments. initView builds and
 * adds the tabs, then creates the fragments in the same order, gives them to a pager adapter and
 * links the segment to the pager, so tab position i shows fragment i. The pager cannot be swiped,
 * so pages change through the tabs.
 */
package zalronor.liaotian.skill;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import zalronor.liaotian.skill.base.BaseActivity;
import zalronor.liaotian.skill.base.BaseFragment;
import zalronor.liaotian.skill.fragment.HomeFragment;
import zalronor.liaotian.skill.fragment.MineFragment;
import zalronor.liaotian.skill.fragment.Tab2Fragment;
import zalronor.liaotian.skill.fragment.Tab3Fragment;

public class MainActivity extends BaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Filled once in initFragments; the adapter keeps this same list, so its order is the page
     * order.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * 初始化 Fragment 列表，构造适配器，组装 TabLayout 和 ViewPager
     */
    private void initFragments() {
        fragments = new ArrayList<>();

        HomeFragment tab1Fragment = new HomeFragment();
        fragments.add(tab1Fragment);
        Tab2Fragment tab2Fragment = new Tab2Fragment();
        fragments.add(tab2Fragment);
        Tab3Fragment tab3Fragment = new Tab3Fragment();
        fragments.add(tab3Fragment);
        MineFragment tab4Fragment = new MineFragment();
        fragments.add(tab4Fragment);

        // Swiping is off, so the user changes page by tapping a tab.
        viewPager.setSwipeable(false);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化 TabLayout，构造多个 Tab 以及一些样式的设置，并插入 TabLayout 中
     */
    private void initTabs() {
        // The one builder is reused for all four tabs; each block sets the icon size, both
        // drawables and the text before its build call.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0F);
        // Both sizes are 13sp, so a label keeps its size when it is selected.
        int normalTextSize = QMUIDisplayHelper.sp2px(this, 13);
        int selectedTextSize = QMUIDisplayHelper.sp2px(this, 13);
        builder.setTextSize(normalTextSize, selectedTextSize);
        builder.setDynamicChangeIconColor(false);

        // Icons are drawn 30dp wide by 24dp high, converted to pixels for the current screen
        // density.
        int tabWidth = QMUIDisplayHelper.dp2px(this, 30);
        int tabHeight = QMUIDisplayHelper.dp2px(this, 24);
        builder.setNormalIconSizeInfo(tabWidth, tabHeight);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("恋爱技巧");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);

        builder.setNormalIconSizeInfo(tabWidth, tabHeight);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("攻略教学");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder.setNormalIconSizeInfo(tabWidth, tabHeight);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("拍照技巧");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        builder.setNormalIconSizeInfo(tabWidth, tabHeight);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        builder.setText("个人中心");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        // The order of adding fixes tab positions 0 to 3, which must match the order of the
        // fragments in initFragments.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment so the four added tabs are shown.
        tabSegment.notifyDataChanged();
    }

    @Override
    protected void initView() {
        // Uses fade animations for the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are built before the fragments, so the segment already holds them when
        // initFragments links it to the pager.
        initTabs();
        initFragments();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Pager adapter over a prebuilt list. getItem returns the stored fragment for a position
     * instead of creating one, and getCount is the list size, four here.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragmentList;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragmentList = fragments;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }
    }
}
