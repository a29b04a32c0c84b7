/*
 * Gives the customer chooser view its presenter by taking one from the provider on each
 * injectMembers call and storing it in the view's presenter field.
 */
package com.squareup.ui.tender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCardOnFileCustomerViewV2_MembersInjector implements MembersInjector<ChooseCardOnFileCustomerViewV2> {
  private final Provider<ChooseCardOnFileCustomerScreenV2.Presenter> presenterProvider;

  public ChooseCardOnFileCustomerViewV2_MembersInjector(
      Provider<ChooseCardOnFileCustomerScreenV2.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCardOnFileCustomerViewV2> create(
      Provider<ChooseCardOnFileCustomerScreenV2.Presenter> presenterProvider) {
    return new ChooseCardOnFileCustomerViewV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCardOnFileCustomerViewV2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes the presenter as Object and casts it, so a value of any other type fails with
   * ClassCastException.
   */
  public static void injectPresenter(ChooseCardOnFileCustomerViewV2 instance, Object presenter) {
    instance.presenter = (ChooseCardOnFileCustomerScreenV2.Presenter) presenter;
  }
}
