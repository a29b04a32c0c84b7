/*
 * Declares device and buyer locales alongside a buyer-locale Context, resources and money
 * formatting, plus calls to change or reset the locale; being a Mortar Scoped, it follows a
 * scope's lifecycle.
 */
package com.squareup.buyer.language

import android.content.Context
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.util.Res
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import java.util.Locale
import mortar.Scoped

/**
 * Facilitates swapping between POS and Buyer locales and resources.
 */
interface BuyerLocaleOverride : Scoped {
  val deviceLocale: Locale

  val buyerLocale: Locale

  val localeContext: Context

  val buyerRes: Res

  val buyerMoneyFormatter: Formatter<Money>

  fun updateLocale(locale: Locale)

  fun reset()

  /**
   * Annotated so that ignoring the returned Observable is flagged.
   */
  @CheckReturnValue
  fun localeOverrideFactory(): Observable<LocaleOverrideFactory>
}
