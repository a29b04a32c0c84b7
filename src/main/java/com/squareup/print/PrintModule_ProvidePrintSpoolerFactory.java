/*
 * Assembles the PrintSpooler from ten collaborators: a PayloadRenderer, a PrintTargetRouter, the
 * HardwarePrinterTracker, executors for hardware printers and for the print queue, a starting set
 * of PrintJobStatusListener objects, Analytics, a BlockedPrinterLogRunner, the MainThread and a
 * Clock. get() pulls each one from its provider and forwards them in that order to
 * PrintModule.providePrintSpooler, by way of the static providePrintSpooler. Callers that already
 * hold the values can call that static method directly. A null from the module is turned into a
 * NullPointerException.
 */
package com.squareup.print;

import com.squareup.analytics.Analytics;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrintModule_ProvidePrintSpoolerFactory implements Factory<PrintSpooler> {
  private final Provider<PayloadRenderer> rendererProvider;

  private final Provider<PrintTargetRouter> printTargetRouterProvider;

  private final Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider;

  private final Provider<HardwarePrinterExecutor> hardwarePrinterExecutorProvider;

  private final Provider<PrintQueueExecutor> printQueueExecutorProvider;

  /**
   * Gives the listeners the spooler starts with. The set comes whole from the provider and this
   * class passes it on without changing it, so an empty set means no initial listeners are handed
   * over.
   */
  private final Provider<Set<PrintSpooler.PrintJobStatusListener>> initialListenersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BlockedPrinterLogRunner> blockedPrinterLogRunnerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the ten providers and resolves none of them. A dependency that cannot be supplied
   * fails at get(), not when the factory is built.
   */
  public PrintModule_ProvidePrintSpoolerFactory(Provider<PayloadRenderer> rendererProvider,
      Provider<PrintTargetRouter> printTargetRouterProvider,
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider,
      Provider<HardwarePrinterExecutor> hardwarePrinterExecutorProvider,
      Provider<PrintQueueExecutor> printQueueExecutorProvider,
      Provider<Set<PrintSpooler.PrintJobStatusListener>> initialListenersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BlockedPrinterLogRunner> blockedPrinterLogRunnerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Clock> clockProvider) {
    this.rendererProvider = rendererProvider;
    this.printTargetRouterProvider = printTargetRouterProvider;
    this.hardwarePrinterTrackerProvider = hardwarePrinterTrackerProvider;
    this.hardwarePrinterExecutorProvider = hardwarePrinterExecutorProvider;
    this.printQueueExecutorProvider = printQueueExecutorProvider;
    this.initialListenersProvider = initialListenersProvider;
    this.analyticsProvider = analyticsProvider;
    this.blockedPrinterLogRunnerProvider = blockedPrinterLogRunnerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PrintSpooler get() {
    // Resolves the providers left to right on every call, renderer first and clock last. If any
    // provider throws, the later ones are never asked and no spooler is built.
    return providePrintSpooler(rendererProvider.get(), printTargetRouterProvider.get(), hardwarePrinterTrackerProvider.get(), hardwarePrinterExecutorProvider.get(), printQueueExecutorProvider.get(), initialListenersProvider.get(), analyticsProvider.get(), blockedPrinterLogRunnerProvider.get(), mainThreadProvider.get(), clockProvider.get());
  }

  /**
   * Returns a new factory on every call and stores the arguments exactly as given.
   */
  public static PrintModule_ProvidePrintSpoolerFactory create(
      Provider<PayloadRenderer> rendererProvider,
      Provider<PrintTargetRouter> printTargetRouterProvider,
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider,
      Provider<HardwarePrinterExecutor> hardwarePrinterExecutorProvider,
      Provider<PrintQueueExecutor> printQueueExecutorProvider,
      Provider<Set<PrintSpooler.PrintJobStatusListener>> initialListenersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BlockedPrinterLogRunner> blockedPrinterLogRunnerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Clock> clockProvider) {
    return new PrintModule_ProvidePrintSpoolerFactory(rendererProvider, printTargetRouterProvider, hardwarePrinterTrackerProvider, hardwarePrinterExecutorProvider, printQueueExecutorProvider, initialListenersProvider, analyticsProvider, blockedPrinterLogRunnerProvider, mainThreadProvider, clockProvider);
  }

  public static PrintSpooler providePrintSpooler(PayloadRenderer renderer,
      PrintTargetRouter printTargetRouter, HardwarePrinterTracker hardwarePrinterTracker,
      HardwarePrinterExecutor hardwarePrinterExecutor, PrintQueueExecutor printQueueExecutor,
      Set<PrintSpooler.PrintJobStatusListener> initialListeners, Analytics analytics,
      BlockedPrinterLogRunner blockedPrinterLogRunner, MainThread mainThread, Clock clock) {
    // If the module returns null, this throws NullPointerException with the @Provides message, so
    // a spooler consumer never receives null from this path.
    return Preconditions.checkNotNull(PrintModule.providePrintSpooler(renderer, printTargetRouter, hardwarePrinterTracker, hardwarePrinterExecutor, printQueueExecutor, initialListeners, analytics, blockedPrinterLogRunner, mainThread, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
