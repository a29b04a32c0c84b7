package com.squareup.ui.crm;

import javax.inject.Inject;

/** {@link ProfileAttachmentsVisibility} for POS. */
public class PosProfileAttachmentsVisibility implements ProfileAttachmentsVisibility {

  /**
   * Used by Dagger; the class has no state.
   */
  @Inject PosProfileAttachmentsVisibility() {
  }

  /** Attachments are always enabled. */
  @Override public boolean isEnabled() {
    return true;
  }
}
