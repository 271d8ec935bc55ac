/*
 * Runs the launcher on a landscape television configuration with native graphics, so the saved
 * PNGs are real renderings. It records the splash straight after show and the started screen after
 * one settle, both as step 0. Then it records one numbered step per key and stops once the
 * activity is finishing.
 */
package com.solsanor.iptv;

import android.view.KeyEvent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): launches the app and presses the keys given in -Dkeys (names of
 * KeyEvent.KEYCODE_*, e.g. DPAD_DOWN,ENTER), printing the texts on screen and saving a PNG under
 * target/start/ after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class StartApp {
    @Test
    public void run() throws Exception {
        new File("target/start").mkdirs();
        try (Screen screen = new Screen()) {
            screen.show();
            show(screen, 0, "splash");
            screen.settle();
            show(screen, 0, "started");
            // With no keys property, the split yields one blank entry, which is skipped.
            String keys = System.getProperty("keys", "");
            int step = 0;
            for (String key : keys.split(",")) {
                if (key.isBlank()) continue;
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + key.trim());
                screen.press(code);
                show(screen, ++step, key.trim());
                if (screen.activity.isFinishing()) {
                    System.out.println("(the app has finished)");
                    break;
                }
            }
        }
    }

    private static void show(Screen screen, int step, String what) throws Exception {
        String png = "target/start/step-" + step + "-" + what + ".png";
        screen.savePng(png);
        System.out.println("== step " + step + ": " + what + " (" + png + ")");
        for (String text : screen.texts()) System.out.println("   " + text);
        // The toast is reset after printing, so each toast is reported only at the step that
        // raised it.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   (toast: " + ShadowToast.getTextOfLatestToast() + ")");
            ShadowToast.reset();
        }
    }
}
