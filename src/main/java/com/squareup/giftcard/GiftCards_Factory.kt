/*
 * Dagger factory for GiftCards: get reads GiftCardSettings from its provider on every call and
 * builds a new GiftCards, so no instance is cached here.
 */
package com.squareup.giftcard

import dagger.internal.Factory
import javax.inject.Provider

class GiftCards_Factory(
  private val giftCardSettings: Provider<GiftCardSettings>
) : Factory<GiftCards> {
  override fun get(): GiftCards = newInstance(giftCardSettings.get())

  companion object {
    @JvmStatic
    fun create(giftCardSettings: Provider<GiftCardSettings>): GiftCards_Factory =
        GiftCards_Factory(giftCardSettings)

    @JvmStatic
    fun newInstance(giftCardSettings: GiftCardSettings): GiftCards =
        GiftCards(giftCardSettings)
  }
}
