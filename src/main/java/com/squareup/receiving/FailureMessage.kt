package com.squareup.receiving

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.Status
import kotlinx.parcelize.Parcelize

/**
 * Represents a succinct error message that's suitable for display in response to a server
 * interaction that either failed or was rejected.
 */
@Parcelize
data class FailureMessage(val title: String, val body: String, val retryable: Boolean) : Parcelable {
  /**
   * When creating parts to pass to [FailureMessageFactory.get] and [title] or [body] is `null`,
   * a response-specific default message will be used.
   */
  data class Parts(var title: String? = null, var body: String? = null) {
    /**
     * Takes the server status's localized title and description, either of which may be null and
     * then falls back to a default.
     */
    constructor(status: Status): this(status.localized_title, status.localized_description)

    /**
     * Both setters return this same instance, so calls can be chained on one mutable object.
     */
    fun withTitle(title: String?) = apply { this.title = title }
    fun withBody(body: String?) = apply { this.body = body }
  }
}
