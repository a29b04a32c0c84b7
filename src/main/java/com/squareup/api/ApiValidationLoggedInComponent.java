package com.squareup.api;

import com.squareup.jailkeeper.JailKeeper;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;

/**
 * What {@link ApiActivityController} reads from the logged-in graph once an API request is valid.
 */
public interface ApiValidationLoggedInComponent {
  JailKeeper jailKeeper();

  Transaction transaction();

  AccountStatusSettings accountStatusSettings();
}
