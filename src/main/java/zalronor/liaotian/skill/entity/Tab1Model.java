/*
 * Article rows that Gson fills from the home and photo lists in articles.json; getItemType hands
 * type to the multi-type list adapters to pick a row layout, and Serializable lets a whole row
 * travel as an Intent extra.
 */
package zalronor.liaotian.skill.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One article: its page url and its list images. On the home tab type -1 marks an ssy-box page;
 * on the photo tab type 0 rows have one image and type 1 rows three.
 */
public class Tab1Model implements MultiItemEntity, Serializable {
    public String title;
    public String count;
    public String img;
    public String[] imgs;
    public String url;
    public int type;

    @Override
    public int getItemType() {
        return type;
    }

    public static List<Tab1Model> getData() {
        return AssetJson.list("articles.json", "home", Tab1Model.class);
    }

    public static List<Tab1Model> getTab3Data() {
        return AssetJson.list("articles.json", "photo", Tab1Model.class);
    }
}
