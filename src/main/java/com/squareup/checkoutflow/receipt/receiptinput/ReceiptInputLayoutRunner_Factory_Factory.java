/*
 * Builds a ReceiptInputLayoutRunner.Factory for Dagger from three dependencies, each taken from
 * its own injected provider: a text scrubber, a merchant image Picasso and a TutorialCore. get()
 * pulls all three and passes them to newInstance, which calls the constructor with them in the
 * same order.
 */
package com.squareup.checkoutflow.receipt.receiptinput;

import com.squareup.merchantimages.MerchantImagePicasso;
import com.squareup.text.InsertingScrubber;
import com.squareup.tutorialv2.TutorialCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptInputLayoutRunner_Factory_Factory implements Factory<ReceiptInputLayoutRunner.Factory> {
  private final Provider<InsertingScrubber> scrubberProvider;

  private final Provider<MerchantImagePicasso> picassoProvider;

  private final Provider<TutorialCore> coreProvider;

  public ReceiptInputLayoutRunner_Factory_Factory(
      Provider<InsertingScrubber> scrubberProvider,
      Provider<MerchantImagePicasso> picassoProvider,
      Provider<TutorialCore> coreProvider) {
    this.scrubberProvider = scrubberProvider;
    this.picassoProvider = picassoProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public ReceiptInputLayoutRunner.Factory get() {
    // Reads the providers in the order scrubber, Picasso, core on each call and returns a new
    // Factory object each time, with no caching here.
    return newInstance(scrubberProvider.get(), picassoProvider.get(), coreProvider.get());
  }

  public static ReceiptInputLayoutRunner_Factory_Factory create(
      Provider<InsertingScrubber> scrubberProvider,
      Provider<MerchantImagePicasso> picassoProvider,
      Provider<TutorialCore> coreProvider) {
    return new ReceiptInputLayoutRunner_Factory_Factory(scrubberProvider, picassoProvider, coreProvider);
  }

  /**
   * Works directly when the dependencies are already in hand; the arguments must stay in the same
   * order as the Factory constructor's parameters, or the wrong values reach the wrong parameters.
   */
  public static ReceiptInputLayoutRunner.Factory newInstance(InsertingScrubber scrubber, MerchantImagePicasso picasso,
      TutorialCore core) {
    return new ReceiptInputLayoutRunner.Factory(scrubber, picasso, core);
  }
}
