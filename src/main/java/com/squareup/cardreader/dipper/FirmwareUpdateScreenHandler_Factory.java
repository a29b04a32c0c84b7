/*
 * Builds FirmwareUpdateScreenHandler instances for dependency injection from five providers. get
 * pulls one value from each provider and passes them to newInstance, so every call yields a new
 * handler. create wraps given providers in a new factory, and newInstance lets callers hand in the
 * dependencies directly.
 */
package com.squareup.cardreader.dipper;

import com.squareup.ui.main.ContentLauncher;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.R12ForceableContentLauncher;
import com.squareup.ui.main.errors.GoBackAfterWarning;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateScreenHandler_Factory implements Factory<FirmwareUpdateScreenHandler> {
  private final Provider<GoBackAfterWarning> goBackAfterWarningProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  /**
   * Typed ContentLauncher<Void> to match the handler's constructor parameter, so the binding
   * supplied is the one for that exact type argument.
   */
  private final Provider<ContentLauncher<Void>> r12BlockingUpdateScreenLauncherProvider;

  /**
   * Supplies the concrete R12ForceableContentLauncher, which the handler then stores as a
   * ForceableContentLauncher<Boolean>.
   */
  private final Provider<R12ForceableContentLauncher> r12ContentLauncherProvider;

  public FirmwareUpdateScreenHandler_Factory(
      Provider<GoBackAfterWarning> goBackAfterWarningProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<ContentLauncher<Void>> r12BlockingUpdateScreenLauncherProvider,
      Provider<R12ForceableContentLauncher> r12ContentLauncherProvider) {
    this.goBackAfterWarningProvider = goBackAfterWarningProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.r12BlockingUpdateScreenLauncherProvider = r12BlockingUpdateScreenLauncherProvider;
    this.r12ContentLauncherProvider = r12ContentLauncherProvider;
  }

  @Override
  public FirmwareUpdateScreenHandler get() {
    // Values are passed positionally, so the provider order here must match the constructor's
    // parameter order.
    return newInstance(
        goBackAfterWarningProvider.get(),
        mainContainerProvider.get(),
        readerIssueScreenRequestSinkProvider.get(),
        r12BlockingUpdateScreenLauncherProvider.get(),
        r12ContentLauncherProvider.get());
  }

  public static FirmwareUpdateScreenHandler_Factory create(
      Provider<GoBackAfterWarning> goBackAfterWarningProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<ContentLauncher<Void>> r12BlockingUpdateScreenLauncherProvider,
      Provider<R12ForceableContentLauncher> r12ContentLauncherProvider) {
    return new FirmwareUpdateScreenHandler_Factory(
        goBackAfterWarningProvider,
        mainContainerProvider,
        readerIssueScreenRequestSinkProvider,
        r12BlockingUpdateScreenLauncherProvider,
        r12ContentLauncherProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all five dependencies.
   */
  public static FirmwareUpdateScreenHandler newInstance(
      GoBackAfterWarning goBackAfterWarning,
      PosContainer mainContainer,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      ContentLauncher<Void> r12BlockingUpdateScreenLauncher,
      R12ForceableContentLauncher r12ContentLauncher) {
    return new FirmwareUpdateScreenHandler(
        goBackAfterWarning,
        mainContainer,
        readerIssueScreenRequestSink,
        r12BlockingUpdateScreenLauncher,
        r12ContentLauncher);
  }
}
