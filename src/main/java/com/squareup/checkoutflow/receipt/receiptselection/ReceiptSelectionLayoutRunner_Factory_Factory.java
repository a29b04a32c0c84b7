/*
 * Builds a ReceiptSelectionLayoutRunner.Factory for Dagger from a merchant image Picasso and a
 * TutorialCore, each taken from its own provider. get() reads both providers and hands the values
 * to newInstance, which calls the constructor.
 */
package com.squareup.checkoutflow.receipt.receiptselection;

import com.squareup.merchantimages.MerchantImagePicasso;
import com.squareup.tutorialv2.TutorialCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptSelectionLayoutRunner_Factory_Factory implements Factory<ReceiptSelectionLayoutRunner.Factory> {
  private final Provider<MerchantImagePicasso> picassoProvider;

  private final Provider<TutorialCore> coreProvider;

  public ReceiptSelectionLayoutRunner_Factory_Factory(
      Provider<MerchantImagePicasso> picassoProvider, Provider<TutorialCore> coreProvider) {
    this.picassoProvider = picassoProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public ReceiptSelectionLayoutRunner.Factory get() {
    // Each call reads both providers again and creates a new Factory, so any sharing comes from
    // how the providers are scoped.
    return newInstance(picassoProvider.get(), coreProvider.get());
  }

  public static ReceiptSelectionLayoutRunner_Factory_Factory create(
      Provider<MerchantImagePicasso> picassoProvider, Provider<TutorialCore> coreProvider) {
    return new ReceiptSelectionLayoutRunner_Factory_Factory(picassoProvider, coreProvider);
  }

  /**
   * Static entry for callers that already hold the Picasso and TutorialCore instances.
   */
  public static ReceiptSelectionLayoutRunner.Factory newInstance(MerchantImagePicasso picasso, TutorialCore core) {
    return new ReceiptSelectionLayoutRunner.Factory(picasso, core);
  }
}
