package zalronor.liaotian.skill.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.entity.VideoModel;

/**
 * Binds each VideoModel into tab2_cell, showing its cover image and name.
 */
public class Tab2Adapter extends e.a.a.a.a.b<VideoModel, BaseViewHolder> {

    public Tab2Adapter(List<VideoModel> datas) {
        super(R.layout.tab2_cell, datas);
    }

    @Override
    protected void g(BaseViewHolder holder, VideoModel item) {
        com.bumptech.glide.b.t(n()).r(item.cover).P(R.drawable.placeholder).o0(holder.getView(R.id.img));
        holder.setText(R.id.title, item.name);
    }
}
