/*
 * Reads a list of items out of a JSON asset file whose top level maps names to lists; the entity
 * classes call it with fixed file and key names.
 */
package zalronor.liaotian.skill.entity;

import app.json.gson.GsonProvider;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import zalronor.liaotian.skill.App;

/**
 * Reads the named list out of a JSON file in the assets, an object that maps names to lists.
 */
final class AssetJson {

    private AssetJson() {
    }

    static <T> ArrayList<T> list(String file, String name, Class<T> itemClass) {
        try (Reader reader = new InputStreamReader(App.getAppContext().getAssets().open(file), StandardCharsets.UTF_8)) {
            // T is erased, so the full map type is built at run time from itemClass for Gson to
            // create real items.
            Map<String, ArrayList<T>> lists = GsonProvider.getGson().fromJson(reader,
                    TypeToken.getParameterized(Map.class, String.class,
                            TypeToken.getParameterized(ArrayList.class, itemClass).getType()).getType());
            // Gives null when the file has no such key.
            return lists.get(name);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }
}
