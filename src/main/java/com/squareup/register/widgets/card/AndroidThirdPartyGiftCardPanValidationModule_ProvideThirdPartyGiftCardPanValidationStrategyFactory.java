/*
 * Dagger factory for the module's static provider method. A single stateless instance is shared
 * through a lazily loaded holder class. Each get() call runs the provider again, so every call
 * returns a new strategy built with true.
 */
package com.squareup.register.widgets.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory implements Factory<ThirdPartyGiftCardPanValidationStrategy> {
  public static AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdPartyGiftCardPanValidationStrategy provideThirdPartyGiftCardPanValidationStrategy() {
    // A null from the provider fails here with this message instead of being injected.
    return Preconditions.checkNotNull(AndroidThirdPartyGiftCardPanValidationModule.provideThirdPartyGiftCardPanValidationStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThirdPartyGiftCardPanValidationStrategy get() {
    return provideThirdPartyGiftCardPanValidationStrategy();
  }

  private static final class InstanceHolder {
    private static final AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory INSTANCE = new AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory();
  }
}
