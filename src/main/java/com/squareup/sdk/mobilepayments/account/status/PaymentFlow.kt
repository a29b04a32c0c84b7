/*
 * Holds boolean switches for payment types, tones and EMV store-and-forward; every field is
 * required.
 */
package com.squareup.sdk.mobilepayments.account.status

data class PaymentFlow(
    val accept_ebt_payments_rsdk2: Boolean,
    val accept_qr_payments_rsdk2: Boolean,
    val accept_house_account_payments_rsdk2: Boolean,
    val can_play_mastercard_emv_tones: Boolean,
    val accept_tap_to_pay_payments_rsdk2: Boolean,
    val emv_store_and_forward: Boolean
)
