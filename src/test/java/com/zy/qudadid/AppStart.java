/*
 * Launches the app's launcher activity under Robolectric at a fixed 360×640 dp xhdpi screen with
 * native graphics, draws its window into a bitmap and writes that bitmap as a PNG. TestApp.setUp()
 * runs before the package manager is asked for the launch intent. The printed line names the
 * launched class and TestApp.SERVER's base URL.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): `mvn test -Dtest=AppStart` runs the app under Robolectric, its host here, against the server
 * stand-in, and saves a screenshot of the launcher activity to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestApp.setUp();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The class comes from the package manager's launch intent rather than a hard-coded name,
        // and asSubclass throws ClassCastException if that component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        // The size is read from the decor view after setup() has run the activity through resume
        // and layout; a zero width or height here would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots, which is relative to the working directory, so that
        // the FileOutputStream does not fail on a fresh build tree.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + launcher.getName() + " against " + TestApp.SERVER.baseUrl() + ", screenshot " + file);
    }
}
