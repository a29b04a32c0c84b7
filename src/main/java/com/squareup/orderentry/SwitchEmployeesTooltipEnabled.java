package com.squareup.orderentry;

/** Whether the switch employees tooltip is enabled or disabled. */
public enum SwitchEmployeesTooltipEnabled {
  /**
   * Members are stored in a preference, so renaming them may affect values that were already
   * saved.
   */
  ENABLED,

  DISABLED,

}
