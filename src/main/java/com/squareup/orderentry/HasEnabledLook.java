package com.squareup.orderentry;

/**
 * Views that can look disabled while their real enabled state stays separate.
 */
interface HasEnabledLook {
  /** Implementations apply the enabled/disabled look to the view. */
  void setLooksEnabled(boolean enabled);

  /** True if view looks enabled, false if it looks disabled. */
  boolean looksEnabled();
}
