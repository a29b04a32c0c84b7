/*
 * Supplies a UsbManager to the dependency graph: each get() pulls the Application from its
 * provider and passes it to AndroidModule.provideUsbManager.
 */
package com.squareup.util;

import android.app.Application;

import com.squareup.hardware.usb.UsbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideUsbManagerFactory implements Factory<UsbManager> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvideUsbManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    return provideUsbManager(contextProvider.get());
  }

  public static AndroidModule_ProvideUsbManagerFactory create(
      Provider<Application> contextProvider) {
    return new AndroidModule_ProvideUsbManagerFactory(contextProvider);
  }

  public static UsbManager provideUsbManager(Application context) {
    // A null result from the module method throws here with this message, so get() never hands
    // null to its callers.
    return dagger.internal.Preconditions.checkNotNull(AndroidModule.provideUsbManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
