/*
 * Gives the chat lines stored under a topic key in chats.json, or null for an unknown topic.
 */
package zalronor.liaotian.skill.entity;

import java.util.ArrayList;

/**
 * Chat lines grouped by topic.
 */
public class ChatModel {

    public static ArrayList<String> getData(String title) {
        return AssetJson.list("chats.json", title, String.class);
    }
}
