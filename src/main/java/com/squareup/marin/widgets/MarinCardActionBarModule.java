/*
 * Supplies a new MarinCardActionBar on each request through a static provider, and declares a
 * scope annotation.
 */
package com.squareup.marin.widgets;

import dagger.Provides;

import javax.inject.Scope;

/**
 * Provides a {@link MarinCardActionBar}.
 */
@Deprecated
@dagger.Module
public class MarinCardActionBarModule {

  @Scope
  public @interface SharedScope {}

  @Provides static MarinCardActionBar provideMarinActionBarForCard() {
    return new MarinCardActionBar();
  }
}
