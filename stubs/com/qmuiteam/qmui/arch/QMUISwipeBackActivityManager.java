/*
 * Stand-in for QMUISwipeBackActivityManager of QMUI's arch module, which Maven Central does not
 * serve. The real one tracks live activities for swipe-back; the QMUIActivity stand-in has no
 * swipe-back, so init has nothing to set up.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
    }
}
