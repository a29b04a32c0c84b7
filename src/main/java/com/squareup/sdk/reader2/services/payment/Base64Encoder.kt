/*
 * Converts between raw bytes and Base64 text using Android's NO_WRAP flag, so encoded output never
 * contains line breaks. The messenger uses it for card source data and for EMV payloads in both
 * directions.
 */
package com.squareup.sdk.reader2.services.payment

import android.util.Base64
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

internal interface Base64Encoder {

  fun encode(data: ByteArray): String

  fun decode(data: String): ByteArray

  @ContributesBinding(scope = AppScope::class)
  class RealBase64Encoder @Inject constructor() : Base64Encoder {
    override fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    override fun decode(data: String): ByteArray = Base64.decode(data, Base64.NO_WRAP)
  }

}
