/*
 * Upload result whose success depends on the returned token alone: the base is built as
 * successful, but isSuccessful reports false whenever Strings.isBlank judges the token blank.
 */
package com.squareup.server.invoices;

import com.squareup.server.SimpleResponse;
import com.squareup.util.Strings;

public class InvoiceFileUploadResponse extends SimpleResponse {

  public final String token;

  public InvoiceFileUploadResponse() {
    this(null);
  }

  public InvoiceFileUploadResponse(final String token) {
    super(true);
    this.token = token;
  }

  @Override public final boolean isSuccessful() {
    return !Strings.isBlank(token);
  }
}
