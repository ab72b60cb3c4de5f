/*
 * Robolectric tests that check the generated resource class against the resources the app actually
 * loads at runtime. They cover the manifest label and theme, the name behind every resource id,
 * and the presence of a view for every declared view id once all layouts are inflated.
 */
package com.torronex.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() {
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getResourceName returns "package:type/name", so a string field app_name must map
                // back to "<package>:string/app_name".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void adLayoutsHoldTheirViews() throws Exception {
        // Inflating every layout into this one parent lets findViewById search the views of all
        // layouts at once.
        FrameLayout root = new FrameLayout(app);
        for (Field layout : R.layout.class.getFields()) {
            LayoutInflater.from(app).inflate(layout.getInt(null), root);
        }
        for (Field id : R.id.class.getFields()) {
            // The id's field name is the failure message, so a failure names the id that has no
            // view.
            assertNotNull(id.getName(), root.findViewById(id.getInt(null)));
        }
    }
}
