/*
 * Dagger members injector that fills the runner and currentTime fields of a
 * LegacyNohoDatePickerView. injectMembers asks each provider once per call and passes the values
 * to static setters that assign the fields directly, so those fields cannot be private and the
 * setters can be used without a provider.
 */
package com.squareup.register.widgets;

import com.squareup.time.CurrentTime;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyNohoDatePickerView_MembersInjector implements MembersInjector<LegacyNohoDatePickerView> {
  private final Provider<LegacyNohoDatePickerRunner> runnerProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  public LegacyNohoDatePickerView_MembersInjector(
      Provider<LegacyNohoDatePickerRunner> runnerProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.runnerProvider = runnerProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  public static MembersInjector<LegacyNohoDatePickerView> create(
      Provider<LegacyNohoDatePickerRunner> runnerProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new LegacyNohoDatePickerView_MembersInjector(runnerProvider, currentTimeProvider);
  }

  @Override
  public void injectMembers(LegacyNohoDatePickerView instance) {
    // The runner is set before currentTime; a provider that throws leaves any later fields unset.
    injectRunner(instance, runnerProvider.get());
    injectCurrentTime(instance, currentTimeProvider.get());
  }

  public static void injectRunner(LegacyNohoDatePickerView instance,
      LegacyNohoDatePickerRunner runner) {
    instance.runner = runner;
  }

  public static void injectCurrentTime(LegacyNohoDatePickerView instance,
      CurrentTime currentTime) {
    instance.currentTime = currentTime;
  }
}
