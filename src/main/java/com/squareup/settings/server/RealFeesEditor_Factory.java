/*
 * Builds RealFeesEditor instances for Dagger from three providers kept in fields. get() resolves
 * the event sink and account status settings providers on each call. It passes the Cogs provider
 * through unresolved, so the editor itself decides when to obtain Cogs. create() and the
 * constructor only store providers, and newInstance() is the shared path that does the
 * construction.
 */
package com.squareup.settings.server;

import com.squareup.badbus.BadEventSink;
import com.squareup.cogs.Cogs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealFeesEditor_Factory implements Factory<RealFeesEditor> {
  private final Provider<Cogs> cogsProvider;

  private final Provider<BadEventSink> eventSinkProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  public RealFeesEditor_Factory(
      Provider<Cogs> cogsProvider,
      Provider<BadEventSink> eventSinkProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.cogsProvider = cogsProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  @Override
  public RealFeesEditor get() {
    // A new editor is built on every call; nothing is cached here.
    return newInstance(cogsProvider, eventSinkProvider.get(), accountStatusSettingsProvider.get());
  }

  public static RealFeesEditor_Factory create(
      Provider<Cogs> cogsProvider,
      Provider<BadEventSink> eventSinkProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new RealFeesEditor_Factory(cogsProvider, eventSinkProvider, accountStatusSettingsProvider);
  }

  public static RealFeesEditor newInstance(
      Provider<Cogs> cogsProvider,
      BadEventSink eventSink,
      AccountStatusSettings accountStatusSettings) {
    return new RealFeesEditor(cogsProvider, eventSink, accountStatusSettings);
  }
}
