package com.squareup.marin.widgets;

import dagger.Provides;

import javax.inject.Scope;

/**
 * Provides a new {@link MarinActionBar} for each request.
 *
 * All other ActionBars should inject their own MarinActionBar instance directly.
 */
@Deprecated @dagger.Module
public class MarinActionBarModule {
  /**
   * Not scoped, so every injection gets a separate presenter.
   */
  @Provides static MarinActionBar provideMarinActionBar() {
    return new MarinActionBar();
  }

  @Scope public @interface SharedScope {
  }
}
