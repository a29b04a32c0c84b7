/*
 * Supplies LinkSpanDataHelper, which takes no dependencies. create always returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance build a new helper on
 * each call.
 */
package com.squareup.cnp;

import dagger.internal.Factory;

public final class LinkSpanDataHelper_Factory implements Factory<LinkSpanDataHelper> {
  @Override
  public LinkSpanDataHelper get() {
    return newInstance();
  }

  public static LinkSpanDataHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkSpanDataHelper newInstance() {
    return new LinkSpanDataHelper();
  }

  private static final class InstanceHolder {
    private static final LinkSpanDataHelper_Factory INSTANCE = new LinkSpanDataHelper_Factory();
  }
}
