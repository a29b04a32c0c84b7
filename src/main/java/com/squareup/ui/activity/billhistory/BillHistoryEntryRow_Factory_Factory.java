/*
 * Gives Dagger a factory for BillHistoryEntryRow.Factory, which has no dependencies. create()
 * returns one shared factory object, while each get() still builds a new Factory.
 */
package com.squareup.ui.activity.billhistory;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BillHistoryEntryRow_Factory_Factory implements Factory<BillHistoryEntryRow.Factory> {
  @Override
  public BillHistoryEntryRow.Factory get() {
    return newInstance();
  }

  public static BillHistoryEntryRow_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillHistoryEntryRow.Factory newInstance() {
    return new BillHistoryEntryRow.Factory();
  }

  // The holder class is initialized on first access, so INSTANCE is created lazily and only once.
  private static final class InstanceHolder {
    private static final BillHistoryEntryRow_Factory_Factory INSTANCE = new BillHistoryEntryRow_Factory_Factory();
  }
}
