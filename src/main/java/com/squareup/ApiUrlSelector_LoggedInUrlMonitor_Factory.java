/*
 * Builds ApiUrlSelector.LoggedInUrlMonitor instances for Dagger from providers for its two
 * dependencies. create() wraps the providers into a factory. newInstance() builds a monitor
 * directly from dependencies that are already resolved. get() joins the two by resolving both
 * providers and passing them to newInstance().
 */
package com.squareup;

import com.squareup.accountstatus.AccountStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiUrlSelector_LoggedInUrlMonitor_Factory implements Factory<ApiUrlSelector.LoggedInUrlMonitor> {
  private final Provider<AccountStatusProvider> accountStatusProvider;

  private final Provider<ApiUrlSelector> apiUrlSelectorProvider;

  public ApiUrlSelector_LoggedInUrlMonitor_Factory(
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<ApiUrlSelector> apiUrlSelectorProvider) {
    this.accountStatusProvider = accountStatusProvider;
    this.apiUrlSelectorProvider = apiUrlSelectorProvider;
  }

  @Override
  public ApiUrlSelector.LoggedInUrlMonitor get() {
    // Each call resolves both providers again and constructs a new monitor. Whether the selector
    // and account status provider are shared depends on how those bindings are scoped.
    return newInstance(accountStatusProvider.get(), apiUrlSelectorProvider.get());
  }

  public static ApiUrlSelector_LoggedInUrlMonitor_Factory create(
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<ApiUrlSelector> apiUrlSelectorProvider) {
    return new ApiUrlSelector_LoggedInUrlMonitor_Factory(accountStatusProvider, apiUrlSelectorProvider);
  }

  public static ApiUrlSelector.LoggedInUrlMonitor newInstance(
      AccountStatusProvider accountStatusProvider, ApiUrlSelector apiUrlSelector) {
    return new ApiUrlSelector.LoggedInUrlMonitor(accountStatusProvider, apiUrlSelector);
  }
}
