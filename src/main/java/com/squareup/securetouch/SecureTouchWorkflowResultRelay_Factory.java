/*
 * create() hands out one shared factory, and each get() constructs a new
 * SecureTouchWorkflowResultRelay with no dependencies, so any sharing of one relay has to come
 * from scoping outside this class.
 */
package com.squareup.securetouch;

import dagger.internal.Factory;

public final class SecureTouchWorkflowResultRelay_Factory implements Factory<SecureTouchWorkflowResultRelay> {
  @Override
  public SecureTouchWorkflowResultRelay get() {
    return newInstance();
  }

  public static SecureTouchWorkflowResultRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureTouchWorkflowResultRelay newInstance() {
    return new SecureTouchWorkflowResultRelay();
  }

  private static final class InstanceHolder {
    private static final SecureTouchWorkflowResultRelay_Factory INSTANCE = new SecureTouchWorkflowResultRelay_Factory();
  }
}
