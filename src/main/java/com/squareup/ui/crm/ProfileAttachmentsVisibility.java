package com.squareup.ui.crm;

/** Whether customer profiles show their attachments (files) section. */
public interface ProfileAttachmentsVisibility {
  boolean isEnabled();
}
