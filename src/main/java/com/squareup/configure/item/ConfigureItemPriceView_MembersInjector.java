/*
 * Sets the presenter field of a ConfigureItemPriceView from a provider. The provider is resolved
 * once for each injectMembers call.
 */
package com.squareup.configure.item;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigureItemPriceView_MembersInjector
    implements MembersInjector<ConfigureItemPriceView> {
  private final Provider<ConfigureItemPriceScreen.Presenter> presenterProvider;

  public ConfigureItemPriceView_MembersInjector(
      Provider<ConfigureItemPriceScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigureItemPriceView> create(
      Provider<ConfigureItemPriceScreen.Presenter> presenterProvider) {
    return new ConfigureItemPriceView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfigureItemPriceView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes an Object and casts it, so passing anything other than a Presenter throws a
   * ClassCastException.
   */
  public static void injectPresenter(
      ConfigureItemPriceView instance, Object presenter) {
    instance.presenter = (ConfigureItemPriceScreen.Presenter) presenter;
  }
}
