/*
 * Installs a native crash handler through JNI and passes crash files left by earlier runs to a
 * CrashnadoReporter. install makes sure a crash directory exists in the app's files dir and starts
 * a background scan that reports and deletes each file in it. It then prepares the signal stack
 * and passes the directory path to native init. Each file is sent as compressed, Base64-encoded
 * text, together with a RuntimeException that carries one fixed stack frame.
 */
package com.squareup.crashnado;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

/**
 * JNI interface to installing Crashnado. Also provides a way to cause a native crash.
 */
@SuppressWarnings("JniMissingFunction")
public final class CrashnadoNative {
  static void install(Context context, final CrashnadoReporter reporter) {
    final File crashDirectory = new File(context.getFilesDir(), "native_crash_directory");

    if (!crashDirectory.exists()) {
      reporter.logCrashnadoState("Creating crash directory.");
      // If the directory cannot be created, install returns before any native call, so init is
      // never reached.
      if (!crashDirectory.mkdirs()) {
        reporter.failedToInstall(new RuntimeException("Failed to open native crash directory."));
        return;
      }
    }

    reporter.logCrashnadoState("Checking for previous crash.");
    reportPreviousCrash(reporter, crashDirectory);

    try {
      reporter.logCrashnadoState("Preparing signal stack for main thread.");
      prepareSignalStack();

      init(crashDirectory.getAbsolutePath());
      reporter.logCrashnadoState("Successfully installed Crashnado.");
    } catch (UnsatisfiedLinkError e) {
      reporter.failedToInstall(e);
    }
  }

  static void prepareStack() {
    prepareSignalStack();
  }

  private static void reportPreviousCrash(
      final CrashnadoReporter crashReporter, final File crashDirectory) {
    final Thread priorCrashReporterCheck = new Thread("PriorCrashReporterCheck") {
      @Override public void run() {
        File[] files = crashDirectory.listFiles();
        if (files != null) {
          for (File file : files) {
            reportCrashFromFile(crashReporter, file);
            // A file is deleted after it is reported, even if reading it failed; a failed delete
            // is only logged.
            if (!file.delete()) {
              crashReporter.logCrashnadoState("Failed to delete prior crash");
            }
          }
        }
      }
    };

    // Prior crashes are reported on a background thread.
    priorCrashReporterCheck.start();
  }

  private static void reportCrashFromFile(CrashnadoReporter reporter, File file) {
    int length = (int) file.length();
    byte[] bytes = new byte[length];
    try {
      DataInputStream input = new DataInputStream(new FileInputStream(file));
      try {
        input.readFully(bytes);
      } finally {
        input.close();
      }
      ByteArrayOutputStream byteOut = new ByteArrayOutputStream(length);
      DeflaterOutputStream deflater = new DeflaterOutputStream(byteOut);
      deflater.write(bytes);
      // close() has to run before toByteArray() so the deflater writes its final block into
      // byteOut.
      deflater.close();
      String base64 = Base64.encodeToString(byteOut.toByteArray(), Base64.DEFAULT);

      RuntimeException inMemoryException = new RuntimeException("Native crash");
      inMemoryException.setStackTrace(new StackTraceElement[] {
          new StackTraceElement(
              "com.squareup.NativeLibrary", "reportNativeLibraryCrash", "NativeLibrary.java", 42)
      });
      reporter.reportCrash(inMemoryException, base64);
    } catch (IOException e) {
      // A read or compression failure still produces a report, but with a null payload.
      reporter.reportCrash(new RuntimeException("Failed to read crash file!"), null);
    }
  }

  private static native void prepareSignalStack();

  private static native void init(String crashFileDirectoryPath);

  public static native void crash();
}
