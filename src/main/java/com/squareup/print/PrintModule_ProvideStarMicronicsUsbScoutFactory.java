/*
 * Supplies the StarMicronicsUsbScout from six inputs taken from their providers: the Application,
 * the MainThread, a UsbManager, Features, a UsbPortMapper and a StarMicronicsPrinter.Factory. They
 * are passed to PrintModule.provideStarMicronicsUsbScout. Unlike the TCP scout factory, it takes
 * no SocketProvider, Clock, ThreadEnforcer or Analytics. get() and the static method end in the
 * same null check, which throws NullPointerException if the module returns null.
 */
package com.squareup.print;

import android.app.Application;

import com.squareup.hardware.usb.UsbManager;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.usb.UsbPortMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideStarMicronicsUsbScoutFactory implements Factory<StarMicronicsUsbScout> {
  private final Provider<Application> contextProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * This is the com.squareup.hardware.usb UsbManager type, not Android's own UsbManager class, as
   * the import shows.
   */
  private final Provider<UsbManager> usbManagerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<UsbPortMapper> usbPortMapperProvider;

  private final Provider<StarMicronicsPrinter.Factory> starMironicsPrinterFactoryProvider;

  /**
   * Stores the providers only and calls none of them. A missing dependency shows up at get(), not
   * here.
   */
  public PrintModule_ProvideStarMicronicsUsbScoutFactory(Provider<Application> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<UsbManager> usbManagerProvider,
      Provider<Features> featuresProvider, Provider<UsbPortMapper> usbPortMapperProvider,
      Provider<StarMicronicsPrinter.Factory> starMironicsPrinterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.usbManagerProvider = usbManagerProvider;
    this.featuresProvider = featuresProvider;
    this.usbPortMapperProvider = usbPortMapperProvider;
    this.starMironicsPrinterFactoryProvider = starMironicsPrinterFactoryProvider;
  }

  @Override
  public StarMicronicsUsbScout get() {
    // Every call resolves all six providers, the Application first and the printer factory last,
    // then builds through the module anew. This class caches nothing.
    return provideStarMicronicsUsbScout(contextProvider.get(), mainThreadProvider.get(), usbManagerProvider.get(), featuresProvider.get(), usbPortMapperProvider.get(), starMironicsPrinterFactoryProvider.get());
  }

  public static PrintModule_ProvideStarMicronicsUsbScoutFactory create(
      Provider<Application> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<UsbManager> usbManagerProvider, Provider<Features> featuresProvider,
      Provider<UsbPortMapper> usbPortMapperProvider,
      Provider<StarMicronicsPrinter.Factory> starMironicsPrinterFactoryProvider) {
    return new PrintModule_ProvideStarMicronicsUsbScoutFactory(contextProvider, mainThreadProvider, usbManagerProvider, featuresProvider, usbPortMapperProvider, starMironicsPrinterFactoryProvider);
  }

  public static StarMicronicsUsbScout provideStarMicronicsUsbScout(Application context,
      MainThread mainThread, UsbManager usbManager, Features features,
      UsbPortMapper usbPortMapper, StarMicronicsPrinter.Factory starMicronicsPrinterFactory) {
    return Preconditions.checkNotNull(PrintModule.provideStarMicronicsUsbScout(context, mainThread, usbManager, features, usbPortMapper, starMicronicsPrinterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
