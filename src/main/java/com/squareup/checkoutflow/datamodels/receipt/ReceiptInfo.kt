package com.squareup.checkoutflow.datamodels.receipt

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Information about what options were taken on the receipt screen.
 */
@Parcelize
data class ReceiptInfo(
  val phone: Phone,
  val email: Email,
  val receiptBehavior: ReceiptBehavior
) : Parcelable {

  /**
   * Both fields may be null when no phone was chosen.
   */
  @Parcelize
  data class Phone(
    val phoneId: String?,
    val obfuscatedPhoneNumber: String?
  ) : Parcelable

  @Parcelize
  data class Email(
    val emailId: String?,
    val obfuscatedEmail: String?
  ) : Parcelable

  /**
   * Each object is parcelable by itself, so it can be stored directly in a parcel.
   */
  sealed class ReceiptBehavior : Parcelable {
    @Parcelize
    object Default : ReceiptBehavior()

    @Parcelize
    object SkipAsking : ReceiptBehavior()

    /**
     * Unknown is distinct from Default, so callers can tell that no choice was reported.
     */
    @Parcelize
    /**
     * The receipt component hasn't provided any information about user receipt behaviour.
     */
    object Unknown : ReceiptBehavior()
  }
}
