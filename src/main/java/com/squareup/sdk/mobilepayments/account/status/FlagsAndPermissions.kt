/*
 * Gathers account-level boolean flags and nested setting objects into one immutable value; as a
 * data class, its equality and copy cover every field listed.
 */
package com.squareup.sdk.mobilepayments.account.status

data class FlagsAndPermissions(
    val eligible_for_square_card_processing: Boolean,
    val use_r12: Boolean,
    val use_r6: Boolean,
    val paymentflow: PaymentFlow,
    val cardreaders: Cardreaders,
    val pos: Pos,
    val cdp: Cdp,
    val eventstream: Eventstream,
    val readerfw: Map<String, Boolean>,
    val libcardreader: Map<String, Boolean>,
    val use_gift_cards_v2: Boolean,
    val accept_third_party_gift_cards: Boolean,
    val ldfeatures: LaunchdarklyFeatures,
    val crashreporting: CrashReporting,
    val readersdk: ReaderSdk
)
