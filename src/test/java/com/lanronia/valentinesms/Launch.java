/*
 * Runs the app in Robolectric from its launch intent to a rendered screen and writes that screen
 * as a PNG, optionally after one button press. start hands each intent to open, which builds the
 * named activity and idles the main looper, so posted callbacks have run before anything is read
 * or drawn.
 */
package com.lanronia.valentinesms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric, this app's host here, starts the manifest's launcher activity as Android
 * would, runs the main looper so that the ads' callbacks arrive, and saves the screen to
 * target/screen.png. With -Dpress=N it then presses message button N and saves the screen that
 * the press opens. It checks nothing, and its name keeps it out of the default test run:
 * mvn test -Dtest=Launch [-Dpress=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager picks the launcher activity, so no activity class is named here.
        Activity shown = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        String press = System.getProperty("press");
        if (press != null) {
            shown.findViewById(context.getResources().getIdentifier("button" + press, "id", context.getPackageName()))
                    .performClick();
            // Idling lets a press that waits on a posted ad callback reach startActivity before
            // the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // If the press started nothing, this is null and open throws.
            shown = open(shadowOf(shown).getNextStartedActivity());
        }

        View screen = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing real pixels into the bitmap needs the NATIVE graphics mode set on the class.
        screen.draw(new Canvas(bitmap));
        // The relative path needs target/ to exist under the working directory; PNG is lossless,
        // so the quality of 100 is ignored.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(activity, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }
}
