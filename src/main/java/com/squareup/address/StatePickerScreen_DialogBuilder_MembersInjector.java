/*
 * Dagger members injector for StatePickerScreen.DialogBuilder: it holds providers for Res and
 * AddressLayoutRunner and, on injectMembers, takes one value from each and writes it into the
 * builder's res and runner fields. The static inject methods set a single field directly.
 */
package com.squareup.address;

import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatePickerScreen_DialogBuilder_MembersInjector
    implements MembersInjector<StatePickerScreen.DialogBuilder> {
  private final Provider<Res> resProvider;

  private final Provider<AddressLayoutRunner> runnerProvider;

  public StatePickerScreen_DialogBuilder_MembersInjector(Provider<Res> resProvider,
      Provider<AddressLayoutRunner> runnerProvider) {
    this.resProvider = resProvider;
    this.runnerProvider = runnerProvider;
  }

  public static MembersInjector<StatePickerScreen.DialogBuilder> create(Provider<Res> resProvider,
      Provider<AddressLayoutRunner> runnerProvider) {
    return new StatePickerScreen_DialogBuilder_MembersInjector(resProvider, runnerProvider);
  }

  @Override
  public void injectMembers(StatePickerScreen.DialogBuilder instance) {
    // Each injectMembers call asks both providers again; whether that returns a shared or new
    // object depends on the provider's binding.
    injectRes(instance, resProvider.get());
    injectRunner(instance, runnerProvider.get());
  }

  public static void injectRes(StatePickerScreen.DialogBuilder instance, Res res) {
    instance.res = res;
  }

  public static void injectRunner(StatePickerScreen.DialogBuilder instance,
      AddressLayoutRunner runner) {
    instance.runner = runner;
  }
}
