/*
 * Binds each chat string to the content TextView of one chat_cell row, one row per list element.
 */
package zalronor.liaotian.skill.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zalronor.liaotian.skill.R;

public class ChatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatAdapter(List<String> data) {
        super(R.layout.chat_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView content = helper.getView(R.id.content);
        content.setText(item);
        // Selectable text lets the user copy a message. It is set on every bind because rows are
        // recycled.
        content.setTextIsSelectable(true);
    }
}
