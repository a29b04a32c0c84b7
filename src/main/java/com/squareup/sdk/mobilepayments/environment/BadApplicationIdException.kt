/*
 * An IllegalStateException whose message names the application id that was not recognized.
 */
package com.squareup.sdk.mobilepayments.environment

internal class BadApplicationIdException(applicationId: String) :
  IllegalStateException("Environment cannot be initialized for unrecognized application id $applicationId.")
