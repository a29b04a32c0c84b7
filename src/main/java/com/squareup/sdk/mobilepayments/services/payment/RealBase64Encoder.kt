/*
 * Implements Base64Encoder with Android-style Base64 in NO_WRAP mode, and Anvil binds it app-wide.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.dagger.AppScope
import com.squareup.util.Base64

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealBase64Encoder @Inject constructor() :
  Base64Encoder {
  /**
   * Null input gives null, and NO_WRAP keeps line breaks out of the output, so it can sit inside a
   * JSON string.
   */
  override fun encode(data: ByteArray?): String? {
    return data?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
  }

  override fun decode(data: String?): ByteArray? {
    return data?.let { Base64.decode(it, Base64.NO_WRAP) }
  }
}
