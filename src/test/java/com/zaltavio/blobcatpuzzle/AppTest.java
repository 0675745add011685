/*
 * Checks that the application's label, theme, icon and banner come from the expected resources,
 * that those drawables and a raw sound load, and that the theme gives a fullscreen window without
 * a title. All checks run in one test against the Robolectric application's resources.
 */
package com.zaltavio.blobcatpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void manifestNamesTheAppsResourcesAndTheyLoad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        // loadLabel resolves labelRes, so this line and the next pin both the text and its source.
        assertEquals("Blob Cat Puzzle", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);

        Resources res = app.getResources();
        for (int id : new int[] {R.drawable.app_icon, R.drawable.app_banner,
                R.drawable.ic_notification, R.drawable.ic_notification_large}) {
            assertNotNull(res.getDrawable(id, null));
        }
        // Try-with-resources closes the stream. The first four bytes must be the ASCII signature
        // RIFF, which opens a RIFF container such as WAV.
        try (InputStream sound = res.openRawResource(R.raw.sound_notification)) {
            assertEquals("RIFF", new String(sound.readNBytes(4), "US-ASCII"));
        }

        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.UnityThemeSelector, true);
        // Values come back in array order: index 0 is fullscreen and index 1 is no title. The
        // false default makes a missing attribute fail.
        TypedArray window = theme.obtainStyledAttributes(
                new int[] {android.R.attr.windowFullscreen, android.R.attr.windowNoTitle});
        assertTrue(window.getBoolean(0, false));
        assertTrue(window.getBoolean(1, false));
        // Returns the typed array for reuse once both values are read.
        window.recycle();
    }
}
