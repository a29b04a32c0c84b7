/*
 * Dagger factory for EmailScrubber, which has no dependencies. create returns one shared, lazily
 * held factory, while get and newInstance each build a new scrubber.
 */
package com.squareup.text;

import dagger.internal.Factory;

public final class EmailScrubber_Factory implements Factory<EmailScrubber> {
  @Override public EmailScrubber get() {
    return newInstance();
  }

  public static EmailScrubber_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailScrubber newInstance() {
    return new EmailScrubber();
  }

  private static final class InstanceHolder {
    private static final EmailScrubber_Factory INSTANCE = new EmailScrubber_Factory();
  }
}
