/*
 * Creates PerUnitFormatter instances for Dagger. Every get() call builds a new, separately
 * stateful formatter, which resolves the money formatter provider at that moment.
 */
package com.squareup.quantity

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import dagger.internal.Factory
import java.util.Locale
import javax.inject.Provider

class PerUnitFormatter_Factory(
  private val moneyFormatter: Provider<Formatter<Money>>,
  private val localeProvider: Provider<Locale>
) : Factory<PerUnitFormatter> {
  /**
   * The locale provider is passed through unresolved, so the formatter reads the locale each time
   * it formats.
   */
  override fun get(): PerUnitFormatter =
      newInstance(moneyFormatter.get(), localeProvider)

  companion object {
    @JvmStatic
    fun create(
      moneyFormatter: Provider<Formatter<Money>>,
      localeProvider: Provider<Locale>
    ): PerUnitFormatter_Factory =
        PerUnitFormatter_Factory(moneyFormatter, localeProvider)

    @JvmStatic
    fun newInstance(moneyFormatter: Formatter<Money>, localeProvider: Provider<Locale>): PerUnitFormatter =
        PerUnitFormatter(moneyFormatter, localeProvider)
  }
}
