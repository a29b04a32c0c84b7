/*
 * Supplies the set of DevelopmentDrawerSection values contributed by
 * ReleaseDevelopmentDrawerModule.Companion. The factory itself is stateless and shared through
 * create(), while every get() asks the companion for the set again.
 */
package com.squareup.development.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ReleaseDevelopmentDrawerModule_Companion_ContributeAppInfoSectionFactory implements Factory<Set<DevelopmentDrawerSection>> {
  @Override
  public Set<DevelopmentDrawerSection> get() {
    return contributeAppInfoSection();
  }

  public static ReleaseDevelopmentDrawerModule_Companion_ContributeAppInfoSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<DevelopmentDrawerSection> contributeAppInfoSection() {
    // A null set from the companion is rejected here rather than being injected, so consumers can
    // rely on a non-null set.
    return Preconditions.checkNotNull(ReleaseDevelopmentDrawerModule.Companion.contributeAppInfoSection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ReleaseDevelopmentDrawerModule_Companion_ContributeAppInfoSectionFactory INSTANCE = new ReleaseDevelopmentDrawerModule_Companion_ContributeAppInfoSectionFactory();
  }
}
