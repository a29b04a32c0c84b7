/*
 * Builds formatters and resources tied to one fixed locale instead of the device default. A copied
 * configuration with that locale applied produces a context whose resources back both resources
 * and res. The money, percentage and per-unit formatters read the locale through a Provider. Every
 * public member is open so that subclasses can replace it. Most formatters are created eagerly,
 * while the short money formatter, the per-unit formatter and Res are created lazily on first use.
 */
package com.squareup.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.text.Formatter
import com.squareup.text.PercentageFormatter
import com.squareup.util.Percentage
import com.squareup.util.Res

import java.util.Locale

import javax.inject.Provider

open class LocaleOverrideFactory(
  context: Context,
  open val locale: Locale
) {

  /** A context whose configuration uses [locale]. */
  val context: Context = Configuration(context.resources.configuration)
      .apply { setLocale(this@LocaleOverrideFactory.locale) }
      .let(context::createConfigurationContext)

  private val moneyLocaleFormatter: MoneyLocaleFormatter = MoneyLocaleFormatter()
  /**
   * Each call to the Provider returns the locale property, so the formatters see this factory's
   * locale.
   */
  private val localeProvider = Provider { locale }

  open val moneyFormatter: Formatter<Money> =
      MoneyFormatter(localeProvider, moneyLocaleFormatter)

  open val shortMoneyFormatter: Formatter<Money> by lazy {
    MoneyFormatter(localeProvider, moneyLocaleFormatter, MoneyLocaleFormatter.Mode.SHORTER)
  }

  open val percentageFormatter: Formatter<Percentage> = PercentageFormatter(localeProvider)

  open val localeFormatter: LocaleFormatter = LocaleFormatter(locale)

  /**
   * Wraps moneyFormatter at first access, so it formats amounts with the same locale as
   * moneyFormatter.
   */
  open val perUnitFormatter: PerUnitFormatter by lazy {
    PerUnitFormatter(moneyFormatter, localeProvider)
  }

  /**
   * A getter, so each access reads the overridden context's current resources.
   */
  open val resources: Resources get() = context.resources

  open val res: Res by lazy {
    Res.RealRes(resources)
  }
}
