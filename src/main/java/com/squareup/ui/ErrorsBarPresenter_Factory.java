/*
 * Supplies ErrorsBarPresenter instances for Dagger: create returns one shared factory held in a
 * lazily loaded holder class, and each get call builds a new presenter.
 */
package com.squareup.ui;

import dagger.internal.Factory;

public final class ErrorsBarPresenter_Factory implements Factory<ErrorsBarPresenter> {
  @Override
  public ErrorsBarPresenter get() {
    return newInstance();
  }

  public static ErrorsBarPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorsBarPresenter newInstance() {
    return new ErrorsBarPresenter();
  }

  private static final class InstanceHolder {
    private static final ErrorsBarPresenter_Factory INSTANCE = new ErrorsBarPresenter_Factory();
  }
}
