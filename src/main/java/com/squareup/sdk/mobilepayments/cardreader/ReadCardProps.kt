package com.squareup.sdk.mobilepayments.cardreader

/**
 * Props for the [ReadCardWorkflow].
 *
 * @param[readDips]
 *   Whether or not we include additional instructions for a contact chip card in the
 *   user prompt.
 *
 * @param[readTaps]
 *   Whether or not we include additional instructions for a contactless read in the
 *   user prompt.
 *
 * @param[requireFullCard]
 *   Whether or not we require that the card be physically inserted into the reader before
 *   starting the transaction. If a tap is registered, this flag has no effect. If true, the
 *   card must be inserted into the card reader before starting the transaction.
 *
 */
internal data class ReadCardProps(
  val readDips: Boolean,
  val readTaps: Boolean = false,
  val requireFullCard: Boolean = true
)
