package com.squareup.debitcard

import com.squareup.CountryCode
import com.squareup.protos.client.bills.CardData
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Screen where users enter the debit card they want to link.
 */
data class LinkDebitCardEntryScreen(
  val countryCode: CountryCode,
  val hasLinkedCard: Boolean,
  val onCancelCardEntryClicked: () -> Unit,
  val onLinkCardClicked: (CardData) -> Unit
) : V2Screen
