package zalronor.liaotian.skill;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.g_2;

import zalronor.liaotian.skill.util.AppInitializer;

public class App extends Application {
    /**
     * Set in onCreate; reads before that, such as from attachBaseContext, get null.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        d.q.a.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the initializer calls below run.
        appContext = App.this;
        g_2.d(this);
        AppInitializer.init(this);
    }
}
