/*
 * Fills the five @Inject fields of ChooseCustomer2ViewV2: injectMembers takes one value from each
 * provider, presenter first, and passes it to the matching static setter. The static setters can
 * also be called alone to set a single field.
 */
package com.squareup.ui.crm.v2;

import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class ChooseCustomer2ViewV2_MembersInjector implements MembersInjector<ChooseCustomer2ViewV2> {
  private final Provider<ChooseCustomer2ScreenV2.Presenter> presenterProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  public ChooseCustomer2ViewV2_MembersInjector(
      Provider<ChooseCustomer2ScreenV2.Presenter> presenterProvider,
      Provider<Device> deviceProvider, Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<Locale> localeProvider, Provider<Res> resProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceProvider = deviceProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
  }

  /**
   * Same as the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<ChooseCustomer2ViewV2> create(
      Provider<ChooseCustomer2ScreenV2.Presenter> presenterProvider,
      Provider<Device> deviceProvider, Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<Locale> localeProvider, Provider<Res> resProvider) {
    return new ChooseCustomer2ViewV2_MembersInjector(presenterProvider, deviceProvider, phoneNumberHelperProvider, localeProvider, resProvider);
  }

  /**
   * Each call reads every provider once, so the view gets whatever instance each provider yields
   * at that moment.
   */
  @Override
  public void injectMembers(ChooseCustomer2ViewV2 instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
    injectLocale(instance, localeProvider.get());
    injectRes(instance, resProvider.get());
  }

  /**
   * Takes Object and casts, so any argument that is not a Presenter fails with ClassCastException
   * when called.
   */
  public static void injectPresenter(ChooseCustomer2ViewV2 instance,
      Object presenter) {
    instance.presenter = (ChooseCustomer2ScreenV2.Presenter) presenter;
  }

  public static void injectDevice(ChooseCustomer2ViewV2 instance, Device device) {
    instance.device = device;
  }

  public static void injectPhoneNumberHelper(ChooseCustomer2ViewV2 instance,
      PhoneNumberHelper phoneNumberHelper) {
    instance.phoneNumberHelper = phoneNumberHelper;
  }

  public static void injectLocale(ChooseCustomer2ViewV2 instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectRes(ChooseCustomer2ViewV2 instance, Res res) {
    instance.res = res;
  }
}
