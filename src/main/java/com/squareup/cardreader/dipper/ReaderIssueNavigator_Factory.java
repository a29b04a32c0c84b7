/*
 * Dagger factory for ReaderIssueNavigator. On each get it resolves the warning-screen display and
 * the POS container eagerly, but hands over Flow only as a Lazy. Static create stores the three
 * providers, and newInstance calls the constructor.
 */
package com.squareup.cardreader.dipper;

import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.PosContainer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ReaderIssueNavigator_Factory implements Factory<ReaderIssueNavigator> {
  private final Provider<Flow> flowProvider;

  private final Provider<NfcProcessor.DisplaysWarningScreen> displaysWarningScreenProvider;

  private final Provider<PosContainer> posContainerProvider;

  public ReaderIssueNavigator_Factory(Provider<Flow> flowProvider,
      Provider<NfcProcessor.DisplaysWarningScreen> displaysWarningScreenProvider,
      Provider<PosContainer> posContainerProvider) {
    this.flowProvider = flowProvider;
    this.displaysWarningScreenProvider = displaysWarningScreenProvider;
    this.posContainerProvider = posContainerProvider;
  }

  @Override
  public ReaderIssueNavigator get() {
    // DoubleCheck.lazy defers Flow until the navigator first asks for it, then returns that same
    // instance on later calls; a new Lazy is made for each get.
    return newInstance(DoubleCheck.lazy(flowProvider), displaysWarningScreenProvider.get(), posContainerProvider.get());
  }

  public static ReaderIssueNavigator_Factory create(Provider<Flow> flowProvider,
      Provider<NfcProcessor.DisplaysWarningScreen> displaysWarningScreenProvider,
      Provider<PosContainer> posContainerProvider) {
    return new ReaderIssueNavigator_Factory(flowProvider, displaysWarningScreenProvider, posContainerProvider);
  }

  /**
   * Takes a Lazy, so callers that build the navigator directly must wrap Flow themselves.
   */
  public static ReaderIssueNavigator newInstance(Lazy<Flow> flow,
      NfcProcessor.DisplaysWarningScreen displaysWarningScreen,
      PosContainer posContainer) {
    return new ReaderIssueNavigator(flow, displaysWarningScreen, posContainer);
  }
}
