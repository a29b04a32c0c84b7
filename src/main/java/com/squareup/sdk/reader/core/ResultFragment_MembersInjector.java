/*
 * Fills the six dependency fields of an existing ResultFragment for Dagger: the checkout, reader
 * and customer-card managers, the ResultFragmentManager, the Application and the ClientIdProvider.
 * The injector keeps one Provider per field. injectMembers pulls a value from each provider and
 * hands it to a matching static setter that writes the field directly. Because the setters assign
 * fields rather than call methods, those fields must be visible from this package, and they are
 * set only after the fragment already exists.
 */
package com.squareup.sdk.reader.core;

import android.app.Application;

import com.squareup.sdk.reader.ClientIdProvider;
import com.squareup.sdk.reader.checkout.IntentCheckoutManager;
import com.squareup.sdk.reader.crm.IntentCustomerCardManager;
import com.squareup.sdk.reader.hardware.IntentReaderManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  // Providers are held instead of values, so each injection asks for a value; whether that is a
  // new object or a shared one depends on the provider.
  private final Provider<IntentCheckoutManager> checkoutManagerProvider;

  private final Provider<IntentReaderManager> readerManagerProvider;

  private final Provider<IntentCustomerCardManager> customerCardManagerProvider;

  private final Provider<ResultFragmentManager> resultFragmentManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ClientIdProvider> clientIdProvider;

  public ResultFragment_MembersInjector(
      Provider<IntentCheckoutManager> checkoutManagerProvider,
      Provider<IntentReaderManager> readerManagerProvider,
      Provider<IntentCustomerCardManager> customerCardManagerProvider,
      Provider<ResultFragmentManager> resultFragmentManagerProvider,
      Provider<Application> applicationProvider,
      Provider<ClientIdProvider> clientIdProvider) {
    this.checkoutManagerProvider = checkoutManagerProvider;
    this.readerManagerProvider = readerManagerProvider;
    this.customerCardManagerProvider = customerCardManagerProvider;
    this.resultFragmentManagerProvider = resultFragmentManagerProvider;
    this.applicationProvider = applicationProvider;
    this.clientIdProvider = clientIdProvider;
  }

  // This only wraps the six providers, and nothing is resolved until injectMembers runs.
  public static MembersInjector<ResultFragment> create(
      Provider<IntentCheckoutManager> checkoutManagerProvider,
      Provider<IntentReaderManager> readerManagerProvider,
      Provider<IntentCustomerCardManager> customerCardManagerProvider,
      Provider<ResultFragmentManager> resultFragmentManagerProvider,
      Provider<Application> applicationProvider,
      Provider<ClientIdProvider> clientIdProvider) {
    return new ResultFragment_MembersInjector(checkoutManagerProvider, readerManagerProvider, customerCardManagerProvider, resultFragmentManagerProvider, applicationProvider, clientIdProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // Fields are filled in a fixed order with one provider call each, so a provider that throws
    // leaves the later fields of the fragment unset.
    injectCheckoutManager(instance, checkoutManagerProvider.get());
    injectReaderManager(instance, readerManagerProvider.get());
    injectCustomerCardManager(instance, customerCardManagerProvider.get());
    injectResultFragmentManager(instance, resultFragmentManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectClientIdProvider(instance, clientIdProvider.get());
  }

  // The static setters let a caller inject one field on its own, without building the injector or
  // touching the other providers.
  public static void injectCheckoutManager(ResultFragment instance,
      IntentCheckoutManager checkoutManager) {
    instance.checkoutManager = checkoutManager;
  }

  public static void injectReaderManager(ResultFragment instance,
      IntentReaderManager readerManager) {
    instance.readerManager = readerManager;
  }

  public static void injectCustomerCardManager(ResultFragment instance,
      IntentCustomerCardManager customerCardManager) {
    instance.customerCardManager = customerCardManager;
  }

  public static void injectResultFragmentManager(ResultFragment instance,
      ResultFragmentManager resultFragmentManager) {
    instance.resultFragmentManager = resultFragmentManager;
  }

  public static void injectApplication(ResultFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectClientIdProvider(ResultFragment instance,
      ClientIdProvider clientIdProvider) {
    instance.clientIdProvider = clientIdProvider;
  }
}
