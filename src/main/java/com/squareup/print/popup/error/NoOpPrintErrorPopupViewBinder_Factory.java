/*
 * Dagger factory that builds a new NoOpPrintErrorPopupViewBinder on every get() call, while
 * create() returns one shared factory held in a lazily initialized holder class.
 */
package com.squareup.print.popup.error;

import dagger.internal.Factory;

public final class NoOpPrintErrorPopupViewBinder_Factory implements Factory<NoOpPrintErrorPopupViewBinder> {
  @Override
  public NoOpPrintErrorPopupViewBinder get() {
    return newInstance();
  }

  public static NoOpPrintErrorPopupViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpPrintErrorPopupViewBinder newInstance() {
    return new NoOpPrintErrorPopupViewBinder();
  }

  private static final class InstanceHolder {
    private static final NoOpPrintErrorPopupViewBinder_Factory INSTANCE = new NoOpPrintErrorPopupViewBinder_Factory();
  }
}
