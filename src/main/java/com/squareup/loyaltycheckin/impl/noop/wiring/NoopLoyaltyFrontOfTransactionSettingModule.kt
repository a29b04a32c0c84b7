/*
 * Dagger module that maps each of the three loyalty interfaces to its Noop class. Each @Binds
 * method is abstract and only names the interface-to-class mapping; Dagger builds the instances
 * through their @Inject constructors. If a component also receives another binding for any of
 * these interfaces, Dagger reports a duplicate binding.
 */
package com.squareup.loyaltycheckin.impl.noop.wiring

import com.squareup.loyaltycheckin.LoyaltyBuyerCartBannerFormatter
import com.squareup.loyaltycheckin.LoyaltyFrontOfTransactionSetting
import com.squareup.loyaltycheckin.LoyaltySellerCartBannerFormatter
import com.squareup.loyaltycheckin.impl.noop.NoopLoyaltyBuyerCartBannerFormatter
import com.squareup.loyaltycheckin.impl.noop.NoopLoyaltyFrontOfTransactionSetting
import com.squareup.loyaltycheckin.impl.noop.NoopLoyaltySellerCartBannerFormatter
import dagger.Binds
import dagger.Module

@Module
abstract class NoopLoyaltyFrontOfTransactionSettingModule {

  @Binds
  abstract fun provideLoyaltyFrontOfTransactionSetting(
    setting: NoopLoyaltyFrontOfTransactionSetting
  ): LoyaltyFrontOfTransactionSetting

  @Binds
  abstract fun bindLoyaltySellerCartBannerFormatter(
    formatter: NoopLoyaltySellerCartBannerFormatter
  ): LoyaltySellerCartBannerFormatter

  @Binds
  abstract fun bindLoyaltyBuyerCartBannerFormatter(
    formatter: NoopLoyaltyBuyerCartBannerFormatter
  ): LoyaltyBuyerCartBannerFormatter
}
