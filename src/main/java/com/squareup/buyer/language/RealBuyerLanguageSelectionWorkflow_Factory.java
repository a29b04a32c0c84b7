/*
 * Dagger factory that builds RealBuyerLanguageSelectionWorkflow from a HideStatusBarWorker and a
 * BuyerLocaleEnglishSelector. get pulls one value from each stored provider and hands them to
 * newInstance in that order.
 */
package com.squareup.buyer.language;

import com.squareup.statusbar.workers.HideStatusBarWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBuyerLanguageSelectionWorkflow_Factory implements Factory<RealBuyerLanguageSelectionWorkflow> {
  private final Provider<HideStatusBarWorker> hideStatusBarWorkerProvider;

  private final Provider<BuyerLocaleEnglishSelector> selectorProvider;

  public RealBuyerLanguageSelectionWorkflow_Factory(
      Provider<HideStatusBarWorker> hideStatusBarWorkerProvider,
      Provider<BuyerLocaleEnglishSelector> selectorProvider) {
    this.hideStatusBarWorkerProvider = hideStatusBarWorkerProvider;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public RealBuyerLanguageSelectionWorkflow get() {
    return newInstance(hideStatusBarWorkerProvider.get(), selectorProvider.get());
  }

  /**
   * Argument order matters here. The first Provider supplies the status bar worker and the second
   * supplies the English selector.
   */
  public static RealBuyerLanguageSelectionWorkflow_Factory create(
      Provider<HideStatusBarWorker> provider,
      Provider<BuyerLocaleEnglishSelector> selectorProvider) {
    return new RealBuyerLanguageSelectionWorkflow_Factory(provider, selectorProvider);
  }

  /**
   * Builds a workflow straight from resolved instances, bypassing the providers.
   */
  public static RealBuyerLanguageSelectionWorkflow newInstance(
      HideStatusBarWorker hideStatusBarWorker, BuyerLocaleEnglishSelector selector) {
    return new RealBuyerLanguageSelectionWorkflow(hideStatusBarWorker, selector);
  }
}
