/*
 * Sets the five injected fields of a LoyaltyView from stored providers. injectMembers asks each
 * provider for a value on every call and passes it to a static setter. Code that already has a
 * value can call these setters directly. Whether repeated injections share an instance depends on
 * each provider's scope.
 */
package com.squareup.ui.buyer.loyalty;

import com.squareup.merchantimages.CuratedImage;
import com.squareup.text.scrubber.PhoneNumberScrubber;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the loyalty view's presenter, phone scrubber, merchant image,
 * resources and device.
 */
public final class LoyaltyView_MembersInjector implements MembersInjector<LoyaltyView> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<LoyaltyPresenter> presenterProvider;

  private final Provider<PhoneNumberScrubber> phoneNumberScrubberProvider;

  private final Provider<CuratedImage> curatedImageProvider;

  private final Provider<Res> resProvider;

  private final Provider<Device> deviceProvider;

  public LoyaltyView_MembersInjector(Provider<LoyaltyPresenter> presenterProvider,
      Provider<PhoneNumberScrubber> phoneNumberScrubberProvider,
      Provider<CuratedImage> curatedImageProvider, Provider<Res> resProvider,
      Provider<Device> deviceProvider) {
    this.presenterProvider = presenterProvider;
    this.phoneNumberScrubberProvider = phoneNumberScrubberProvider;
    this.curatedImageProvider = curatedImageProvider;
    this.resProvider = resProvider;
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<LoyaltyView> create(Provider<LoyaltyPresenter> presenterProvider,
      Provider<PhoneNumberScrubber> phoneNumberScrubberProvider,
      Provider<CuratedImage> curatedImageProvider, Provider<Res> resProvider,
      Provider<Device> deviceProvider) {
    return new LoyaltyView_MembersInjector(presenterProvider, phoneNumberScrubberProvider,
        curatedImageProvider, resProvider, deviceProvider);
  }

  @Override
  public void injectMembers(LoyaltyView instance) {
    // Each get() happens here, once per injected view; if a provider throws, the fields after it
    // stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPhoneNumberScrubber(instance, phoneNumberScrubberProvider.get());
    injectCuratedImage(instance, curatedImageProvider.get());
    injectRes(instance, resProvider.get());
    injectDevice(instance, deviceProvider.get());
  }

  /**
   * These setters write the view's package-private fields directly, which only works because this
   * class shares LoyaltyView's package.
   */
  public static void injectPresenter(LoyaltyView instance, LoyaltyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhoneNumberScrubber(LoyaltyView instance,
      PhoneNumberScrubber phoneNumberScrubber) {
    instance.phoneNumberScrubber = phoneNumberScrubber;
  }

  public static void injectCuratedImage(LoyaltyView instance, CuratedImage curatedImage) {
    instance.curatedImage = curatedImage;
  }

  public static void injectRes(LoyaltyView instance, Res res) {
    instance.res = res;
  }

  public static void injectDevice(LoyaltyView instance, Device device) {
    instance.device = device;
  }
}
