/*
 * Holds two Robolectric tests over the generated resource classes. The first walks every nested
 * type class of the app's R and the OneSignal R by reflection. It checks that each id maps back to
 * its own type and entry name, and that the resource behind it loads and passes a check for its
 * type. The second passes one synthetic AttributeSet through three styleable arrays to check how
 * enum names and plain strings are parsed.
 */
package com.midaren.shotgun.shooting_games.guns.achievement.shot.weapons.swat.gun.shooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfBothRClassesNamesAResourceOfItsTypeThatLoads() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.onesignal.onesignalsdk.R.class}) {
            for (Class<?> type : r.getClasses()) {
                String typeName = type.getSimpleName();
                // styleable is skipped because its fields are int arrays and index constants, not
                // resource ids, so getInt and the name lookups would fail on them.
                if (typeName.equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    // R fields are static, so reading them with a null instance works.
                    int id = field.getInt(null);
                    String where = r.getName() + "." + typeName + "." + field.getName();
                    assertEquals(where, typeName, resources.getResourceTypeName(id));
                    // Entry names may contain dots, which Java field names cannot, so dots become
                    // underscores before comparing; for example, an entry named a.b is exposed as
                    // the field a_b.
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                    switch (typeName) {
                        case "string":
                            assertFalse(where, resources.getString(id).isEmpty());
                            break;
                        case "color":
                            // Colors only need to resolve: getColor throws NotFoundException on a
                            // bad id, and the value itself is not checked.
                            resources.getColor(id, null);
                            break;
                        case "drawable":
                            assertNotNull(where, resources.getDrawable(id, null));
                            break;
                        case "integer":
                            assertTrue(where, resources.getInteger(id) > 0);
                            break;
                        case "raw":
                            // try-with-resources closes the raw stream even when the assertion
                            // fails.
                            try (InputStream sound = resources.openRawResource(id)) {
                                assertTrue(where, sound.readAllBytes().length > 0);
                            }
                            break;
                        case "style":
                            // Each style is applied to a fresh theme with force set to true, and
                            // windowNoTitle is read with a default of false. Every style in both R
                            // classes must therefore set it to true, either directly or through a
                            // parent.
                            Resources.Theme theme = resources.newTheme();
                            theme.applyStyle(id, true);
                            TypedArray window = theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
                            assertTrue(where, window.getBoolean(0, false));
                            window.recycle();
                            break;
                        // Other types, such as attr and id, only get the type and name checks
                        // above.
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Test
    public void styleableArraysReadEnumsAndStringsFromAnAttributeSet() {
        // One set carries the attributes for all three styleables, and each obtainStyledAttributes
        // call reads only the attributes its own array lists.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.colorScheme, "auto")
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.adUnitId, "unit-42")
                .build();

        TypedArray signIn = context.obtainStyledAttributes(set, R.styleable.SignInButton);
        // getInt turns an enum name into its declared value, and the -1 default shows up when the
        // attribute is missing; the test expects "wide" to read as 1 and "auto" as 2.
        assertEquals(1, signIn.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(2, signIn.getInt(R.styleable.SignInButton_colorScheme, -1));
        // After recycle the array goes back to the pool and must not be read again.
        signIn.recycle();

        TypedArray image = context.obtainStyledAttributes(set, R.styleable.LoadingImageView);
        // The test expects "adjust_height" to read as 2.
        assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        image.recycle();

        TypedArray ads = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        // A plain string attribute comes back unchanged.
        assertEquals("unit-42", ads.getString(R.styleable.AdsAttrs_adUnitId));
        ads.recycle();
    }
}
