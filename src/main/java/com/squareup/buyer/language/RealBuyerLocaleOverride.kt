/*
 * Holds the buyer-facing locale as a relay of LocaleOverrideFactory values, from which the
 * context, resources, locale and money formatter getters read the current entry. It starts from a
 * default derived from the device locale. While in a Mortar scope, it follows device locale
 * changes unless the buyer locale differs from the device locale. updateLocale pushes a new
 * factory, reset returns to the default, and localeOverrideFactory exposes the stream read-only.
 */
package com.squareup.buyer.language

import android.app.Application
import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.CountryCode
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.locale.LocaleChangedNotifier
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.mortar.subscribeWith
import com.squareup.protos.common.Money
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH
import com.squareup.settings.server.UserSettingsProvider
import com.squareup.text.Formatter
import com.squareup.util.Res
import com.squareup.util.rx2.requireValue
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import mortar.MortarScope

@SingleIn(LoggedInScope::class)
class RealBuyerLocaleOverride @Inject constructor(
  private val context: Application,
  private val localeChangedNotifier: LocaleChangedNotifier,
  private val userSettingsProvider: UserSettingsProvider,
  private val features: Features,
  deviceLocale: Locale
) : BuyerLocaleOverride {
  /**
   * Seeded at construction so requireValue always finds a value; the seed may already be en-US
   * instead of the device locale.
   */
  private val localeOverride =
    BehaviorRelay.createDefault(LocaleOverrideFactory(context, getDefaultLocale(deviceLocale)))

  /**
   * Changed only by the locale-change subscription; reset and isOverrideSet both compare against
   * it.
   */
  override var deviceLocale: Locale = deviceLocale
    private set

  /**
   * Each getter reads the relay's latest factory, so results change after every updateLocale.
   */
  override val localeContext: Context get() = localeOverride.requireValue().context

  override val buyerRes: Res get() = localeOverride.requireValue().res

  override val buyerLocale: Locale get() = localeOverride.requireValue().locale

  override val buyerMoneyFormatter: Formatter<Money> get() =
    localeOverride.requireValue().moneyFormatter

  override fun onEnterScope(scope: MortarScope) {
    localeChangedNotifier.locale.asObservable().subscribeWith(scope) { deviceLocale ->
      // Follow the device locale unless the buyer has picked a language override.
      if (!isOverrideSet()) {
        updateLocale(getDefaultLocale(deviceLocale))
      }
      // Assigned after the check so isOverrideSet compares against the previous device locale;
      // e.g. buyer fr-FR, device fr-FR changes to de-DE: no override, buyer switches to de-DE's
      // default.
      this.deviceLocale = deviceLocale
    }
  }

  override fun localeOverrideFactory(): Observable<LocaleOverrideFactory> {
    // hide() stops callers from pushing values; subscribers receive the current factory first.
    return localeOverride.hide()
  }

  override fun updateLocale(locale: Locale) {
    // Builds a new factory on every call, even when the locale is unchanged.
    localeOverride.accept(LocaleOverrideFactory(context, locale))
  }

  override fun reset() {
    updateLocale(getDefaultLocale(deviceLocale))
  }

  private fun isOverrideSet(): Boolean = localeOverride.requireValue().locale != deviceLocale

  /**
   * Returns en-US for U.S. accounts when T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH is enabled,
   * otherwise the given deviceLocale.
   */
  private fun getDefaultLocale(deviceLocale: Locale): Locale {
    // Short-circuit means the country code is only read, and requireNotNull can only throw, when
    // the feature is enabled.
    return if (features.isEnabled(T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH) &&
      isUnitedStatesAccount()
    ) {
      Locale.US
    } else {
      deviceLocale
    }
  }

  private fun isUnitedStatesAccount(): Boolean {
    val countryCode = requireNotNull(userSettingsProvider.countryCode) {
        "The current account country code is null!"
    }
    return countryCode == CountryCode.US
  }

  override fun onExitScope() {}
}
