/*
 * Dagger factory that builds an AdvancedModifierLogger from three providers.
 */
package com.squareup.log.advancedmodifiers;

import com.squareup.analytics.Analytics;
import com.squareup.cogs.Cogs;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedModifierLogger_Factory implements Factory<AdvancedModifierLogger> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Cogs> cogsProvider;

  private final Provider<Analytics> analyticsProvider;

  public AdvancedModifierLogger_Factory(Provider<AccountStatusSettings> settingsProvider,
      Provider<Cogs> cogsProvider, Provider<Analytics> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.cogsProvider = cogsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks every provider for its current instance and builds a new logger, so loggers are
   * shared only if a caller keeps one.
   */
  @Override public AdvancedModifierLogger get() {
    return newInstance(settingsProvider.get(), cogsProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static AdvancedModifierLogger_Factory create(
      Provider<AccountStatusSettings> settingsProvider, Provider<Cogs> cogsProvider,
      Provider<Analytics> analyticsProvider) {
    return new AdvancedModifierLogger_Factory(settingsProvider, cogsProvider, analyticsProvider);
  }

  /**
   * Builds a logger directly from already-resolved dependencies, skipping the providers; get()
   * goes through here.
   */
  public static AdvancedModifierLogger newInstance(AccountStatusSettings settings, Cogs cogs,
      Analytics analytics) {
    return new AdvancedModifierLogger(settings, cogs, analytics);
  }
}
