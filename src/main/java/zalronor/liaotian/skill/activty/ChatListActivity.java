/*
 * Shows a titled list of strings. start puts a title and a string list into the intent, and
 * initView reads both back, sets the title, adds a back button and hands the list to a ChatAdapter
 * in a vertical RecyclerView.
 */
package zalronor.liaotian.skill.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.adapter.ChatAdapter;
import zalronor.liaotian.skill.base.BaseActivity;

public class ChatListActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private ChatAdapter adapter;
    private ArrayList<String> dataList;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The list travels as a string array list extra under the key data, which matches the
     * getStringArrayListExtra call in initView.
     */
    public static void start(Context context,String title, ArrayList<String> dataList) {
        Intent intent = new Intent(context, ChatListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("data", dataList);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClicked);
        // Comes back null if the intent carries no data extra.
        dataList = getIntent().getStringArrayListExtra("data");
        adapter = new ChatAdapter(dataList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }
}
