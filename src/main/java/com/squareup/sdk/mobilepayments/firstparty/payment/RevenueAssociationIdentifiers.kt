package com.squareup.sdk.mobilepayments.firstparty.payment

/**
 * First party revenue association value, for use in [PaymentAttribution.revenueAssociationTags].
 */
const val FIRST_PARTY_REVENUE_ASSOCIATION: String = "REGISTER_POS"

/**
 * Revenue association value for the Terminal API with third party developers,
 * for use in [PaymentAttribution.revenueAssociationTags].
 */
const val TERMINAL_API_THIRD_PARTY_REVENUE_ASSOCIATION: String =
  "CONNECTED_T2_WITH_3RD_PARTY_DEVELOPER"
