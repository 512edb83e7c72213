/*
 * Application subclass that installs MultiDex in attachBaseContext, before onCreate runs. In
 * onCreate it then stores itself for static access and initializes the QMUI swipe-back manager and
 * AppInitializer.
 */
package zalronor.liaotian.skill;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

import zalronor.liaotian.skill.util.AppInitializer;

public class App extends Application {
    private static Context appContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = App.this;
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
    }
}
