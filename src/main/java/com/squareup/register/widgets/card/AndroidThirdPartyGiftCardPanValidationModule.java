package com.squareup.register.widgets.card;

import dagger.Module;
import dagger.Provides;

/**
 * Android specific module that provides the {@link ThirdPartyGiftCardPanValidationStrategy}.
 */
@Module public class AndroidThirdPartyGiftCardPanValidationModule {
  @Provides static ThirdPartyGiftCardPanValidationStrategy
  provideThirdPartyGiftCardPanValidationStrategy() {
    // The Android variant always builds the strategy with true.
    return new ThirdPartyGiftCardPanValidationStrategy(true);
  }
}
