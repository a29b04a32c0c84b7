/*
 * Dagger members injector that sets the runner field on a
 * LegacyNohoDatePickerDialogScreen.DialogBuilder. injectMembers asks the provider for a runner on
 * each call and passes it to the static injectRunner, which writes the field directly and can also
 * be called on its own.
 */
package com.squareup.register.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyNohoDatePickerDialogScreen_DialogBuilder_MembersInjector implements MembersInjector<LegacyNohoDatePickerDialogScreen.DialogBuilder> {
  private final Provider<LegacyNohoDatePickerRunner> runnerProvider;

  public LegacyNohoDatePickerDialogScreen_DialogBuilder_MembersInjector(
      Provider<LegacyNohoDatePickerRunner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  public static MembersInjector<LegacyNohoDatePickerDialogScreen.DialogBuilder> create(
      Provider<LegacyNohoDatePickerRunner> runnerProvider) {
    return new LegacyNohoDatePickerDialogScreen_DialogBuilder_MembersInjector(runnerProvider);
  }

  @Override
  public void injectMembers(LegacyNohoDatePickerDialogScreen.DialogBuilder instance) {
    // Whether each call yields a new or a shared runner depends on how the provider is bound.
    injectRunner(instance, runnerProvider.get());
  }

  public static void injectRunner(LegacyNohoDatePickerDialogScreen.DialogBuilder instance,
      LegacyNohoDatePickerRunner runner) {
    instance.runner = runner;
  }
}
