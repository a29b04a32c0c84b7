/*
 * Supplies EngineSwitchCountLogger to Dagger. get() resolves the AppEngineSelection and the
 * isSuperPosBinary Optional, then passes both to newInstance(), which calls the logger
 * constructor. Each get() produces a new logger.
 */
package com.squareup.log;

import com.squareup.appengine.selection.AppEngineSelection;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

public final class EngineSwitchCountLogger_Factory implements Factory<EngineSwitchCountLogger> {
  private final Provider<AppEngineSelection> appEngineSelectionProvider;

  /**
   * The Optional itself is what gets forwarded; it may be empty, and reading or defaulting its
   * value is left to the logger.
   */
  private final Provider<Optional<Boolean>> isSuperPosBinaryProvider;

  public EngineSwitchCountLogger_Factory(Provider<AppEngineSelection> appEngineSelectionProvider,
      Provider<Optional<Boolean>> isSuperPosBinaryProvider) {
    this.appEngineSelectionProvider = appEngineSelectionProvider;
    this.isSuperPosBinaryProvider = isSuperPosBinaryProvider;
  }

  @Override
  public EngineSwitchCountLogger get() {
    return newInstance(appEngineSelectionProvider.get(), isSuperPosBinaryProvider.get());
  }

  public static EngineSwitchCountLogger_Factory create(
      Provider<AppEngineSelection> appEngineSelectionProvider,
      Provider<Optional<Boolean>> isSuperPosBinaryProvider) {
    return new EngineSwitchCountLogger_Factory(appEngineSelectionProvider, isSuperPosBinaryProvider);
  }

  public static EngineSwitchCountLogger newInstance(AppEngineSelection appEngineSelection,
      Optional<Boolean> isSuperPosBinary) {
    return new EngineSwitchCountLogger(appEngineSelection, isSuperPosBinary);
  }
}
