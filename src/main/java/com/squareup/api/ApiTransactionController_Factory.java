/*
 * Builds ApiTransactionController instances for dependency injection: one Provider is kept per
 * constructor argument, and get() draws a value from each provider on every call, unboxes the
 * Boolean, and passes everything through newInstance. create() is a static way to build the
 * factory, and newInstance builds a controller directly from ready values. Whether instances are
 * shared depends only on the providers supplied.
 */
package com.squareup.api;

import android.content.res.Resources;

import com.squareup.analytics.Analytics;
import com.squareup.payment.Transaction;
import com.squareup.ui.main.Home;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiTransactionController_Factory implements Factory<ApiTransactionController> {
  private final Provider<Clock> clockProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ApiRequestController> apiRequestControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Its Boolean is unboxed in get(), so a provider returning null throws NullPointerException
   * there.
   */
  private final Provider<Boolean> isReaderSdkProvider;

  private final Provider<String> userTokenProvider;

  private final Provider<Home> homeProvider;

  private final Provider<ApiTransactionState> apiStateProvider;

  public ApiTransactionController_Factory(Provider<Clock> clockProvider,
      Provider<Transaction> transactionProvider, Provider<Resources> resourcesProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<Boolean> isReaderSdkProvider,
      Provider<String> userTokenProvider, Provider<Home> homeProvider,
      Provider<ApiTransactionState> apiStateProvider) {
    this.clockProvider = clockProvider;
    this.transactionProvider = transactionProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiRequestControllerProvider = apiRequestControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
    this.userTokenProvider = userTokenProvider;
    this.homeProvider = homeProvider;
    this.apiStateProvider = apiStateProvider;
  }

  /**
   * Each call yields a new controller, built from whatever the providers return at that moment.
   */
  @Override
  public ApiTransactionController get() {
    return newInstance(clockProvider.get(), transactionProvider.get(), resourcesProvider.get(),
        apiRequestControllerProvider.get(), analyticsProvider.get(),
        isReaderSdkProvider.get().booleanValue(), userTokenProvider.get(), homeProvider.get(),
        apiStateProvider.get());
  }

  /**
   * Same as the constructor; it only gives callers a static entry point.
   */
  public static ApiTransactionController_Factory create(Provider<Clock> clockProvider,
      Provider<Transaction> transactionProvider, Provider<Resources> resourcesProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<Boolean> isReaderSdkProvider,
      Provider<String> userTokenProvider, Provider<Home> homeProvider,
      Provider<ApiTransactionState> apiStateProvider) {
    return new ApiTransactionController_Factory(clockProvider, transactionProvider,
        resourcesProvider, apiRequestControllerProvider, analyticsProvider, isReaderSdkProvider,
        userTokenProvider, homeProvider, apiStateProvider);
  }

  /**
   * Lets a controller be built without providers, with the same argument order as the constructor.
   */
  public static ApiTransactionController newInstance(Clock clock, Transaction transaction,
      Resources resources, ApiRequestController apiRequestController, Analytics analytics,
      boolean isReaderSdk, String userToken, Home home, ApiTransactionState apiState) {
    return new ApiTransactionController(clock, transaction, resources, apiRequestController,
        analytics, isReaderSdk, userToken, home, apiState);
  }
}
