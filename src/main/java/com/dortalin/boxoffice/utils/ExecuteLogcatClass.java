package com.dortalin.boxoffice.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the app's log in a file, for diagnosing scanners in the field: executeLogcat starts
 * logcat writing to logs/&lt;name&gt;.txt under the app's external files folder.
 */
public class ExecuteLogcatClass {
    private static File folder;

    public ExecuteLogcatClass(Context context) {
        folder = new File(context.getExternalFilesDir(null), "logs");
    }

    /** Returns the file logcat writes to, or null when the folder can't be made or logcat can't start. */
    public static File executeLogcat(String name) {
        if (folder == null || (!folder.isDirectory() && !folder.mkdirs())) {
            return null;
        }
        File file = new File(folder, name.replaceAll("[^A-Za-z0-9_-]", "_") + ".txt");
        try {
            Runtime.getRuntime().exec(new String[]{"logcat", "-f", file.getAbsolutePath()});
            return file;
        } catch (IOException e) {
            Log.w(Utility.TAG, "logcat did not start", e);
            return null;
        }
    }
}
