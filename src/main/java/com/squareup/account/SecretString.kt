package com.squareup.account

import android.os.Parcel
import android.os.Parcelable

/**
 * A [String] wrapper that redacts its contents from all `toString` methods.
 */
class SecretString(
  val secretValue: String
) : Parcelable {
  /**
   * An empty value prints as empty, so blank secrets stay visible in logs.
   */
  override fun toString() = if (secretValue.isEmpty()) "" else "<secret string>"

  /**
   * Equality and hashing use the secret value, so equal secrets collide in sets and maps.
   */
  override fun equals(other: Any?) = other === this ||
    other is SecretString && this.secretValue == other.secretValue

  override fun hashCode() = secretValue.hashCode()

  override fun describeContents(): Int {
    return 0
  }

  // The value is never written; a restored instance is always EMPTY.
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
  }

  companion object {
    val EMPTY: SecretString = "".toSecretString()

    @JvmField val CREATOR: Parcelable.Creator<SecretString> = object : Parcelable.Creator<SecretString> {
      // Unparcelling drops the secret and always returns EMPTY.
      override fun createFromParcel(parcel: Parcel): SecretString = EMPTY

      override fun newArray(size: Int): Array<SecretString?> = arrayOfNulls(size)
    }
  }
}
