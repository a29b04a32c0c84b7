/*
 * Dagger factory that builds a new ActivityAppletClientActionTranslator through its no-argument
 * constructor on every get() call, while create() always returns the same factory, held in a
 * lazily loaded nested holder class.
 */
package com.squareup.ui.activity;

import dagger.internal.Factory;

public final class ActivityAppletClientActionTranslator_Factory
    implements Factory<ActivityAppletClientActionTranslator> {
  @Override
  public ActivityAppletClientActionTranslator get() {
    return newInstance();
  }

  public static ActivityAppletClientActionTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityAppletClientActionTranslator newInstance() {
    return new ActivityAppletClientActionTranslator();
  }

  private static final class InstanceHolder {
    private static final ActivityAppletClientActionTranslator_Factory INSTANCE =
        new ActivityAppletClientActionTranslator_Factory();
  }
}
