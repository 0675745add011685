/*
 * Uses reflection on the app's R class and four library R classes to check that every public
 * constant in each nested resource type names a resource in the app's own package, with the same
 * type and entry name.
 */
package com.zaltavio.blobcatpuzzle;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPackagesTest {
    @Test
    public void everyConstantOfEveryRClassResolvesToItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] rClasses = {R.class, com.android.vending.billing.R.class,
                com.garrenia.nativetoolkit.R.class, com.zenbevio.purchasing.R.class,
                com.zenbevio.purchasing.googleplay.R.class};
        int checked = 0;
        for (Class<?> r : rClasses) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // Static fields are read with a null receiver, and where labels any failure
                    // with its class, type and field.
                    int id = field.getInt(null);
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    // getResourceName returns package:type/entry, so library ids must resolve into
                    // the app package rather than their own.
                    assertEquals(where, "com.zaltavio.blobcatpuzzle:" + type.getSimpleName() + "/" + field.getName(),
                            res.getResourceName(id));
                    checked++;
                }
            }
        }
        // The fields checked across all five classes must total exactly 185, so adding or removing
        // a resource in any of them fails here.
        assertEquals(5 * 37, checked);
    }
}
