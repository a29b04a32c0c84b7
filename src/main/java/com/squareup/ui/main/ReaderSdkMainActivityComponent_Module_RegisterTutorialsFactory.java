/*
 * Supplies the list of RegisterTutorial objects from the static provider on
 * ReaderSdkMainActivityComponent.Module and rejects a null list. create() hands out one shared,
 * stateless factory instance.
 */
package com.squareup.ui.main;

import com.squareup.register.tutorial.RegisterTutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReaderSdkMainActivityComponent_Module_RegisterTutorialsFactory implements Factory<List<RegisterTutorial>> {
  @Override
  public List<RegisterTutorial> get() {
    return registerTutorials();
  }

  public static ReaderSdkMainActivityComponent_Module_RegisterTutorialsFactory create() {
    // The holder class defers building the factory until first use and keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static List<RegisterTutorial> registerTutorials() {
    // Only a null list is rejected, and an empty list is returned as is.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.registerTutorials(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_RegisterTutorialsFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_RegisterTutorialsFactory();
  }
}
