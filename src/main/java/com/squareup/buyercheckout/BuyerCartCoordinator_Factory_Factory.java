/*
 * Dagger factory for BuyerCartCoordinator.Factory, the nested factory class of
 * BuyerCartCoordinator, rather than for the coordinator itself. It holds providers for the
 * formatted total, the cart formatter, Res and the buyer locale override. It resolves all four on
 * each get and passes them through newInstance to the nested class constructor, in the same order
 * they were given to create.
 */
package com.squareup.buyercheckout;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.ui.buyer.FormattedTotalProvider;
import com.squareup.ui.cart.BuyerCartFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerCartCoordinator_Factory_Factory implements Factory<BuyerCartCoordinator.Factory> {
  private final Provider<FormattedTotalProvider> formattedTotalProvider;

  private final Provider<BuyerCartFormatter> buyerCartFormatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  public BuyerCartCoordinator_Factory_Factory(
      Provider<FormattedTotalProvider> formattedTotalProvider,
      Provider<BuyerCartFormatter> buyerCartFormatterProvider, Provider<Res> resProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.formattedTotalProvider = formattedTotalProvider;
    this.buyerCartFormatterProvider = buyerCartFormatterProvider;
    this.resProvider = resProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  @Override
  public BuyerCartCoordinator.Factory get() {
    // Performs four provider reads per call. Every call returns a separate
    // BuyerCartCoordinator.Factory instance.
    return newInstance(formattedTotalProvider.get(), buyerCartFormatterProvider.get(), resProvider.get(), buyerLocaleOverrideProvider.get());
  }

  public static BuyerCartCoordinator_Factory_Factory create(
      Provider<FormattedTotalProvider> formattedTotalProvider,
      Provider<BuyerCartFormatter> buyerCartFormatterProvider, Provider<Res> resProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    return new BuyerCartCoordinator_Factory_Factory(formattedTotalProvider, buyerCartFormatterProvider, resProvider, buyerLocaleOverrideProvider);
  }

  /**
   * Despite the Provider suffix on its parameter names, this method takes already resolved
   * instances. It passes them straight to the nested constructor in the same order, so any change
   * to that constructor must be mirrored here and in get.
   */
  public static BuyerCartCoordinator.Factory newInstance(
      FormattedTotalProvider formattedTotalProvider,
      BuyerCartFormatter buyerCartFormatterProvider, Res resProvider,
      BuyerLocaleOverride buyerLocaleOverrideProvider) {
    return new BuyerCartCoordinator.Factory(formattedTotalProvider, buyerCartFormatterProvider, resProvider, buyerLocaleOverrideProvider);
  }
}
