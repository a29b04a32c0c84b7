/*
 * Dagger factory for ActivityAppletGateway.NoActivityAppletGateway: get() and newInstance() each
 * build a new gateway with no arguments, and create() always hands back one shared factory.
 */
package com.squareup.ui.activity;

import dagger.internal.Factory;

public final class ActivityAppletGateway_NoActivityAppletGateway_Factory
    implements Factory<ActivityAppletGateway.NoActivityAppletGateway> {
  @Override
  public ActivityAppletGateway.NoActivityAppletGateway get() {
    return newInstance();
  }

  public static ActivityAppletGateway_NoActivityAppletGateway_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityAppletGateway.NoActivityAppletGateway newInstance() {
    return new ActivityAppletGateway.NoActivityAppletGateway();
  }

  /**
   * The holder class is loaded only on the first create() call, so class initialisation builds the
   * shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ActivityAppletGateway_NoActivityAppletGateway_Factory INSTANCE =
        new ActivityAppletGateway_NoActivityAppletGateway_Factory();
  }
}
