/*
 * Builds SystemPermissionsPresenter from three providers: the asked-permissions preference, the
 * pause and resume presenter, and the permissions checker. get() takes a value from each provider
 * and passes them to newInstance. newInstance calls the presenter's constructor with the arguments
 * in that same order. create is equivalent to the constructor.
 */
package com.squareup.ui.systempermissions;

import shadow.com.f2prateek.rx.preferences2.Preference;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.systempermissions.SystemPermissionsChecker;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SystemPermissionsPresenter_Factory implements Factory<SystemPermissionsPresenter> {
  private final Provider<Preference<Set<SystemPermission>>> askedPermissionsProvider;

  private final Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider;

  private final Provider<SystemPermissionsChecker> checkerProvider;

  public SystemPermissionsPresenter_Factory(
      Provider<Preference<Set<SystemPermission>>> askedPermissionsProvider,
      Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider,
      Provider<SystemPermissionsChecker> checkerProvider) {
    this.askedPermissionsProvider = askedPermissionsProvider;
    this.pauseAndResumePresenterProvider = pauseAndResumePresenterProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public SystemPermissionsPresenter get() {
    // Nothing is cached here, so each call builds a new presenter with its own listener list and
    // relay; any sharing has to come from how this factory is scoped.
    return newInstance(askedPermissionsProvider.get(), pauseAndResumePresenterProvider.get(), checkerProvider.get());
  }

  public static SystemPermissionsPresenter_Factory create(
      Provider<Preference<Set<SystemPermission>>> askedPermissionsProvider,
      Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider,
      Provider<SystemPermissionsChecker> checkerProvider) {
    return new SystemPermissionsPresenter_Factory(askedPermissionsProvider, pauseAndResumePresenterProvider, checkerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a presenter without wrapping
   * them in providers.
   */
  public static SystemPermissionsPresenter newInstance(
      Preference<Set<SystemPermission>> askedPermissions,
      PauseAndResumePresenter pauseAndResumePresenter, SystemPermissionsChecker checker) {
    return new SystemPermissionsPresenter(askedPermissions, pauseAndResumePresenter, checker);
  }
}
