/*
 * Dagger factory for a ViewCustomerWrapperWorkflowEventNotifier that needs no dependencies.
 * create() returns one shared factory held in a nested holder class, while get() and newInstance()
 * build a new notifier on every call.
 */
package com.squareup.ui.crm.eventnotifiers;

import dagger.internal.Factory;

public final class ViewCustomerWrapperWorkflowEventNotifier_Factory implements Factory<ViewCustomerWrapperWorkflowEventNotifier> {
  @Override
  public ViewCustomerWrapperWorkflowEventNotifier get() {
    return newInstance();
  }

  public static ViewCustomerWrapperWorkflowEventNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewCustomerWrapperWorkflowEventNotifier newInstance() {
    return new ViewCustomerWrapperWorkflowEventNotifier();
  }

  /**
   * The JVM initialises the holder class only on its first use, so the single INSTANCE is created
   * the first time create() runs and is then reused.
   */
  private static final class InstanceHolder {
    private static final ViewCustomerWrapperWorkflowEventNotifier_Factory INSTANCE = new ViewCustomerWrapperWorkflowEventNotifier_Factory();
  }
}
