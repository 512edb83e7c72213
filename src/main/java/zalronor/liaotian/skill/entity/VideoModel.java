/*
 * Video entries parsed from videos.json, where each of the five getters reads its own fixed key,
 * videos1 to videos5, and re-reads and re-parses the whole file on every call; a key missing from
 * the file yields null rather than an empty list.
 */
package zalronor.liaotian.skill.entity;

import java.util.List;

/**
 * One video: its name, its cover image and the address it plays.
 */
public class VideoModel {
    public String name;
    public String cover;
    public String rawId;

    public static List<VideoModel> getVideos1() {
        return AssetJson.list("videos.json", "videos1", VideoModel.class);
    }

    public static List<VideoModel> getVideos2() {
        return AssetJson.list("videos.json", "videos2", VideoModel.class);
    }

    public static List<VideoModel> getVideos3() {
        return AssetJson.list("videos.json", "videos3", VideoModel.class);
    }

    public static List<VideoModel> getVideos4() {
        return AssetJson.list("videos.json", "videos4", VideoModel.class);
    }

    public static List<VideoModel> getVideos5() {
        return AssetJson.list("videos.json", "videos5", VideoModel.class);
    }
}
