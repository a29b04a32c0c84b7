package com.squareup.crashnado;

import android.content.Context;

/**
 * Native crash reporting: installs the native signal handler of {@link CrashnadoNative}, which
 * writes a crash file that the next run reports. Each thread that runs native code prepares its
 * own signal stack first.
 */
public class Crashnado {
  private final Context context;
  private final CrashnadoReporter reporter;
  private volatile boolean installed;

  public Crashnado(Context context, CrashnadoReporter reporter) {
    this.context = context;
    this.reporter = reporter;
  }

  public void install() {
    CrashnadoNative.install(context, reporter);
    installed = true;
  }

  public void prepareStack() {
    if (!installed) {
      reporter.preparingIllegalStack(Thread.currentThread().getName());
    }
    CrashnadoNative.prepareStack();
  }
}
