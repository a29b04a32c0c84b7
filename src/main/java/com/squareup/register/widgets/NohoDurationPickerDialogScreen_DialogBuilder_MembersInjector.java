/*
 * Dagger members injector that fills the runner and res fields of a
 * NohoDurationPickerDialogScreen.DialogBuilder. injectMembers takes one value from each provider
 * per call and passes it to a static setter that writes the field directly. The setters can also
 * be called alone when the values are already at hand.
 */
package com.squareup.register.widgets;

import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NohoDurationPickerDialogScreen_DialogBuilder_MembersInjector implements MembersInjector<NohoDurationPickerDialogScreen.DialogBuilder> {
  private final Provider<NohoDurationPickerRunner> runnerProvider;

  private final Provider<Res> resProvider;

  public NohoDurationPickerDialogScreen_DialogBuilder_MembersInjector(
      Provider<NohoDurationPickerRunner> runnerProvider, Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<NohoDurationPickerDialogScreen.DialogBuilder> create(
      Provider<NohoDurationPickerRunner> runnerProvider, Provider<Res> resProvider) {
    return new NohoDurationPickerDialogScreen_DialogBuilder_MembersInjector(runnerProvider, resProvider);
  }

  @Override
  public void injectMembers(NohoDurationPickerDialogScreen.DialogBuilder instance) {
    // The runner is set first; if the runner provider throws, res is never assigned.
    injectRunner(instance, runnerProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectRunner(NohoDurationPickerDialogScreen.DialogBuilder instance,
      NohoDurationPickerRunner runner) {
    instance.runner = runner;
  }

  public static void injectRes(NohoDurationPickerDialogScreen.DialogBuilder instance, Res res) {
    instance.res = res;
  }
}
