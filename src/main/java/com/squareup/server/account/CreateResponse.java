/*
 * A server response for account creation that adds an existing-merchant flag and optional feature
 * flags to the success, title and message fields of SimpleResponse. populateDefaultValue returns a
 * new response with the same values and defaulted features.
 */
package com.squareup.server.account;

import com.squareup.server.SimpleResponse;
import com.squareup.server.account.status.features.FlagsAndPermissions;

public class CreateResponse extends SimpleResponse {
  public final boolean existing_merchant;
  public final FlagsAndPermissions features;

  public CreateResponse(boolean isSuccessful, boolean existing_merchant, String title,
      String message, FlagsAndPermissions features) {
    super(isSuccessful, title, message);
    this.features = features;
    this.existing_merchant = existing_merchant;
  }

  public CreateResponse populateDefaultValue() {
    // A null features field stays null; otherwise populateDefaults supplies the defaulted copy.
    FlagsAndPermissions flags = this.features == null ? null: this.features.populateDefaults();
    return new CreateResponse(isSuccessful(), existing_merchant, getTitle(), getMessage(), flags);
  }
}
