/*
 * Supplies CnpFeesMessageHelper instances by holding a Provider for each of its five constructor
 * arguments. get() resolves every provider once per call, in constructor order, and hands the
 * values to newInstance, which invokes the helper's non-public @Inject constructor. create only
 * wraps the providers in a new factory.
 */
package com.squareup.cnp;

import android.app.Application;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.RateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CnpFeesMessageHelper_Factory implements Factory<CnpFeesMessageHelper> {
  /**
   * Providers stay unresolved until get(), so each requested helper receives whatever Features,
   * settings, formatter and link helper the providers return at that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RateFormatter> rateFormatterProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<LinkSpanDataHelper> linkSpanDataHelperProvider;

  public CnpFeesMessageHelper_Factory(
      Provider<Application> applicationProvider,
      Provider<Features> featuresProvider,
      Provider<RateFormatter> rateFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LinkSpanDataHelper> linkSpanDataHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.featuresProvider = featuresProvider;
    this.rateFormatterProvider = rateFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.linkSpanDataHelperProvider = linkSpanDataHelperProvider;
  }

  @Override
  public CnpFeesMessageHelper get() {
    // The Application from the first provider is passed where the helper expects its Context,
    // which the helper later uses to format link text.
    return newInstance(
        applicationProvider.get(),
        featuresProvider.get(),
        rateFormatterProvider.get(),
        settingsProvider.get(),
        linkSpanDataHelperProvider.get());
  }

  public static CnpFeesMessageHelper_Factory create(
      Provider<Application> applicationProvider,
      Provider<Features> featuresProvider,
      Provider<RateFormatter> rateFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LinkSpanDataHelper> linkSpanDataHelperProvider) {
    return new CnpFeesMessageHelper_Factory(
        applicationProvider,
        featuresProvider,
        rateFormatterProvider,
        settingsProvider,
        linkSpanDataHelperProvider);
  }

  /**
   * Being in the same package as the helper is what lets this method reach a constructor that is
   * not public.
   */
  public static CnpFeesMessageHelper newInstance(
      Application context,
      Features features,
      RateFormatter rateFormatter,
      AccountStatusSettings settings,
      LinkSpanDataHelper linkSpanDataHelper) {
    return new CnpFeesMessageHelper(context, features, rateFormatter, settings, linkSpanDataHelper);
  }
}
