/*
 * Builds a SuccessfulSwipe from raw track bytes and a card description, and maps card reader types
 * to swiped-card input types and back. createSuccessfulSwipe encodes the bytes as a Base64 string
 * for the Card's track data and picks its input type with toSwipedCardInputType, which throws for
 * readers without an encrypted-track type.
 */
package com.squareup.cdx.payment

import com.squareup.Pan
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.brand
import com.squareup.cardreader.issuerBank
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.squarewave.util.Base64
import shadow.com.squareup.Card
import shadow.com.squareup.Card.InputType

fun createSuccessfulSwipe(
  data: List<Byte>,
  cardDescription: CardDescription,
  readerType: CardreaderType
): SuccessfulSwipe {
  // Track bytes go in as a Base64 string because the Card builder takes track data as text; the
  // PAN is built from the last four digits only.
  val cardTrackData = String(Base64.encode(data.toByteArray()))
  val card = Card.Builder()
      .inputType(readerType.toSwipedCardInputType())
      .trackData(cardTrackData)
      .pan(Pan.fromUnmaskedDigits(cardDescription.last4))
      .name(cardDescription.name)
      .brand(cardDescription.brand)
      .expirationYear(cardDescription.expirationYear)
      .expirationMonth(cardDescription.expirationMonth)
      .issuerIdNumber(cardDescription.issuerIdNumber)
      .issuerBank(cardDescription.issuerBank)
      .build()

  val cardSwipeData = CardSwipeData(card)

  return SuccessfulSwipe(cardSwipeData, cardDescription, readerType)
}

/**
 * Several reader models share one input type (X2B gives X2's, T2B and T3A give T2's), so
 * toCardReaderType cannot recover the exact model.
 */
fun CardreaderType.toSwipedCardInputType(): Card.InputType = when (this) {
  CardreaderType.X2, CardreaderType.X2B -> InputType.X2_ENCRYPTED_TRACK
  CardreaderType.T2, CardreaderType.T2B, CardreaderType.T3A -> InputType.T2_ENCRYPTED_TRACK
  CardreaderType.R6 -> InputType.R6_ENCRYPTED_TRACK
  CardreaderType.R4 -> InputType.R4_ENCRYPTED_TRACK
  CardreaderType.R41 -> InputType.R41_ENCRYPTED_TRACK
  CardreaderType.R42 -> InputType.R42_ENCRYPTED_TRACK
  CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D, CardreaderType.ECR, CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
    // Throws IllegalStateException, so callers must not pass these reader types.
    error("Reader type $this not supported for LCR swipe messages")
  }
}

/**
 * Shared input types map back to the base model, so T3A comes back as T2; any other input type
 * gives null.
 */
fun Card.InputType.toCardReaderType(): CardreaderType? = when (this) {
  InputType.X2_ENCRYPTED_TRACK -> CardreaderType.X2
  InputType.T2_ENCRYPTED_TRACK -> CardreaderType.T2
  InputType.R6_ENCRYPTED_TRACK -> CardreaderType.R6
  InputType.R4_ENCRYPTED_TRACK -> CardreaderType.R4
  InputType.R41_ENCRYPTED_TRACK -> CardreaderType.R41
  InputType.R42_ENCRYPTED_TRACK -> CardreaderType.R42
  else -> null
}
