/*
 * Supplies ThirdPartyGiftCardPanValidationStrategy from the module's static method and throws if
 * that method returns null. create hands out one shared factory, and each get() asks the module
 * again, which builds a new strategy.
 */
package com.squareup.register.widgets.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory
    implements Factory<ThirdPartyGiftCardPanValidationStrategy> {
  @Override
  public ThirdPartyGiftCardPanValidationStrategy get() {
    return provideThirdPartyGiftCardPanValidationStrategy();
  }

  public static SquidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdPartyGiftCardPanValidationStrategy provideThirdPartyGiftCardPanValidationStrategy() {
    return Preconditions.checkNotNull(SquidThirdPartyGiftCardPanValidationModule.provideThirdPartyGiftCardPanValidationStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes INSTANCE the first time this holder class is used, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final SquidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory INSTANCE = new SquidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory();
  }
}
