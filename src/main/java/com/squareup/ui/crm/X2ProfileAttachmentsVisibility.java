package com.squareup.ui.crm;

import javax.inject.Inject;

/** {@link ProfileAttachmentsVisibility} for X2; attachments are disabled. */
public class X2ProfileAttachmentsVisibility implements ProfileAttachmentsVisibility {
  /**
   * Always false, so X2 never shows attachments.
   */
  @Inject public X2ProfileAttachmentsVisibility() {}

  @Override public boolean isEnabled() {
    return false;
  }
}
