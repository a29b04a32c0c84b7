/*
 * Creates ReaderBatteryStatusHandler instances for dependency injection. Four dependencies are
 * taken from their providers when get runs, while Flow is wrapped with DoubleCheck.lazy, so it is
 * not requested until the handler first asks for it and the same instance is returned after that.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.ui.cardreader.BatteryLevelToaster;
import com.squareup.util.Res;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ReaderBatteryStatusHandler_Factory implements Factory<ReaderBatteryStatusHandler> {
  private final Provider<BatteryLevelToaster> toasterProvider;

  private final Provider<Res> resProvider;

  private final Provider<ReaderIssueScreenRequestSink> sinkProvider;

  /**
   * Kept as a Provider so a fresh Lazy can be built around it on each get.
   */
  private final Provider<Flow> flowProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  public ReaderBatteryStatusHandler_Factory(
      Provider<BatteryLevelToaster> toasterProvider,
      Provider<Res> resProvider,
      Provider<ReaderIssueScreenRequestSink> sinkProvider,
      Provider<Flow> flowProvider,
      Provider<Cardreaders> cardreadersProvider) {
    this.toasterProvider = toasterProvider;
    this.resProvider = resProvider;
    this.sinkProvider = sinkProvider;
    this.flowProvider = flowProvider;
    this.cardreadersProvider = cardreadersProvider;
  }

  @Override
  public ReaderBatteryStatusHandler get() {
    // Each call builds a new handler with its own Lazy, so every handler resolves Flow on its own
    // first use.
    return newInstance(
        toasterProvider.get(),
        resProvider.get(),
        sinkProvider.get(),
        DoubleCheck.lazy(flowProvider),
        cardreadersProvider.get());
  }

  public static ReaderBatteryStatusHandler_Factory create(
      Provider<BatteryLevelToaster> toasterProvider,
      Provider<Res> resProvider,
      Provider<ReaderIssueScreenRequestSink> sinkProvider,
      Provider<Flow> flowProvider,
      Provider<Cardreaders> cardreadersProvider) {
    return new ReaderBatteryStatusHandler_Factory(
        toasterProvider, resProvider, sinkProvider, flowProvider, cardreadersProvider);
  }

  /**
   * Callers passing dependencies directly must wrap Flow in a Lazy themselves.
   */
  public static ReaderBatteryStatusHandler newInstance(
      BatteryLevelToaster toaster,
      Res res,
      ReaderIssueScreenRequestSink sink,
      Lazy<Flow> flowProvider,
      Cardreaders cardreaders) {
    return new ReaderBatteryStatusHandler(toaster, res, sink, flowProvider, cardreaders);
  }
}
