/*
 * Dagger members injector that fills the view's presenter field with a value from the provider on
 * each injectMembers call.
 */
package com.squareup.ui.crm.v2.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseEnumAttributeViewV2_MembersInjector implements MembersInjector<ChooseEnumAttributeViewV2> {
  private final Provider<ChooseEnumAttributeScreenV2.Presenter> presenterProvider;

  public ChooseEnumAttributeViewV2_MembersInjector(
      Provider<ChooseEnumAttributeScreenV2.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseEnumAttributeViewV2> create(
      Provider<ChooseEnumAttributeScreenV2.Presenter> presenterProvider) {
    return new ChooseEnumAttributeViewV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseEnumAttributeViewV2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed as Object and cast back, so passing anything other than a Presenter
   * throws ClassCastException.
   */
  public static void injectPresenter(ChooseEnumAttributeViewV2 instance,
      Object presenter) {
    instance.presenter = (ChooseEnumAttributeScreenV2.Presenter) presenter;
  }
}
