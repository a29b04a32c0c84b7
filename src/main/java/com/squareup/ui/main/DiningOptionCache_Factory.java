/*
 * Builds DiningOptionCache instances for dependency injection, either through get() on a factory
 * from create or directly through newInstance.
 */
package com.squareup.ui.main;

import com.squareup.badbus.BadEventSink;
import com.squareup.cogs.Cogs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiningOptionCache_Factory implements Factory<DiningOptionCache> {
  private final Provider<Cogs> cogsProvider;

  private final Provider<BadEventSink> eventSinkProvider;

  public DiningOptionCache_Factory(
      Provider<Cogs> cogsProvider, Provider<BadEventSink> eventSinkProvider) {
    this.cogsProvider = cogsProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public DiningOptionCache get() {
    // The Cogs provider itself is handed over rather than an instance, so the cache calls get on
    // it each time it loads, while the event sink is resolved once here.
    return newInstance(cogsProvider, eventSinkProvider.get());
  }

  public static DiningOptionCache_Factory create(
      Provider<Cogs> cogsProvider, Provider<BadEventSink> eventSinkProvider) {
    return new DiningOptionCache_Factory(cogsProvider, eventSinkProvider);
  }

  public static DiningOptionCache newInstance(
      Provider<Cogs> cogsProvider, BadEventSink eventSink) {
    return new DiningOptionCache(cogsProvider, eventSink);
  }
}
