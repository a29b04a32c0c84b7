/*
 * Converts protobuf client records (card tenders, money, currency codes, dates, tender types) into
 * Reader SDK checkout types and back, and parses and formats ISO 8601 strings. The `from`
 * overloads are picked by argument type and call each other, so a card or money conversion reaches
 * the brand and currency helpers. Date conversion first normalizes the string, then parses it with
 * the single shared formatter while holding its lock.
 */
@file:JvmName("ReaderSdkConversionUtils")

package com.squareup.sdk.reader

import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.bills.Tender.Type as TenderType
import com.squareup.protos.common.CurrencyCode
import com.squareup.sdk.reader.checkout.Card
import com.squareup.sdk.reader.checkout.CardReceiptDetails
import com.squareup.sdk.reader.checkout.Money
import com.squareup.sdk.reader.checkout.Tender
import com.squareup.sdk.reader.checkout.TenderCardDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so parseISO8601Date locks this shared mutable instance
 * while parsing. Locale.US keeps the digits and fields independent of the device locale.
 */
val ISO_8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

/**
 * Normalizes the offset before parsing. For example, "2018-03-01T10:00:00-07:00" has a ':' at
 * index 22 (length minus 3), so it becomes "...-0700". A trailing "Z" becomes "-0000" and has no
 * colon to remove. Input that still fails to match throws ParseException.
 */
@Throws(ParseException::class)
fun parseISO8601Date(dateString: String): Date {
  // Convert "Z" to "-0000" as in ISO 8601 it's considered equivalent.
  var s = dateString.replace("Z", "-0000")
  // Format should be "yyyy-MM-dd'T'HH:mm:ssZ", and `Z` can't parse "-07:00",
  // but it can parse "-0700". Remove a colon if there is one.
  val colonIndex = s.length - 3
  // The length check keeps colonIndex from going negative on strings shorter than three
  // characters.
  if (s.length > 2 && s[colonIndex] == ':') {
    s = s.substring(0, colonIndex) + s.substring(colonIndex + 1, s.length)
  }
  return synchronized(ISO_8601) { ISO_8601.parse(s)!! }
}

fun formatISO8601Date(date: Date): String = synchronized(ISO_8601) { ISO_8601.format(date) }

/**
 * Only card-present entry methods map to an SDK value. UNKNOWN_ENTRY_METHOD and ON_FILE throw
 * IllegalStateException, so callers must not pass them.
 */
fun from(entryMethod: CardTender.Card.EntryMethod): TenderCardDetails.EntryMethod {
  return when (entryMethod) {
    CardTender.Card.EntryMethod.KEYED -> TenderCardDetails.EntryMethod.MANUALLY_ENTERED
    CardTender.Card.EntryMethod.SWIPED -> TenderCardDetails.EntryMethod.SWIPE
    CardTender.Card.EntryMethod.EMV -> TenderCardDetails.EntryMethod.CHIP
    CardTender.Card.EntryMethod.CONTACTLESS -> TenderCardDetails.EntryMethod.CONTACTLESS
    CardTender.Card.EntryMethod.UNKNOWN_ENTRY_METHOD -> throw IllegalStateException(
        "The entry method for the payment should never be unknown.")
    CardTender.Card.EntryMethod.ON_FILE -> throw IllegalStateException("Card on file transactions are not supported in Reader SDK.")
  }
}

fun from(date: ISO8601Date): Date {
  return parseISO8601Date(date.date_string)
}

fun from(money: com.squareup.protos.common.Money): Money = Money(money.amount, from(money.currency_code))
fun from(money: Money): com.squareup.protos.common.Money = com.squareup.protos.common.Money(
    money.amount, from(money.currencyCode))

/**
 * A null proto amount becomes zero in the fallback currency. For example, null with USD gives
 * Money(0, USD).
 */
fun from(
  money: com.squareup.protos.common.Money?,
  defaultCurrencyCode: CurrencyCode): Money =
  money?.let { from(it) } ?: Money(0, from(defaultCurrencyCode))

/**
 * The mapping goes by enum constant name, so valueOf throws IllegalArgumentException if the target
 * enum has no constant with that name.
 */
fun from(code: CurrencyCode): com.squareup.sdk.reader.checkout.CurrencyCode = com.squareup.sdk.reader.checkout.CurrencyCode.valueOf(
    code.name)

fun from(code: com.squareup.sdk.reader.checkout.CurrencyCode): CurrencyCode = CurrencyCode.valueOf(
    code.name)

fun from(card: CardTender.Card): Card = Card(from(card.brand), card.pan_suffix)

fun builderFrom(card: CardTender.Card): Card.Builder = Card.newCardBuilder(from(card.brand), card.pan_suffix)

/**
 * Brands that have no SDK counterpart all collapse to OTHER_BRAND, so this mapping cannot be
 * reversed. SQUARE_GIFT_CARD_V2 becomes SQUARE_GIFT_CARD.
 */
private fun from(brand: CardTender.Card.Brand): Card.Brand = when (brand) {
  CardTender.Card.Brand.ALIPAY -> Card.Brand.OTHER_BRAND
  CardTender.Card.Brand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
  CardTender.Card.Brand.CASH_APP -> Card.Brand.OTHER_BRAND
  CardTender.Card.Brand.CHINA_UNIONPAY -> Card.Brand.CHINA_UNIONPAY
  CardTender.Card.Brand.DISCOVER -> Card.Brand.DISCOVER
  CardTender.Card.Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
  CardTender.Card.Brand.EBT -> Card.Brand.OTHER_BRAND
  CardTender.Card.Brand.EFTPOS -> Card.Brand.EFTPOS
  CardTender.Card.Brand.FELICA -> Card.Brand.OTHER_BRAND
  CardTender.Card.Brand.INTERAC -> Card.Brand.INTERAC
  CardTender.Card.Brand.JCB -> Card.Brand.JCB
  CardTender.Card.Brand.MASTERCARD -> Card.Brand.MASTERCARD
  CardTender.Card.Brand.SQUARE_CAPITAL_CARD -> Card.Brand.OTHER_BRAND
  CardTender.Card.Brand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD
  CardTender.Card.Brand.UNKNOWN_BRAND -> Card.Brand.OTHER_BRAND
  CardTender.Card.Brand.VISA -> Card.Brand.VISA
}

/**
 * Only CARD and CASH keep their identity; every other tender type becomes OTHER.
 */
fun from(type: TenderType): Tender.Type {
  return when (type) {
    TenderType.CARD -> Tender.Type.CARD
    TenderType.CASH -> Tender.Type.CASH
    else -> Tender.Type.OTHER
  }
}

/**
 * Each receipt field is null when the tender has no authorization or EMV block.
 */
fun from(cardTender: CardTender): CardReceiptDetails {
  return CardReceiptDetails(
      cardTender.read_only_authorization?.authorization_code,
      cardTender.emv?.read_only_chip_card_application_id,
      cardTender.emv?.read_only_application_preferred_name
  )
}
