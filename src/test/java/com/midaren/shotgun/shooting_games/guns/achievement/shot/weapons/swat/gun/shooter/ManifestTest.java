/*
 * Runs under Robolectric and checks the app's merged package metadata. It confirms that the
 * C2D_MESSAGE permission is defined with signature protection and is also requested by the app's
 * own package. It also confirms that the application's label, icon and banner resolve to the
 * expected resources.
 */
package com.midaren.shotgun.shooting_games.guns.achievement.shot.weapons.swat.gun.shooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void pushPermissionIsDeclaredAndRequestedAndApplicationUsesPinnedResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();

        // getPermissionInfo throws NameNotFoundException when the permission is not defined, and
        // the throws clause turns that into a test failure.
        PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // Masking with PROTECTION_MASK_BASE drops the extra flag bits, so a signature permission
        // that also carries flags still matches.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                permission.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE);
        // requestedPermissions is filled only because GET_PERMISSIONS is passed; without that flag
        // the array is null and Arrays.asList would throw.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(packageInfo.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));

        ApplicationInfo application = context.getApplicationInfo();
        assertEquals("Program", context.getString(R.string.app_name));
        // The label is loaded through the PackageManager, so this checks that the manifest points
        // at the same text that app_name holds.
        assertEquals("Program", application.loadLabel(packageManager).toString());
        assertEquals(R.drawable.app_icon, application.icon);
        assertEquals(R.drawable.app_banner, application.banner);
    }
}
