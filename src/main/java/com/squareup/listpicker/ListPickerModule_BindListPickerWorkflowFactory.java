/*
 * Supplies the ListPickerWorkflow binding from ListPickerModule.INSTANCE. That call needs no
 * inputs, so the factory holds no state and one shared instance serves every caller.
 */
package com.squareup.listpicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListPickerModule_BindListPickerWorkflowFactory
    implements Factory<ListPickerWorkflow> {
  @Override
  public ListPickerWorkflow get() {
    return bindListPickerWorkflow();
  }

  public static ListPickerModule_BindListPickerWorkflowFactory create() {
    // InstanceHolder's field is set when the holder class is first used, and JVM class
    // initialization makes that creation happen once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ListPickerWorkflow bindListPickerWorkflow() {
    return Preconditions.checkNotNull(
        ListPickerModule.INSTANCE.bindListPickerWorkflow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ListPickerModule_BindListPickerWorkflowFactory INSTANCE =
        new ListPickerModule_BindListPickerWorkflowFactory();
  }
}
