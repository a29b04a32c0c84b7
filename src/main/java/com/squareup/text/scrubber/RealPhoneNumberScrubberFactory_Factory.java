/*
 * Supplies RealPhoneNumberScrubberFactory, which takes no dependencies. create() returns one
 * shared factory held lazily in InstanceHolder, while get() still builds a new object on each
 * call.
 */
package com.squareup.text.scrubber;

import dagger.internal.Factory;

public final class RealPhoneNumberScrubberFactory_Factory
    implements Factory<RealPhoneNumberScrubberFactory> {
  @Override
  public RealPhoneNumberScrubberFactory get() {
    return newInstance();
  }

  public static RealPhoneNumberScrubberFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealPhoneNumberScrubberFactory newInstance() {
    return new RealPhoneNumberScrubberFactory();
  }

  private static final class InstanceHolder {
    private static final RealPhoneNumberScrubberFactory_Factory INSTANCE = new RealPhoneNumberScrubberFactory_Factory();
    }
  }
