/*
 * Builds SellerTipOptionFormatter instances for Dagger from providers of the application, its
 * Resources and the two formatters. get pulls a value from each provider on every call and builds
 * a new formatter through the injected constructor, which reads the row format from Resources at
 * that point. The static create wraps the providers, and newInstance builds directly from values.
 */
package com.squareup.text;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.protos.common.Money;
import com.squareup.util.Percentage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerTipOptionFormatter_Factory implements Factory<SellerTipOptionFormatter> {
  /**
   * Typed Application to match the injected constructor, which stores it as a Context for font
   * spans.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  public SellerTipOptionFormatter_Factory(Provider<Application> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
  }

  @Override
  public SellerTipOptionFormatter get() {
    // Each call yields a new formatter with a freshly read format string.
    return newInstance(contextProvider.get(), resourcesProvider.get(), moneyFormatterProvider.get(), percentageFormatterProvider.get());
  }

  public static SellerTipOptionFormatter_Factory create(Provider<Application> contextProvider,
      Provider<Resources> resourcesProvider, Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider) {
    return new SellerTipOptionFormatter_Factory(contextProvider, resourcesProvider, moneyFormatterProvider, percentageFormatterProvider);
  }

  /**
   * Uses the Resources-taking constructor, not the one that takes a format string.
   */
  public static SellerTipOptionFormatter newInstance(Application context, Resources resources,
      Formatter<Money> moneyFormatter, Formatter<Percentage> percentageFormatter) {
    return new SellerTipOptionFormatter(context, resources, moneyFormatter, percentageFormatter);
  }
}
