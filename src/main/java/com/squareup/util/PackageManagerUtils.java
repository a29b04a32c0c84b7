package com.squareup.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * A collection of management utilities of {@link android.content.pm.PackageManager}.
 */
public class PackageManagerUtils {
  /**
   * Checks whether the given package is installed on device.
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
    List<ApplicationInfo> packages = getPackages(context);

    for (ApplicationInfo packageInfo : packages) {
      // Throws if the given name is null; comparing the other way round would return false
      // instead.
      if (packageInfo.packageName.equals(packageName)) return true;
    }

    return false;
  }

  /**
   * Determines if this app was installed as a data app (vs. the factory image). This can
   * give some indication as to the factory version of an app.
   */
  public static boolean isApplicationInstalledAsDataApp(Application application) {
    return isPackageInstalledAsDataApp(application, application.getPackageName());
  }

  private static boolean isPackageInstalledAsDataApp(Context context, String packageName) {
    List<ApplicationInfo> packages = getPackages(context);

    for (ApplicationInfo packageInfo : packages) {
      if (packageInfo.packageName.equals(packageName)) {
        // Package manager doesn't provide a nice way to call isPackageInstalledAsDataApp(), so we
        // do it by hand.
        return packageInfo.sourceDir.startsWith("/data/app/");
      }
    }

    // An app not found in the installed list is reported as not a data app.
    return false;
  }

  private static List<ApplicationInfo> getPackages(Context context) {
    PackageManager packageManager = context.getPackageManager();
    // Fetches the whole installed list with metadata on every call, so each lookup scans all apps.
    return packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
  }
}
