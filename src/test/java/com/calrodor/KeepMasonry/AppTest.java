/*
 * Checks under Robolectric that the generated resource ids and the installed package match the
 * build: each R id resolves back to its own qualified name, the manifest label, icon and theme
 * agree, and the package manager reports the BuildConfig version.
 */
package com.calrodor.KeepMasonry;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // Each nested R class supplies the type segment of the expected "package:type/name"
        // string.
        String name = BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName();
        // A null receiver works because R fields are static.
        assertEquals(name, app.getResources().getResourceName(field.getInt(null)));
      }
    }
    assertEquals("KeepMasonry", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }

  @Test
  public void installedPackageIsTheBuildInBuildConfig() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // The int version code widens to long, so the long overload of assertEquals compares the two.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
  }
}
