package com.squareup.ui.crm.flow;

import com.squareup.ui.main.RegisterTreeKey;

/**
 * A profile attachments screen that uses the existing attachments context.
 */
public abstract class InProfileAttachmentsScope extends RegisterTreeKey {
  public final ProfileAttachmentsScope profileAttachmentsPath;

  public InProfileAttachmentsScope(ProfileAttachmentsScope profileAttachmentsPath) {
    this.profileAttachmentsPath = profileAttachmentsPath;
  }

  /**
   * Final so attachment screens always sit under the ProfileAttachmentsScope they were built with.
   */
  @Override public final Object getParentKey() {
    return profileAttachmentsPath;
  }
}
