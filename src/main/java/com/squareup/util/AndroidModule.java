/*
 * Dagger module that turns the Application into platform services, package data and app
 * directories, and also supplies a background executor, an idle-handler hook, the process user
 * handle and a clipboard. Most providers just read from the context; the USB provider probes the
 * platform manager and falls back to a fake when the probe fails.
 */
package com.squareup.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import com.squareup.android.util.AndroidUtilModule;
import com.squareup.android.util.ServiceBinder;
import com.squareup.hardware.usb.UsbManager;
import com.squareup.thread.Threads;
import com.squareup.thread.executor.Executors;

import dagger.Binds;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Provides Android APIs that need to be called with an application context. */
@dagger.Module
public abstract class AndroidModule {
  @Provides static SquareMessageQueue provideMessageQueue() {
    // The queue is looked up when the hook is invoked, so the idle handler joins the looper of the
    // calling thread, not the looper of the thread that built the hook.
    return handler -> {
      final MessageQueue queue = Looper.myQueue();
      queue.addIdleHandler(handler);
    };
  }

  @Provides static File provideFilesDirectory(Application context) {
    return context.getFilesDir();
  }

  @Provides static File provideCacheDirectory(Application context) {
    return context.getCacheDir();
  }

  @Provides static ExecutorService provideExecutorService() {
    // Cached pool: threads are created on demand and reused, and all of them come from the named
    // background thread factory.
    return Executors.newCachedThreadPool(Threads.backgroundThreadFactory("BackgroundExecutor"));
  }

  /**
   * Requests for Executor are served by the same ExecutorService binding.
   */
  @Binds abstract Executor provideExecutor(ExecutorService executor);

  @Provides static ContentResolver provideContentResolver(Application context) {
    return context.getContentResolver();
  }

  @Provides static PackageManager providePackageManager(Application context) {
    return context.getPackageManager();
  }

  @Provides static StorageManager provideStorageManager(Application context) {
    return (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
  }

  @Provides static UserHandle provideProcessUserHandle() {
    return android.os.Process.myUserHandle();
  }

  @Provides static PackageInfo providePackageInfo(Application context) {
    try {
      // The lookup targets the app's own package, and a NameNotFoundException is turned into an
      // AssertionError, which makes injection fail.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  @Provides static UsbManager provideUsbManager(Application context) {
    android.hardware.usb.UsbManager androidUsbManager =
        (android.hardware.usb.UsbManager) context.getSystemService(Context.USB_SERVICE);
    try {
      // Called only as a probe: its result is discarded, and a NullPointerException selects the
      // fake manager.
      androidUsbManager.getDeviceList();
    } catch (NullPointerException e) {
      // Inexplicably, this manager can actually be null; fall back to a fake one.
      return UsbManager.FAKE;
    }
    return new UsbManager.RealUsbManager(androidUsbManager);
  }

  @Provides static ServiceBinder provideServiceBinder(Application context) {
    return AndroidUtilModule.INSTANCE.provideServiceBinder(context);
  }

  @Provides static Clipboard provideClipboard() {
    return Clipboard.RealClipboard;
  }
}
