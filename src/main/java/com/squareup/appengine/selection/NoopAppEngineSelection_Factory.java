/*
 * Dagger factory that builds a new NoopAppEngineSelection on each get() call, while create()
 * returns one shared factory created lazily in a nested holder class.
 */
package com.squareup.appengine.selection;

import dagger.internal.Factory;

public final class NoopAppEngineSelection_Factory
    implements Factory<NoopAppEngineSelection> {
  @Override
  public NoopAppEngineSelection get() {
    return newInstance();
  }

  public static NoopAppEngineSelection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopAppEngineSelection newInstance() {
    return new NoopAppEngineSelection();
  }

  private static final class InstanceHolder {
    private static final NoopAppEngineSelection_Factory INSTANCE = new NoopAppEngineSelection_Factory();
  }
}
