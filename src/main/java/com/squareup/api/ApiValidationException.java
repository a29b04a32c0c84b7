package com.squareup.api;

import android.content.res.Resources;

/**
 * Thrown when a request to the API fails validation; {@link #errorResult} names the rule it broke
 * and is what the calling app gets back.
 */
public class ApiValidationException extends RuntimeException {
  public final ApiErrorResult errorResult;
  /** Text that replaces the error's own description, or null to use that description. */
  private final String helpText;

  public ApiValidationException(ApiErrorResult errorResult) {
    this(errorResult, null);
  }

  public ApiValidationException(ApiErrorResult errorResult, String helpText) {
    super(errorResult.name());
    this.errorResult = errorResult;
    this.helpText = helpText;
  }

  /** The help text when there is one, else the description of {@link #errorResult}. */
  public String getErrorDescription(Resources resources) {
    return helpText != null ? helpText : resources.getString(errorResult.errorDescriptionResourceId);
  }
}
