/*
 * Converts a CheckoutResult to and from an Android Parcel so it can travel as an Intent extra
 * under a fixed key. writeToParcel and the private write helpers lay fields down in a fixed order,
 * and readCheckoutResultFromParcel and its read helpers must consume them in exactly that order,
 * since a Parcel carries no field names. Money is encoded as a long amount followed by the
 * currency name, dates as ISO 8601 strings, and enums by name, so reading back goes through
 * valueOf and fails on a name it does not know.
 */
package com.squareup.sdk.reader.checkout

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.squareup.sdk.reader.formatISO8601Date
import com.squareup.sdk.reader.parseISO8601Date
import java.util.Date

/**
 * This class is used to parcelize a [CheckoutResult] object.
 */
internal class CheckoutResultParcelable private constructor(
  private val result: CheckoutResult
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(result.locationId)
    result.totalMoney.writeToParcel(dest)
    dest.writeString(result.transactionClientId)
    // transactionId may be null, so the helper writes a flag before it; readOptionalString on the
    // reading side must pair with it.
    dest.writeNullableString(result.transactionId)
    dest.writeString(formatISO8601Date(result.createdAt))
    result.totalTipMoney.writeToParcel(dest)

    // Each tender is preceded by a presence flag: 1 when written, 0 when null
    val tenders = result.tenders
    // The count includes null entries, so the reader loops over the full count and skips each
    // entry flagged 0.
    dest.writeInt(tenders.size)
    for (tender in tenders) {
      if (tender != null) {
        dest.writeInt(1)
        writeTenderToParcel(dest, tender)
      } else {
        dest.writeInt(0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    private const val CHECKOUT_RESULT_EXTRA_KEY = "com.squareup.reader.sdk.CHECKOUT_RESULT"
    @JvmField val CREATOR: Parcelable.Creator<CheckoutResultParcelable> = object :
      Parcelable.Creator<CheckoutResultParcelable> {

      override fun createFromParcel(source: Parcel): CheckoutResultParcelable {
        return CheckoutResultParcelable(readCheckoutResultFromParcel(source))
      }

      override fun newArray(size: Int): Array<CheckoutResultParcelable?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic fun readCheckoutResultFromIntent(intent: Intent): CheckoutResult {
      // Throws if the intent has no extra under the key, because the non-null assertion fails.
      return intent.getParcelableExtra<CheckoutResultParcelable>(CHECKOUT_RESULT_EXTRA_KEY)!!.result
    }

    @JvmStatic fun writeCheckoutResultToIntent(
      result: CheckoutResult,
      intent: Intent
    ) {
      intent.putExtra(
        CHECKOUT_RESULT_EXTRA_KEY,
        CheckoutResultParcelable(result)
      )
    }

    private fun readCheckoutResultFromParcel(parcel: Parcel): CheckoutResult {
      // The first three reads match the first three writes: location id, total money and client
      // transaction id.
      val builder = CheckoutResult.newBuilder(
        parcel.readString()!!, parcel.readMoney(), parcel.readString()!!
      )

      parcel.readOptionalString()?.also { builder.transactionId(it) }

      builder.createdAt(parcel.readDate())
        .totalTipMoney(parcel.readMoney())

      for (tender in parcel.readTenders()) {
        builder.addTender(tender)
      }

      return builder.build()
    }

    private fun Parcel.readDate(): Date {
      return parseISO8601Date(this.readString()!!)
    }

    private fun Parcel.readMoney(): Money {
      return Money(this.readLong(), CurrencyCode.valueOf(this.readString()!!))
    }

    /**
     * Entries flagged 0 are skipped, so nulls that writeToParcel wrote drop out; for example, a
     * count of 3 with flags 1, 0, 1 yields two tenders before the list is turned into a set.
     */
    private fun Parcel.readTenders(): Set<Tender> {
      val tenders = ArrayList<Tender>()
      val tenderCount = readInt()

      for (i in 0 until tenderCount) {
        val hasTender = readInt()
        if (hasTender == 1) {
          tenders.add(readTender(this))
        }
      }
      return tenders.toSet()
    }

    private fun readTender(parcel: Parcel): Tender {
      val tenderType = Tender.Type.valueOf(parcel.readString()!!)
      val amountMoney = parcel.readMoney()
      val builder: Tender.Builder
      // Only card and cash tenders carry extra fields, and only a card tender carries its id; any
      // other type reads straight on to created-at and tip, matching writeTenderToParcel.
      if (tenderType == Tender.Type.CARD) {
        val tenderId = parcel.readString()!!
        val cardDetails = readCardDetails(parcel)
        builder = Tender.newCardTenderBuilder(tenderId, amountMoney, cardDetails)
      } else if (tenderType == Tender.Type.CASH) {
        val cashDetails = readCashDetails(parcel)
        builder = Tender.newCashTenderBuilder(amountMoney, cashDetails)
      } else {
        builder = Tender.newOtherTenderBuilder(amountMoney)
      }
      return builder
        .createdAt(parcel.readDate())
        .tipMoney(parcel.readMoney())
        .build()
    }

    private fun readCardDetails(parcel: Parcel): TenderCardDetails {
      val brand = Card.Brand.valueOf(parcel.readString()!!)
      val lastFour = parcel.readString()!!
      val card = Card(brand, lastFour)
      val entryMethod = TenderCardDetails.EntryMethod.valueOf(parcel.readString()!!)
      val authorizationCode = parcel.readString()!!
      val applicationIdentifier = parcel.readString()!!
      val applicationPreferredName = parcel.readString()!!
      // The writer stores absent receipt details as three empty strings, so three empty strings
      // read back as null; if any one is non-empty, the details are rebuilt, with the others kept
      // as empty strings.
      val receiptDetails =
        if (authorizationCode.isEmpty() && applicationIdentifier.isEmpty() && applicationPreferredName.isEmpty()) null else CardReceiptDetails(
            authorizationCode,
            applicationIdentifier,
            applicationPreferredName
        )
      return TenderCardDetails.newBuilder(card, entryMethod, receiptDetails)
          .build()
    }

    private fun readCashDetails(parcel: Parcel): TenderCashDetails {
      return TenderCashDetails.newBuilder(parcel.readMoney())
        .changeBackMoney(parcel.readMoney())
        .build()
    }

    private fun Parcel.readOptionalString(): String? {
      // Flag 0 means a string follows and 1 means null, the reverse of the tender presence flags;
      // this must stay in step with writeNullableString.
      return if (readInt() == 0) readString() else null
    }

    private fun writeTenderToParcel(
      dest: Parcel,
      tender: Tender
    ) {
      dest.writeString(tender.type.name)
      tender.totalMoney
          .writeToParcel(dest)
      if (tender.type === Tender.Type.CARD) {
        dest.writeString(tender.tenderId)
        val cardDetails = tender.cardDetails
        dest.writeString(cardDetails.card.brand.name)
        dest.writeString(cardDetails.card.lastFourDigits)
        dest.writeString(cardDetails.entryMethod.name)
        // Missing receipt details are written as empty strings, so there are always three string
        // slots for the reader to consume.
        dest.writeString(cardDetails.cardReceiptDetails?.authorizationCode ?: "")
        dest.writeString(cardDetails.cardReceiptDetails?.applicationIdentifier ?: "")
        dest.writeString(cardDetails.cardReceiptDetails?.applicationPreferredName ?: "")
      } else if (tender.type === Tender.Type.CASH) {
        val cashDetails = tender.cashDetails
        cashDetails.buyerTenderedMoney.writeToParcel(dest)
        cashDetails.changeBackMoney.writeToParcel(dest)
      }
      dest.writeString(formatISO8601Date(tender.createdAt))
      tender.tipMoney.writeToParcel(dest)
    }

    private fun Parcel.writeNullableString(nullable: String?) {
      if (nullable == null) {
        writeInt(1)
      } else {
        writeInt(0)
        writeString(nullable)
      }
    }

    private fun Money.writeToParcel(out: Parcel) {
      out.writeLong(amount)
      out.writeString(currencyCode.name)
    }
  }
}
