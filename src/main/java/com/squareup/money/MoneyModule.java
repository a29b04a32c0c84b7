/*
 * Registers the Money formatters under qualifier annotations, plus a tax percentage formatter.
 * AccountingFormat is bound straight to AccountingFormatter. The compact accounting variants wrap
 * the CompactMoney and CompactShorterMoney formatters in new AccountingFormatters, so those base
 * bindings must exist. Locale arrives as a Provider and is passed on unresolved.
 */
package com.squareup.money;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.Locale;

import javax.inject.Provider;

/** Provides {@link Formatter}s for {@link Money} and tax percentages. */
@Module
public abstract class MoneyModule {

  /**
   * AccountingFormatter's own base comes from the unqualified Formatter<Money> binding, as
   * AccountingFormatter_Factory shows.
   */
  @AccountingFormat //
  @Binds abstract Formatter<Money> bindAccountingFormatter(AccountingFormatter formatter);

  /** Binds the positive/negative money formatter. */
  @PositiveNegativeFormat //
  @Binds abstract Formatter<Money> bindPlusSignFormatter(PositiveNegativeFormatter formatter);

  // Money formatter in the shorter mode.
  @Shorter @Provides static
  Formatter<Money> provideShortMoneyFormatter(Provider<Locale> locale,
      MoneyLocaleFormatter moneyLocaleFormatter) {
    // The locale Provider is handed to the formatter itself rather than resolved here.
    return new MoneyFormatter(locale, moneyLocaleFormatter, MoneyLocaleFormatter.Mode.SHORTER);
  }

  /** Formats money with cents. */
  @Cents @Provides
  static Formatter<Money> provideRealCentsMoneyFormatter(Provider<Locale> locale, Res res,
      MoneyLocaleFormatter moneyLocaleFormatter) {
    return new CentsMoneyFormatter(locale, res, moneyLocaleFormatter);
  }

  /** Formats money in a compact way.  */
  @CompactMoney @Provides
  static Formatter<Money> provideCompactMoneyFormatter(Provider<Locale> locale, Res res) {
    return new CompactMoneyFormatter(res, locale);
  }

  /** Formats money in a compact way, in the shorter mode. */
  @CompactShorterMoney @Provides
  static Formatter<Money> provideCompactShorterMoneyFormatter(Provider<Locale> locale, Res res) {
    return new CompactMoneyFormatter(res, locale, CompactMoneyFormatter.Mode.SHORTER);
  }

  /**
   * This reuses the CompactMoney binding as its base, so both formatters share the compact layout,
   * and the wrapper adds accounting presentation.
   */
  @CompactAccountingFormat //
  @Provides static
  Formatter<Money> provideCompactAccountingFormatter(@CompactMoney Formatter<Money> base, Res res) {
    return new AccountingFormatter(base, res);
  }

  @CompactShorterAccountingFormat //
  @Provides static
  Formatter<Money> provideCompactShorterAccountingFormatter(@CompactShorterMoney Formatter<Money> base, Res res) {
    // Same wrapping as above, over the CompactShorterMoney base.
    return new AccountingFormatter(base, res);
  }

  /** Formats tax percentages */
  @Provides @ForTaxPercentage //
  static Formatter<Percentage> provideTaxPercentageFormatter(Provider<Locale> locale, Res res) {
    return new TaxPercentageFormatter(locale, res);
  }
}
