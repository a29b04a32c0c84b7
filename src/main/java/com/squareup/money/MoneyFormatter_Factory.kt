/*
 * Dagger factory for MoneyFormatter. It resolves the MoneyLocaleFormatter provider on each get but
 * hands the Locale provider over unresolved.
 */
package com.squareup.money

import dagger.internal.Factory
import java.util.Locale
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class MoneyFormatter_Factory(
  private val localeProvider: Provider<Locale>,
  private val moneyLocaleFormatter: Provider<MoneyLocaleFormatter>
) : Factory<MoneyFormatter> {

  override fun get(): MoneyFormatter {
    // The Locale provider is passed as-is so the formatter can read the locale when it formats,
    // and each call builds a new MoneyFormatter.
    return newInstance(localeProvider, moneyLocaleFormatter.get())
  }

  companion object {
    @JvmStatic
    fun create(
      localeProvider: Provider<Locale>,
      moneyLocaleFormatter: Provider<MoneyLocaleFormatter>
    ): MoneyFormatter_Factory {
      return MoneyFormatter_Factory(localeProvider, moneyLocaleFormatter)
    }

    @JvmStatic
    fun newInstance(
      localeProvider: Provider<Locale>,
      moneyLocaleFormatter: MoneyLocaleFormatter
    ): MoneyFormatter {
      return MoneyFormatter(localeProvider, moneyLocaleFormatter)
    }
  }
}
