/*
 * Collects facts about the host app at Reader SDK initialization into one READER_SDK_INIT
 * analytics event. These cover package name and version, APK size, SDK levels, installer,
 * debuggable flag, how long init took, and whether React Native, Flutter or AndroidX are present.
 * A lookup that fails falls back to a fixed marker, "unknown" for strings and -1 for numbers, so a
 * single failed lookup doesn't stop the event from being built.
 */
package com.squareup.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.sdk.reader.Client;

import java.io.File;

public class ReaderSdkInitEvent extends ActionEvent {

    public final String apk_package_name;
    public final String apk_version_name;
    public final int apk_version_code;
    public final long apk_byte_size;
    public final String bin_id;
    public final long target_sdk_version;
    public final long min_sdk_version;
    public final String installer_package;
    public final boolean debuggable;
    public final long init_duration_ms;
    public final boolean is_react_native;
    public final boolean is_flutter;
    public final boolean uses_androidx;

    public ReaderSdkInitEvent(final Context context, long startTimeMillis) {
        super(RegisterActionName.READER_SDK_INIT);

        apk_package_name = context.getPackageName();

        final PackageManager packageManager = context.getPackageManager();

        // If the package lookup throws, both version fields keep these markers.
        String apkVersionName = "unknown";
        int apkVersionCode = -1;
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(apk_package_name, 0);
            apkVersionName = packageInfo.versionName;
            apkVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
        }

        apk_version_name = apkVersionName;
        apk_version_code = apkVersionCode;

        int targetSdkVersion = -1;
        int minSdkVersion = -1;
        boolean isDebuggable = false;
        long byteSize = -1;
        try {
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(apk_package_name, 0);
            targetSdkVersion = applicationInfo.targetSdkVersion;
            // ApplicationInfo only has minSdkVersion from API 24 (N), so older devices report -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                minSdkVersion = applicationInfo.minSdkVersion;
            }
            // Tests just the FLAG_DEBUGGABLE bit of the application flags.
            isDebuggable = 0 != (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE);
            // File.length() returns 0 for a path that doesn't exist, so both 0 and -1 can mean the
            // size is unknown.
            byteSize = new File(applicationInfo.publicSourceDir).length();
        } catch (PackageManager.NameNotFoundException | SecurityException ex) {
        }

        apk_byte_size = byteSize;

        bin_id = Client.BIN_ID;

        target_sdk_version = targetSdkVersion;
        min_sdk_version = minSdkVersion;

        String value = "unknown";
        // A null result, meaning no installer is recorded, is logged as "unknown".
        final String installerPackage = packageManager.getInstallerPackageName(context.getPackageName());
        if (installerPackage != null) {
            value = installerPackage;
        }
        installer_package = value;
        debuggable = isDebuggable;

        // startTimeMillis must come from SystemClock.uptimeMillis(); a start time from any other
        // clock would make this difference meaningless.
        init_duration_ms = SystemClock.uptimeMillis() - startTimeMillis;

        // The presence of this native library in the app's native library directory is taken as
        // the sign of React Native.
        is_react_native = containsNativeLibrary(context, "libreactnativejni.so");

        is_flutter = hasClass("io.flutter.plugin.common.PluginRegistry");

        uses_androidx = hasClass("androidx.activity.ComponentActivity");
    }

    private boolean containsNativeLibrary(Context context, String libraryName) {
        try {
            final File nativeLibraryDir = new File(context.getApplicationInfo().nativeLibraryDir);
            // Requires an exact file-name match. If the directory can't be listed, list() returns
            // null, and the exception that follows is swallowed, giving false.
            for (String soFileName: nativeLibraryDir.list()) {
                if (libraryName.equals(soFileName)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private boolean hasClass(String className) {
        try {
            // Class.forName also initializes the class when it is found; only
            // ClassNotFoundException is treated as the class being absent.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
        }
        return false;
    }
}
