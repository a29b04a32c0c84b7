/*
 * Dagger Factory for GuestModeDefault.GuestMode: create() returns one shared factory, built lazily
 * by its holder class on first use, while get() and newInstance() construct a fresh GuestMode on
 * every call.
 */
package com.squareup.settings.server.passcode;

import dagger.internal.Factory;

public final class GuestModeDefault_GuestMode_Factory implements Factory<GuestModeDefault.GuestMode> {
  @Override
  public GuestModeDefault.GuestMode get() {
    return newInstance();
  }

  public static GuestModeDefault_GuestMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestModeDefault.GuestMode newInstance() {
    return new GuestModeDefault.GuestMode();
  }

  private static final class InstanceHolder {
    private static final GuestModeDefault_GuestMode_Factory INSTANCE = new GuestModeDefault_GuestMode_Factory();
  }
}
