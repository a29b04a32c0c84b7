/*
 * Dagger factory for RealNohoDatePickerDialogWorkflow, which takes no dependencies. create always
 * returns one shared factory from a holder class, while get and newInstance build a new workflow
 * on each call.
 */
package com.squareup.register.widgets;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class RealNohoDatePickerDialogWorkflow_Factory implements Factory<RealNohoDatePickerDialogWorkflow> {
  @Override
  public RealNohoDatePickerDialogWorkflow get() {
    return newInstance();
  }

  public static RealNohoDatePickerDialogWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealNohoDatePickerDialogWorkflow newInstance() {
    return new RealNohoDatePickerDialogWorkflow();
  }

  // The JVM initializes this holder on the first read of INSTANCE, so the shared factory is
  // created lazily and only once.
  private static final class InstanceHolder {
    private static final RealNohoDatePickerDialogWorkflow_Factory INSTANCE = new RealNohoDatePickerDialogWorkflow_Factory();
  }
}
