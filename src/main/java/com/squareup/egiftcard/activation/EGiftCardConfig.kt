package com.squareup.egiftcard.activation

import android.os.Parcelable
import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.protos.client.giftcards.EGiftTheme
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize
import shadow.okio.ByteString

/**
 * Config holding the data from the [GetEGiftOrderConfigurationResponse].
 *
 * All fields in this class are from the [GetEGiftOrderConfigurationResponse].
 */
@Parcelize data class EGiftCardConfig(
  var hostUnitToken: String,
  var enabledThemes: List<EGiftTheme>,
  var denominationAmounts: List<Money>,
  var minLoadAmount: Money,
  var maxLoadAmount: Money
) : Parcelable {
  /**
   * Serializes through the Parcelable form, so the bytes are only meant to be read back by
   * fromByteString.
   */
  fun toByteString(): ByteString = toSnapshot().bytes

  companion object {
    /**
     * Expects bytes produced by toByteString, since the parcel layout must match this class.
     */
    fun fromByteString(str: ByteString): EGiftCardConfig = str.toParcelable()
  }
}
