/*
 * Dagger module contributed to the app scope that routes GiftCardSettings requests to
 * MobilePaymentsSdkGiftCardSettingsProvider.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.giftcard.GiftCardSettings
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = MobilePaymentsSdkGiftCardSettingsProvider::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
internal interface MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8
    {
  // The provider is SingleIn app scope, so every GiftCardSettings user shares one instance and
  // reads the same authentication holder.
  @Binds
  public fun bindGiftCardSettings(real: MobilePaymentsSdkGiftCardSettingsProvider): GiftCardSettings
}
