/*
 * Dagger factory that builds RealLibraryListPresenter from eight providers: device, resources,
 * account status settings, list manager, list assistant, entry handler, configuration and adapter
 * factory. The constructor only stores the providers; get resolves all eight and hands them to
 * newInstance, which calls the presenter's constructor in the same order. Every get returns a new
 * presenter instance.
 */
package com.squareup.librarylist;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealLibraryListPresenter_Factory implements Factory<RealLibraryListPresenter> {
  private final Provider<Device> deviceProvider;

  private final Provider<Res> resProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<LibraryListManager> libraryListManagerProvider;

  private final Provider<LibraryListAssistant> libraryListAssistantProvider;

  private final Provider<LibraryListEntryHandler> entryHandlerProvider;

  private final Provider<LibraryListConfiguration> configurationProvider;

  private final Provider<LibraryListAdapter.Factory> libraryListAdapterFactoryProvider;

  /**
   * Providers are held unresolved, so creating this factory triggers none of the presenter's
   * dependencies.
   */
  public RealLibraryListPresenter_Factory(
      Provider<Device> deviceProvider,
      Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LibraryListManager> libraryListManagerProvider,
      Provider<LibraryListAssistant> libraryListAssistantProvider,
      Provider<LibraryListEntryHandler> entryHandlerProvider,
      Provider<LibraryListConfiguration> configurationProvider,
      Provider<LibraryListAdapter.Factory> libraryListAdapterFactoryProvider) {
    this.deviceProvider = deviceProvider;
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.libraryListManagerProvider = libraryListManagerProvider;
    this.libraryListAssistantProvider = libraryListAssistantProvider;
    this.entryHandlerProvider = entryHandlerProvider;
    this.configurationProvider = configurationProvider;
    this.libraryListAdapterFactoryProvider = libraryListAdapterFactoryProvider;
  }

  @Override
  public RealLibraryListPresenter get() {
    // Each provider is called once per get, in field order, so any dependency a provider builds on
    // demand is built again for every presenter requested.
    return newInstance(
        deviceProvider.get(),
        resProvider.get(),
        settingsProvider.get(),
        libraryListManagerProvider.get(),
        libraryListAssistantProvider.get(),
        entryHandlerProvider.get(),
        configurationProvider.get(),
        libraryListAdapterFactoryProvider.get());
  }

  /**
   * Static creation hook for wiring code, identical in effect to the constructor.
   */
  public static RealLibraryListPresenter_Factory create(
      Provider<Device> deviceProvider,
      Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LibraryListManager> libraryListManagerProvider,
      Provider<LibraryListAssistant> libraryListAssistantProvider,
      Provider<LibraryListEntryHandler> entryHandlerProvider,
      Provider<LibraryListConfiguration> configurationProvider,
      Provider<LibraryListAdapter.Factory> libraryListAdapterFactoryProvider) {
    return new RealLibraryListPresenter_Factory(deviceProvider, resProvider, settingsProvider,
        libraryListManagerProvider, libraryListAssistantProvider, entryHandlerProvider,
        configurationProvider, libraryListAdapterFactoryProvider);
  }

  /**
   * Performs the same constructor call that SimpleLibraryListModule makes directly, where the
   * assistant, entry handler and configuration passed are the Simple variants.
   */
  public static RealLibraryListPresenter newInstance(Device device, Res res,
      AccountStatusSettings settings, LibraryListManager libraryListManager,
      LibraryListAssistant libraryListAssistant, LibraryListEntryHandler entryHandler,
      LibraryListConfiguration configuration,
      LibraryListAdapter.Factory libraryListAdapterFactory) {
    return new RealLibraryListPresenter(device, res, settings, libraryListManager,
        libraryListAssistant, entryHandler, configuration, libraryListAdapterFactory);
  }
}
