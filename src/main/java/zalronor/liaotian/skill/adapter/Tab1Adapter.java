/*
 * Fills tab1_cell rows from Tab1Model items: title and count become text, and img is loaded by
 * Glide, with a placeholder shown until the image arrives.
 */
package zalronor.liaotian.skill.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.entity.Tab1Model;

public class Tab1Adapter extends BaseQuickAdapter<Tab1Model, BaseViewHolder> {

    public Tab1Adapter(List<Tab1Model> datas) {
        super(R.layout.tab1_cell, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model item) {
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.des, item.count);
        // Glide ties the request to the recycled ImageView, so a new bind replaces any earlier
        // load into it.
        Glide.with(getContext()).load(item.img).placeholder(R.drawable.placeholder).into(holder.<ImageView>getView(R.id.img));

    }
}
