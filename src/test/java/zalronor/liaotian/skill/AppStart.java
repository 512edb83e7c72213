/*
 * Runs the launch path in Robolectric: asks the package manager which of this package's activities
 * answers MAIN with LAUNCHER, builds that activity through create, start and resume, and then
 * writes PNGs of its window and of any dialog left showing. It prints rather than asserts, so it
 * passes whenever launch and saving do not throw.
 */
package zalronor.liaotian.skill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: does what Android does when the icon is tapped. Launches the manifest's LAUNCHER
 * activity (the App is created first), prints the activity and the dialog that show, and saves a
 * PNG of each window to target/. Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first match; setPackage keeps other packages' launchers out, and an empty
        // result throws here.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(context, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Activity: " + activity.getClass().getName());
        save(activity.getWindow().getDecorView(), "target/start-activity.png");
        // The latest dialog shown during this run, or null when none was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("Dialog: " + (message == null ? dialog.getClass().getName() : message.getText()));
            save(dialog.getWindow().getDecorView(), "target/start-dialog.png");
        }
    }

    /**
     * Lays out a view that has never been laid out within at most 1080 by 1920 pixels, draws it
     * into an ARGB bitmap and writes it as PNG; the path is relative to the working directory, so
     * its folder must exist.
     */
    private static void save(View view, String file) throws IOException {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
