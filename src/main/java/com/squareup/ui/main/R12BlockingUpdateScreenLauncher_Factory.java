/*
 * Dagger Factory that builds R12BlockingUpdateScreenLauncher from four providers: the update day
 * preference, the device check, the buyer flow starter and the reader issue sink. Each get() call
 * reads every provider once and hands the values to newInstance, so each call returns a new
 * launcher.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class R12BlockingUpdateScreenLauncher_Factory
    implements Factory<R12BlockingUpdateScreenLauncher> {
  private final Provider<Preference<Long>> r12BlockingUpdateDayProvider;

  private final Provider<BadMaybeSquareDeviceCheck> x2ScreenRunnerProvider;

  private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  public R12BlockingUpdateScreenLauncher_Factory(
      Provider<Preference<Long>> r12BlockingUpdateDayProvider,
      Provider<BadMaybeSquareDeviceCheck> x2ScreenRunnerProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider) {
    this.r12BlockingUpdateDayProvider = r12BlockingUpdateDayProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.buyerFlowStarterProvider = buyerFlowStarterProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
  }

  @Override
  public R12BlockingUpdateScreenLauncher get() {
    // Argument order matches the launcher constructor. The day preference and device check go on
    // to the superclass, and the buyer flow starter goes only into its condition lambda.
    return newInstance(
        r12BlockingUpdateDayProvider.get(),
        x2ScreenRunnerProvider.get(),
        buyerFlowStarterProvider.get(),
        readerIssueScreenRequestSinkProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static R12BlockingUpdateScreenLauncher_Factory create(
      Provider<Preference<Long>> r12BlockingUpdateDayProvider,
      Provider<BadMaybeSquareDeviceCheck> x2ScreenRunnerProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider) {
    return new R12BlockingUpdateScreenLauncher_Factory(
        r12BlockingUpdateDayProvider,
        x2ScreenRunnerProvider,
        buyerFlowStarterProvider,
        readerIssueScreenRequestSinkProvider);
  }

  /**
   * Builds a launcher directly from plain values with no provider lookup; get() delegates here.
   */
  public static R12BlockingUpdateScreenLauncher newInstance(
      Preference<Long> r12BlockingUpdateDay,
      BadMaybeSquareDeviceCheck x2ScreenRunner,
      BuyerFlowStarter buyerFlowStarter,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink) {
    return new R12BlockingUpdateScreenLauncher(
        r12BlockingUpdateDay,
        x2ScreenRunner,
        buyerFlowStarter,
        readerIssueScreenRequestSink);
  }
}
