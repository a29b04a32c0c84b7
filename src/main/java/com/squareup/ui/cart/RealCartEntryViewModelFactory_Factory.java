/*
 * Constructs RealCartEntryViewModelFactory objects by pulling six dependencies from providers and
 * calling the constructor directly, with no module method in between. Unlike the module-backed
 * provider, this one passes the Config fifth and the DurationFormatter last, matching the
 * constructor's parameter order. There is no null check, since a constructor result cannot be
 * null. Every get call creates a new instance.
 */
package com.squareup.ui.cart;

import android.app.Application;

import com.squareup.quantity.PerUnitFormatter;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCartEntryViewModelFactory_Factory implements Factory<RealCartEntryViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Res> resProvider;

  /**
   * The Config comes from whatever binding the graph holds for it; this class does not choose it.
   */
  private final Provider<RealCartEntryViewModelFactory.Config> configProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  public RealCartEntryViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<RealCartEntryViewModelFactory.Config> configProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.applicationProvider = applicationProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.resProvider = resProvider;
    this.configProvider = configProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public RealCartEntryViewModelFactory get() {
    // The argument order follows the constructor, so config is passed before durationFormatter,
    // the reverse of the module provide methods.
    return newInstance(applicationProvider.get(), perUnitFormatterProvider.get(), voidCompSettingsProvider.get(), resProvider.get(), configProvider.get(), durationFormatterProvider.get());
  }

  public static RealCartEntryViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<RealCartEntryViewModelFactory.Config> configProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new RealCartEntryViewModelFactory_Factory(applicationProvider, perUnitFormatterProvider, voidCompSettingsProvider, resProvider, configProvider, durationFormatterProvider);
  }

  /**
   * Public so callers can build the object from plain values, using the same argument order as
   * get.
   */
  public static RealCartEntryViewModelFactory newInstance(Application application,
      PerUnitFormatter perUnitFormatter, VoidCompSettings voidCompSettings, Res res,
      RealCartEntryViewModelFactory.Config config,
      DurationFormatter durationFormatter) {
    return new RealCartEntryViewModelFactory(application, perUnitFormatter, voidCompSettings, res, config, durationFormatter);
  }
}
