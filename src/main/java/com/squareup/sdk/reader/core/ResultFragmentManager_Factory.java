/*
 * Gives Dagger a factory for ResultFragmentManager that needs no inputs: create() returns one
 * shared factory, while get() and newInstance() build a new manager on every call.
 */
package com.squareup.sdk.reader.core;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultFragmentManager_Factory implements Factory<ResultFragmentManager> {
  @Override
  public ResultFragmentManager get() {
    return newInstance();
  }

  public static ResultFragmentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultFragmentManager newInstance() {
    return new ResultFragmentManager();
  }

  // The nested holder delays building the shared factory until create() first reads it.
  private static final class InstanceHolder {
    private static final ResultFragmentManager_Factory INSTANCE = new ResultFragmentManager_Factory();
  }
}
