package com.squareup.register.widgets.card;

import dagger.Module;
import dagger.Provides;

/**
 * Module for providing objects required for third party gift cards.
 */
@Module
public class SquidThirdPartyGiftCardPanValidationModule {
  /**
   * The Squid setup builds the strategy with IME restart turned off.
   */
  @Provides static ThirdPartyGiftCardPanValidationStrategy provideThirdPartyGiftCardPanValidationStrategy() {
    return new ThirdPartyGiftCardPanValidationStrategy(/*restartImeAfterScrubChange=*/false);
  }
}
