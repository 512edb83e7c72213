/*
 * Holds a start-up hook that takes the Application and does nothing with it.
 */
package zalronor.liaotian.skill.util;

import android.app.Application;

/**
 * Set-up that App.onCreate runs once. The app's own code needs none beyond what App does itself, so
 * there is nothing to do here.
 */
public class AppInitializer {

    public static void init(Application application) {
    }
}
