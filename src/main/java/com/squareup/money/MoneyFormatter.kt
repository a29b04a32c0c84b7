/*
 * Formats Money as text by passing it to a shared MoneyLocaleFormatter together with a Locale and
 * a display mode. Dagger keeps one instance per app scope.
 */
package com.squareup.money

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.money.MoneyLocaleFormatter.Mode
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/**
 * An appscope [Formatter] for Money.
 */
@SingleIn(AppScope::class)
class MoneyFormatter(
  private val localeProvider: Provider<Locale>,
  private val moneyLocaleFormatter: MoneyLocaleFormatter,
  private val mode: Mode
) : Formatter<Money> {

  /**
   * Dagger uses this constructor, so every injected formatter uses Mode.DEFAULT.
   */
  @Inject constructor(
    localeProvider: Provider<Locale>,
    moneyLocaleFormatter: MoneyLocaleFormatter
  ) : this(localeProvider, moneyLocaleFormatter, Mode.DEFAULT)

  constructor(
    localeProvider: () -> Locale,
    moneyLocaleFormatter: MoneyLocaleFormatter,
    mode: Mode = Mode.DEFAULT
  ) : this(Provider { localeProvider() }, moneyLocaleFormatter, mode)

  /**
   * The Locale is fetched on each call rather than stored, so a later change of locale affects the
   * next format.
   */
  override fun format(money: Money): String =
    moneyLocaleFormatter.format(money, localeProvider.get(), mode)
}
