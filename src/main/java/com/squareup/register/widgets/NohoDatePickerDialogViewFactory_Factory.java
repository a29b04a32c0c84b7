/*
 * Dagger factory for NohoDatePickerDialogViewFactory, which has no dependencies. create always
 * returns one shared factory kept in a holder class, while get and newInstance build a new view
 * factory on each call.
 */
package com.squareup.register.widgets;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class NohoDatePickerDialogViewFactory_Factory implements Factory<NohoDatePickerDialogViewFactory> {
  @Override
  public NohoDatePickerDialogViewFactory get() {
    return newInstance();
  }

  public static NohoDatePickerDialogViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NohoDatePickerDialogViewFactory newInstance() {
    return new NohoDatePickerDialogViewFactory();
  }

  // The JVM initializes this holder on the first read of INSTANCE, so the shared factory is
  // created lazily and only once.
  private static final class InstanceHolder {
    private static final NohoDatePickerDialogViewFactory_Factory INSTANCE = new NohoDatePickerDialogViewFactory_Factory();
  }
}
