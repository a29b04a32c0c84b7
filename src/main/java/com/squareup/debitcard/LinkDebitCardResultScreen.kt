/*
 * Immutable state for the screen that shows the result of linking a debit card: display text, an
 * icon resource and flags, plus callbacks for cancel and the two buttons.
 */
package com.squareup.debitcard

import shadow.com.squareup.workflow.legacy.V2Screen

data class LinkDebitCardResultScreen(
  val linkDebitCardFailed: Boolean = false,
  val actionBarTitle: CharSequence = "",
  val drawable: Int = -1,
  val title: CharSequence = "",
  val message: CharSequence = "",
  val showLearnMoreButton: Boolean = false,
  val clientUpgradeRequired: Boolean = false,
  val onCancelLinkResultClicked: () -> Unit,
  val onPrimaryLinkButtonClicked: (hasCardExpired: Boolean) -> Unit,
  val onSecondaryLinkButtonClicked: () -> Unit
) : V2Screen
