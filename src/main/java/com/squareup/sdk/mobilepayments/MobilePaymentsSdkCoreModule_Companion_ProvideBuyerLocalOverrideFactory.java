/*
 * Builds a BuyerLocaleOverride from four injected inputs: resources, the Application, a Locale and
 * a MoneyFormatter. The factory stores only providers. On each get() it pulls a value from every
 * provider and passes them to the module's static provider method. Nothing is cached here, so
 * whether the inputs are shared depends on how those providers are scoped.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.money.MoneyFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory implements Factory<BuyerLocaleOverride> {
  private final Provider<Res> resProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory(
      Provider<Res> resProvider, Provider<Application> applicationProvider,
      Provider<Locale> localeProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.resProvider = resProvider;
    this.applicationProvider = applicationProvider;
    this.localeProvider = localeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public BuyerLocaleOverride get() {
    // Providers are read left to right (res, application, locale, moneyFormatter), matching the
    // module method's parameter order.
    return provideBuyerLocalOverride(resProvider.get(), applicationProvider.get(), localeProvider.get(), moneyFormatterProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory create(
      Provider<Res> resProvider, Provider<Application> applicationProvider,
      Provider<Locale> localeProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory(resProvider, applicationProvider, localeProvider, moneyFormatterProvider);
  }

  /**
   * Static entry point for callers that already hold the four values; a null result from the
   * module raises NullPointerException.
   */
  public static BuyerLocaleOverride provideBuyerLocalOverride(Res res, Application application,
      Locale locale, MoneyFormatter moneyFormatter) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideBuyerLocalOverride(res, application, locale, moneyFormatter));
  }
}
