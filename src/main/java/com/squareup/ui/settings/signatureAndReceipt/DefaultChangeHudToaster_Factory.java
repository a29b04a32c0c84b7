/*
 * Dagger factory that builds DefaultChangeHudToaster instances from five providers. The
 * constructor only stores the providers. get resolves each one and hands the results to
 * newInstance. create is the static entry point for wiring the providers in, and newInstance lets
 * callers that already hold the dependencies build a toaster without providers.
 */
package com.squareup.ui.settings.signatureAndReceipt;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultChangeHudToaster_Factory implements Factory<DefaultChangeHudToaster> {
  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  public DefaultChangeHudToaster_Factory(Provider<HudToaster> hudToasterProvider,
      Provider<Res> resProvider, Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider) {
    this.hudToasterProvider = hudToasterProvider;
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
  }

  /**
   * Each call resolves every provider again and returns a new toaster, so nothing is cached here;
   * any sharing depends on the providers and the scope they come from.
   */
  @Override public DefaultChangeHudToaster get() {
    return newInstance(hudToasterProvider.get(), resProvider.get(), moneyFormatterProvider.get(),
        skipReceiptScreenSettingsProvider.get(), paperSignatureSettingsProvider.get());
  }

  public static DefaultChangeHudToaster_Factory create(Provider<HudToaster> hudToasterProvider,
      Provider<Res> resProvider, Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider) {
    // The providers are passed on in the same order the constructor declares them.
    return new DefaultChangeHudToaster_Factory(hudToasterProvider, resProvider, moneyFormatterProvider, skipReceiptScreenSettingsProvider, paperSignatureSettingsProvider);
  }

  public static DefaultChangeHudToaster newInstance(HudToaster hudToaster, Res res,
      Formatter<Money> moneyFormatter, SkipReceiptScreenSettings skipReceiptScreenSettings,
      PaperSignatureSettings paperSignatureSettings) {
    // Arguments go straight to the injected constructor in its parameter order, so any change to
    // that constructor must be mirrored here and in get.
    return new DefaultChangeHudToaster(hudToaster, res, moneyFormatter, skipReceiptScreenSettings, paperSignatureSettings);
  }
}
