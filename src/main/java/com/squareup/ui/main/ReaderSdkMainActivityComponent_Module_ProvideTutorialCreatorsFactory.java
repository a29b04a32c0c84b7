/*
 * Supplies the list of TutorialCreator objects from the static provider on
 * ReaderSdkMainActivityComponent.Module and refuses a null list. The factory itself is one
 * stateless instance shared through create().
 */
package com.squareup.ui.main;

import com.squareup.tutorialv2.TutorialCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReaderSdkMainActivityComponent_Module_ProvideTutorialCreatorsFactory implements Factory<List<TutorialCreator>> {
  @Override
  public List<TutorialCreator> get() {
    return provideTutorialCreators();
  }

  public static ReaderSdkMainActivityComponent_Module_ProvideTutorialCreatorsFactory create() {
    // The holder class makes the JVM build the single factory lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static List<TutorialCreator> provideTutorialCreators() {
    // Only the list reference is checked, so an empty list or null elements pass through.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.provideTutorialCreators(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_ProvideTutorialCreatorsFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_ProvideTutorialCreatorsFactory();
  }
}
