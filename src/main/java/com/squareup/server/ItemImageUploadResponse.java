/*
 * Upload response whose success depends only on image_url not being blank, overriding the true
 * flag passed to the base class.
 */
package com.squareup.server;

import com.squareup.util.Strings;

public class ItemImageUploadResponse extends SimpleResponse {
  public final String image_url;

  public ItemImageUploadResponse() {
    this(null);
  }

  public ItemImageUploadResponse(String url) {
    super(true);
    this.image_url = url;
  }

  /**
   * Final, so subclasses cannot change this success rule.
   */
  @Override public final boolean isSuccessful() {
    return !Strings.isBlank(image_url);
  }
}
