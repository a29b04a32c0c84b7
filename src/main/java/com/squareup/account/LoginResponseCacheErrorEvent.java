/*
 * Records a login response cache failure as an analytics error event, with the throwable and error
 * messages, an event ID, and flags for whether the encrypted cache was preferred and whether its
 * file existed.
 */
package com.squareup.account;

import com.squareup.analytics.RegisterErrorName;
import com.squareup.analytics.event.v1.ErrorEvent;

public class LoginResponseCacheErrorEvent extends ErrorEvent {
  private final String throwableMessage;
  private final String errorMessage;
  private final String eventId;
  private final boolean preferEncryptedCache;
  private final boolean encryptedFileExists;

  public LoginResponseCacheErrorEvent(String throwableMessage, String errorMessage, String eventId,
      boolean preferEncryptedCache, boolean encryptedFileExists) {
    // The error name is fixed here, so every instance reports under
    // LOGIN_RESPONSE_ENCRYPTION_ERROR whatever messages are passed in.
    super(RegisterErrorName.LOGIN_RESPONSE_ENCRYPTION_ERROR);
    this.throwableMessage = throwableMessage;
    this.errorMessage = errorMessage;
    this.eventId = eventId;
    this.preferEncryptedCache = preferEncryptedCache;
    this.encryptedFileExists = encryptedFileExists;
  }
}
