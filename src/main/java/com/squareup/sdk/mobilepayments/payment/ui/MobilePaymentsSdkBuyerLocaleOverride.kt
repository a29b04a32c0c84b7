/*
 * Supplies a buyer locale that starts as the injected device locale and changes only through
 * updateLocale. That method stores the new locale and pushes a fresh LocaleOverrideFactory to
 * subscribers of localeOverrideFactory(). The resources, context and money formatter stay fixed
 * throughout.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import android.app.Application
import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.util.Res
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import mortar.MortarScope

class MobilePaymentsSdkBuyerLocaleOverride @Inject constructor(
  res: Res,
  private val context: Application,
  private val locale: Locale,
  override val buyerMoneyFormatter: Formatter<Money>,
) : BuyerLocaleOverride {

  /**
   * A BehaviorRelay replays its latest factory, so a new subscriber gets the current locale's
   * factory at once instead of waiting for the next update.
   */
  private val relay = BehaviorRelay.createDefault(
      LocaleOverrideFactory(context, locale)
  )

  override var buyerLocale: Locale = locale

  override val buyerRes = res

  override val localeContext: Context = context

  override val deviceLocale: Locale = locale

  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit

  override fun localeOverrideFactory(): Observable<LocaleOverrideFactory> = relay

  override fun updateLocale(locale: Locale) {
    buyerLocale = locale
    relay.accept(LocaleOverrideFactory(context, buyerLocale))
  }

  override fun reset() {}

}
