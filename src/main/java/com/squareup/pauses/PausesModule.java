package com.squareup.pauses;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the activity's {@link PauseAndResumePresenter} as the {@link PauseAndResumeRegistrar} that
 * activity-scoped services register with.
 */
@Module
public abstract class PausesModule {
  @Binds abstract PauseAndResumeRegistrar bindPauseAndResumeRegistrar(
      PauseAndResumePresenter presenter);
}
