/*
 * Dagger module that satisfies any BuyerLocaleOverride request with the injected
 * RealBuyerLocaleOverride.
 */
package com.squareup.buyer.language;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyerLanguageSelectionLoggedInModule {
  @Binds abstract BuyerLocaleOverride bindBuyerLocaleOverride(RealBuyerLocaleOverride realBuyerLocaleOverride);
}
