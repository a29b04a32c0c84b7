/*
 * Creates CheckoutCartEntryViewInflater objects, which need no dependencies, so the factory holds
 * no state and is shared as a single instance. Each get call still builds a new inflater through
 * newInstance.
 */
package com.squareup.ui.cart;

import dagger.internal.Factory;

public final class CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory implements Factory<CartEntryViewsFactory.CartEntryViewInflater.CheckoutCartEntryViewInflater> {
  @Override
  public CartEntryViewsFactory.CartEntryViewInflater.CheckoutCartEntryViewInflater get() {
    return newInstance();
  }

  public static CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory create(
      ) {
    // Returns the shared instance instead of allocating one; the holder class delays creating it
    // until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static CartEntryViewsFactory.CartEntryViewInflater.CheckoutCartEntryViewInflater newInstance() {
    return new CartEntryViewsFactory.CartEntryViewInflater.CheckoutCartEntryViewInflater();
  }

  /**
   * Holds the shared instance, which the JVM initializes once, thread-safely, when this class is
   * first used.
   */
  private static final class InstanceHolder {
    private static final CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory INSTANCE = new CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory();
  }
}
