/*
 * Two fixed guest mode defaults, each with an injectable no-argument constructor: GuestMode's
 * enabled() always returns true and GuestModeDisabled's always returns false.
 */
package com.squareup.settings.server.passcode;

import javax.inject.Inject;

/**
 * A few different options for the guest mode default.
 */
public interface GuestModeDefault {
  boolean enabled();

  class GuestMode implements GuestModeDefault {
    @Inject public GuestMode() {}

    @Override public boolean enabled() {
      return true;
    }
  }

  class GuestModeDisabled implements GuestModeDefault {
    @Inject public GuestModeDisabled() {}

    @Override public boolean enabled() {
      return false;
    }
  }
}
