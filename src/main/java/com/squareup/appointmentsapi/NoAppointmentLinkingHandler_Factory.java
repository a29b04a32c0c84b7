/*
 * Dagger factory that makes a new NoAppointmentLinkingHandler on each get() call, while create()
 * always returns one shared factory instance.
 */
package com.squareup.appointmentsapi;

import dagger.internal.Factory;

public final class NoAppointmentLinkingHandler_Factory implements Factory<NoAppointmentLinkingHandler> {
  @Override
  public NoAppointmentLinkingHandler get() {
    return newInstance();
  }

  public static NoAppointmentLinkingHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoAppointmentLinkingHandler newInstance() {
    return new NoAppointmentLinkingHandler();
  }

  /**
   * The holder class builds the shared factory the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NoAppointmentLinkingHandler_Factory INSTANCE = new NoAppointmentLinkingHandler_Factory();
  }
}
