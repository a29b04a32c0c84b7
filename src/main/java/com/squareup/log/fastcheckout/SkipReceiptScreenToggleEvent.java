/*
 * Defines an action event under SKIP_RECEIPT_SCREEN_TOGGLE whose public field holds the enabled
 * flag passed to its constructor.
 */
package com.squareup.log.fastcheckout;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class SkipReceiptScreenToggleEvent extends ActionEvent {
  public final boolean skip_receipt_toggle_enabled;

  public SkipReceiptScreenToggleEvent(boolean enabled) {
    super(RegisterActionName.SKIP_RECEIPT_SCREEN_TOGGLE);
    skip_receipt_toggle_enabled = enabled;
  }
}
