/*
 * Dagger factory for a presenter with no dependencies. create returns one shared factory, held in
 * a lazily loaded holder class, while get builds a new presenter on each call.
 */
package com.squareup.pauses;

import dagger.internal.Factory;

public final class PauseAndResumePresenter_Factory implements Factory<PauseAndResumePresenter> {
  @Override
  public PauseAndResumePresenter get() {
    return newInstance();
  }

  public static PauseAndResumePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PauseAndResumePresenter newInstance() {
    return new PauseAndResumePresenter();
  }

  private static final class InstanceHolder {
    private static final PauseAndResumePresenter_Factory INSTANCE = new PauseAndResumePresenter_Factory();
  }
}
