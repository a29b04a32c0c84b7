/*
 * Dagger module that wires a library list from the Simple configuration, assistant and entry
 * handler, with placeholders fixed when the module is constructed. provideLibraryListManager
 * builds the real manager around that configuration and a searcher, and
 * provideLibraryListStateManager exposes the same object as the LibraryListManager the presenter
 * receives.
 */
package com.squareup.librarylist;

import com.squareup.analytics.Analytics;
import com.squareup.cogs.Cogs;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.Main;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.Provides;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.List;

import javax.inject.Scope;

/**
 * A dependency module that provides the pieces needed to host the library list.
 */
@dagger.Module
public class SimpleLibraryListModule {

  /**
   * Held as passed and given to every configuration this module provides.
   */
  private final List<LibraryListConfiguration.Placeholder> placeholders;

  public SimpleLibraryListModule(List<LibraryListConfiguration.Placeholder> placeholders) {
    this.placeholders = placeholders;
  }

  @Scope
  public @interface SharedScope {
  }

  /**
   * No provider method here carries a scope annotation, so Dagger calls each one again for every
   * request.
   */
  @Provides LibraryListPresenter provideLibraryListPresenter(Device device, Res res,
      AccountStatusSettings settings,
      LibraryListManager libraryListManager, SimpleEntryHandler entryHandler,
      SimpleLibraryListConfiguration configuration, SimpleLibraryListAssistant assistant,
      LibraryListAdapter.Factory libraryListAdapter) {
    return new RealLibraryListPresenter(device, res, settings, libraryListManager, assistant,
        entryHandler, configuration, libraryListAdapter);
  }

  @Provides RealLibraryListManager provideLibraryListManager(Analytics analytics,
      Device device, SimpleLibraryListConfiguration configuration, LibraryListSearcher searcher,
      @Main Scheduler scheduler) {
    return new RealLibraryListManager(analytics, device, configuration, searcher, scheduler);
  }

  @Provides LibraryListSearcher provideLibraryListSearcher(Cogs cogs) {
    return new RealLibraryListSearcher(cogs);
  }

  @Provides SimpleLibraryListConfiguration provideLibraryListConfiguration() {
    // The second configuration argument is always an empty list from this module.
    return new SimpleLibraryListConfiguration(placeholders, Collections.emptyList());
  }

  @Provides SimpleLibraryListAssistant provideSimpleLibraryListAssistant() {
    return new SimpleLibraryListAssistant();
  }

  @Provides SimpleEntryHandler provideEntryHandler() {
    return new SimpleEntryHandler();
  }

  /**
   * Binds the interface to the concrete manager, so the presenter and any other LibraryListManager
   * consumer get the object built by provideLibraryListManager.
   */
  @Provides LibraryListManager provideLibraryListStateManager(RealLibraryListManager manager) {
    return manager;
  }
}
