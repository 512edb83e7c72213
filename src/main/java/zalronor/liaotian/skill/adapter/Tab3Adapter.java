/*
 * Shows Tab1Model items in two layouts keyed by item type. Type 0 rows show a title and one image;
 * type 1 rows show a title and three images. Both layouts share the title id, so the title is set
 * before branching.
 */
package zalronor.liaotian.skill.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.entity.Tab1Model;

public class Tab3Adapter extends BaseMultiItemQuickAdapter<Tab1Model, BaseViewHolder> {

    public Tab3Adapter(List<Tab1Model> datas) {
        super(datas);
        // The multi-item adapter reads each item's type from the entity, so every item must report
        // 0 or 1 to match a registered layout.
        addItemType(0, R.layout.tab3_cell1);
        addItemType(1, R.layout.tab3_cell2);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model item) {
        holder.setText(R.id.title, item.title);
        // Precondition: a type-0 row needs at least one entry in imgs, and any other type needs at
        // least three. Example: imgs of length 2 on a type-1 row fails at imgs[2].
        if (holder.getItemViewType() == 0) {
            Glide.with(getContext()).load(item.imgs[0]).placeholder(R.drawable.placeholder).into(holder.<ImageView>getView(R.id.img));
        } else {
            Glide.with(getContext()).load(item.imgs[0]).placeholder(R.drawable.placeholder).into(holder.<ImageView>getView(R.id.img1));
            Glide.with(getContext()).load(item.imgs[1]).placeholder(R.drawable.placeholder).into(holder.<ImageView>getView(R.id.img2));
            Glide.with(getContext()).load(item.imgs[2]).placeholder(R.drawable.placeholder).into(holder.<ImageView>getView(R.id.img3));
        }

    }
}
