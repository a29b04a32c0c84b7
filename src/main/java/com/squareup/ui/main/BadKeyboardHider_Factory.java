/*
 * Dagger factory for BadKeyboardHider: create returns one shared factory kept in a nested holder
 * class, while get and newInstance build a new BadKeyboardHider on each call.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;

public final class BadKeyboardHider_Factory implements Factory<BadKeyboardHider> {
  @Override
  public BadKeyboardHider get() {
    return newInstance();
  }

  public static BadKeyboardHider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadKeyboardHider newInstance() {
    return new BadKeyboardHider();
  }

  private static final class InstanceHolder {
    private static final BadKeyboardHider_Factory INSTANCE = new BadKeyboardHider_Factory();
  }
}
