/*
 * Carries a Card result through an Intent extra as a Parcelable. writeStoredCardToIntent wraps the
 * card under a fixed key, and readStoredCardFromIntent unwraps it, with CREATOR rebuilding the
 * card through a Card builder. readStoredCardFromParcel must read in the same order that
 * writeToParcel writes: brand name, last four digits, id, cardholder name, month, year.
 */
package com.squareup.sdk.reader.crm

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.squareup.sdk.reader.checkout.Card

class StoreCardResultParcelable private constructor(
  private val result: Card
) : Parcelable {
  companion object {
    private const val STORE_CARD_RESULT_EXTRA_KEY = "com.squareup.sdk.reader.STORE_CARD_RESULT"

    @JvmField val CREATOR: Parcelable.Creator<StoreCardResultParcelable> = object : Parcelable.Creator<StoreCardResultParcelable> {
      override fun createFromParcel(source: Parcel): StoreCardResultParcelable {
        val parcelable = StoreCardResultParcelable(readStoredCardFromParcel(source))
        return parcelable
      }

      override fun newArray(size: Int): Array<StoreCardResultParcelable?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic fun writeStoredCardToIntent(
      result: Card,
      intent: Intent
    ) {
      intent.putExtra(STORE_CARD_RESULT_EXTRA_KEY, StoreCardResultParcelable(result))
    }

    @JvmStatic fun readStoredCardFromIntent(intent: Intent): Card {
      // Throws if the intent has no extra under this key.
      return intent.getParcelableExtra<StoreCardResultParcelable>(STORE_CARD_RESULT_EXTRA_KEY)!!.result
    }

    private fun readStoredCardFromParcel(inp: Parcel): Card {
      // Brand is written as its enum name, so valueOf restores it; a name missing from Card.Brand
      // throws.
      val brand = Card.Brand.valueOf(inp.readString()!!)
      val lastFourDigits = inp.readString()
      val builder = Card.newCardBuilder(brand, lastFourDigits!!)

      // Read optional fields.
      val id = inp.readString() ?: ""
      val cardholderName = inp.readString() ?: ""
      val expirationMonth = inp.readInt()
      val expirationYear = inp.readInt()
      // A null id or name was read as empty and is left unset, so a written empty string also
      // comes back unset.
      if (id.isNotEmpty()) builder.id(id)
      if (cardholderName.isNotEmpty()) builder.cardholderName(cardholderName)
      // The writer's -1 fails both checks and leaves the field unset, while a year of 0 is still
      // set.
      if (expirationMonth > 0) builder.expirationMonth(expirationMonth)
      if (expirationYear >= 0) builder.expirationYear(expirationYear)
      return builder.build()
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(result.brand.name)
    dest.writeString(result.lastFourDigits)

    dest.writeString(result.id)
    dest.writeString(result.cardholderName)

    val monthRange = 1..12
    // A present expiration month must be 1 to 12; an out-of-range month fails here instead of
    // writing a value the reader would drop. An absent month or year is written as -1, which the
    // reader skips.
    check(result.expirationMonth == null || result.expirationMonth in monthRange)
    dest.writeInt(result.expirationMonth ?: -1)
    dest.writeInt(result.expirationYear ?: -1)
  }

}
