/*
 * Supplies the ListPickerViewFactory binding by resolving a ListPickerLayoutRunner.Factory from
 * its provider and passing it to bindListPickerViewFactory on the shared ListPickerModule.INSTANCE
 * object. get and the static bindListPickerViewFactory share that path, and the static form serves
 * callers that already hold the runner factory.
 */
package com.squareup.listpicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListPickerModule_BindListPickerViewFactoryFactory
    implements Factory<ListPickerViewFactory> {
  private final Provider<ListPickerLayoutRunner.Factory> listPickerLayoutRunnerProvider;

  public ListPickerModule_BindListPickerViewFactoryFactory(
      Provider<ListPickerLayoutRunner.Factory> listPickerLayoutRunnerProvider) {
    this.listPickerLayoutRunnerProvider = listPickerLayoutRunnerProvider;
  }

  @Override
  public ListPickerViewFactory get() {
    return bindListPickerViewFactory(listPickerLayoutRunnerProvider.get());
  }

  public static ListPickerModule_BindListPickerViewFactoryFactory create(
      Provider<ListPickerLayoutRunner.Factory> listPickerLayoutRunnerProvider) {
    return new ListPickerModule_BindListPickerViewFactoryFactory(listPickerLayoutRunnerProvider);
  }

  public static ListPickerViewFactory bindListPickerViewFactory(
      ListPickerLayoutRunner.Factory listPickerLayoutRunnerFactory) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
    // module method returns null, so a null binding fails here instead of reaching consumers.
    return Preconditions.checkNotNull(
        ListPickerModule.INSTANCE.bindListPickerViewFactory(listPickerLayoutRunnerFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
