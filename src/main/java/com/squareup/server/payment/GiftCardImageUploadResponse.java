/*
 * Image-upload response whose success depends only on whether its url is blank, whatever flag the
 * constructor passes to SimpleResponse. The no-argument constructor delegates with a null url.
 */
package com.squareup.server.payment;

import com.squareup.server.SimpleResponse;
import com.squareup.util.Strings;

public class GiftCardImageUploadResponse extends SimpleResponse {
  public final String url;

  public GiftCardImageUploadResponse() {
    this(null);
  }

  public GiftCardImageUploadResponse(String url) {
    super(true);

    this.url = url;
  }

  @Override
  public final boolean isSuccessful() {
    return !Strings.isBlank(url);
  }
}
