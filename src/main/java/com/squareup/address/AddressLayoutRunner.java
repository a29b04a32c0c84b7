/*
 * Holds an address form's selected state code and postal code, and turns each accepted US ZIP code
 * into a postal-location lookup whose result is delivered on the main scheduler. Input comes in
 * through onPickState and onPostalCodeEntered and goes into two BehaviorRelays. The view observes
 * them through onStateChanged and onPostalCodeChanged. reset builds the relays and the derived
 * postal stream, and initFor calls it whenever the parent path changes, so observers must
 * subscribe again after such a change.
 */
package com.squareup.address;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.CountryCode;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.address.AddressService;
import com.squareup.server.address.PostalCodeResponse;
import com.squareup.server.address.PostalLocation;
import com.squareup.text.PostalCodes;
import com.squareup.thread.Main;
import com.squareup.user.MerchantCountryCodeProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Scope;

import shadow.flow.Flow;
import shadow.flow.path.Path;

public class AddressLayoutRunner {
  /**
   * Sentinel pushed for non-ZIP input; the stream built in reset answers it with
   * EMPTY_POSTAL_RESPONSE without calling the service.
   */
  private static final String NO_POSTAL_CODE = "";
  private static final PostalCodeResponse EMPTY_POSTAL_RESPONSE =
      new PostalCodeResponse(Collections.<PostalLocation>emptyList());

  private final AddressService addressService;
  private final MerchantCountryCodeProvider countryCodeProvider;
  private final Flow flow;
  private final Scheduler mainScheduler;

  /**
   * Replaced on every reset, so streams handed out before a parent change stop receiving values.
   */
  private BehaviorRelay<String> state;
  private Observable<PostalCodeResponse> postalCodeResponse;

  private BehaviorRelay<String> postalCode;
  /**
   * Last raw value passed to onPostalCodeEntered, stored before the ZIP check; null after reset so
   * the first entry always passes.
   */
  private String previousPostcode;

  private Path parentKey;

  @Inject
  public AddressLayoutRunner(AddressService addressService, @Main Scheduler mainScheduler,
      MerchantCountryCodeProvider countryCodeProvider, Flow flow) {
    this.addressService = addressService;
    this.mainScheduler = mainScheduler;
    this.countryCodeProvider = countryCodeProvider;
    this.flow = flow;

    reset();
  }

  /**
   * Emits one item, built on each call from the merchant's current country code.
   */
  Observable<AddressViewData> viewData() {
    return Observable.just(new AddressViewData(countryCodeProvider.getCountryCode()));
  }

  public Observable<String> onStateChanged() {
    return state;
  }

  public Observable<PostalCodeResponse> onPostalCodeChanged() {
    return postalCodeResponse;
  }

  public void pickState(CountryCode countryCode) {
    flow.set(new StatePickerScreen(countryCode));
  }

  public void onPickState(String code) {
    state.accept(code);
  }

  public void onPostalCodeEntered(String newPostalCode) {
    // Ignore repeats of the last entered value.
    if (newPostalCode.equals(previousPostcode)) {
      return;
    }

    // Stored before validation, so the same invalid text entered twice still pushes only one
    // sentinel.
    previousPostcode = newPostalCode;

    if (PostalCodes.isUsZipCode(newPostalCode)) {
      postalCode.accept(newPostalCode);
    } else {
      // Invalid text emits the sentinel so subscribers get an empty list instead of keeping
      // results for an older code; for example, "9410" after "94103" yields no locations.
      postalCode.accept(NO_POSTAL_CODE);
    }
  }

  public void initFor(Path parentKey) {
    // Compares by reference: the same Path instance keeps the current relays and previousPostcode,
    // while a different one starts fresh.
    if (this.parentKey != parentKey) {
      this.parentKey = parentKey;
      reset();
    }
  }

  private void reset() {
    previousPostcode = null;
    state = BehaviorRelay.create();
    postalCode = BehaviorRelay.create();

    // switchMapSingle disposes a lookup still pending when a newer code arrives, so a slow answer
    // for an older ZIP is never emitted.
    postalCodeResponse = postalCode.switchMapSingle(
        zipCode -> {
          if (NO_POSTAL_CODE.equals(zipCode)) {
            return Single.just(EMPTY_POSTAL_RESPONSE)
                .observeOn(mainScheduler);
          }

          // As in the sentinel branch, results are delivered on the main scheduler.
          return addressService.lookUp(zipCode).successOrFailure()
              .map(successOrFailure -> {
                if (successOrFailure instanceof SuccessOrFailure.HandleSuccess) {
                  return ((SuccessOrFailure.HandleSuccess<PostalCodeResponse>) successOrFailure)
                      .getResponse();
                }

                // Treat failures as no results.
                return EMPTY_POSTAL_RESPONSE;
              })
              .observeOn(mainScheduler);
        });
  }

  @Scope
  public @interface SharedScope {
  }

  static class AddressViewData {
    final CountryCode countryCode;
    final int apartmentHint;
    final int postalHint;
    final int stateHint;

    AddressViewData(CountryCode countryCode) {
      this.countryCode = countryCode;
      stateHint = CountryResources.stateHint(countryCode);
      postalHint = CountryResources.postalHint(countryCode);
      apartmentHint = CountryResources.apartmentHint(countryCode);
    }
  }
}
