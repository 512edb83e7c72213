/*
 * Fills tab2_cell rows from VideoModel items: the cover image is loaded through Glide and the name
 * becomes the title.
 */
package zalronor.liaotian.skill.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.entity.VideoModel;

public class Tab2Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public Tab2Adapter(List<VideoModel> datas) {
        super(R.layout.tab2_cell, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        // The placeholder covers the image while the cover loads, so a recycled row does not keep
        // showing the previous item's picture.
        Glide.with(getContext()).load(item.cover).placeholder(R.drawable.placeholder).into(holder.<ImageView>getView(R.id.img));
        holder.setText(R.id.title, item.name);
    }
}
