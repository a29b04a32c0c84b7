/*
 * Defines the tender types carried by checkout information events, and turns each one into a
 * readable label for logs. Several constants can share one label, so the label alone does not
 * always identify the constant.
 */
package com.squareup.log.fastcheckout

interface CheckoutInformationEvent {
  enum class TenderType {
    CARD, EMV, CONTACTLESS, SWIPE, SWIPED_GIFT_CARD, TAP_TO_PAY, CARD_ON_FILE,
    CARD_NP, CARD_NP_GIFT_CARD, CASH, OTHER, THIRD_PARTY_OTHER, NO_SALE,
    ZERO_AMOUNT, SPLIT, INVOICE, ON_FILE, GIFT_CARD_ON_FILE, EMONEY, EMONEY_CHECK_BALANCE,
    CASH_APP, PAYPAY, MULTI_QR_CODE, HOUSE_ACCOUNT, PRE_AUTH_CARD, PAYMENT_LINK, GIFT_CARD,
    CONNECTED_TERMINAL, NONE;

    /**
     * A more descriptive name for this tender type used in logging.
     */
    fun fullNameForLogging(): String {
      // The when lists every constant and has no else branch, so a new constant without its own
      // branch will not compile.
      return when (this) {
        // These seven constants share one label, so logs built from it cannot tell them apart.
        CARD, EMV, CONTACTLESS, SWIPE, SWIPED_GIFT_CARD, CARD_ON_FILE, TAP_TO_PAY -> {
          "Card - CP"
        }

        CARD_NP, CARD_NP_GIFT_CARD -> "Card - NP"

        CASH -> "Cash"

        NO_SALE -> "No Sale"

        OTHER -> "Other"

        THIRD_PARTY_OTHER -> "Third Party Other"

        INVOICE -> "Invoice"

        ZERO_AMOUNT -> "Zero Amount"

        SPLIT -> "Split Tender"

        // ON_FILE gets its own label, while CARD_ON_FILE uses the shared label above.
        ON_FILE -> "Card On File"

        GIFT_CARD_ON_FILE -> "Gift Card On File"

        EMONEY -> "Emoney"

        EMONEY_CHECK_BALANCE -> "Emoney Check Balance"

        HOUSE_ACCOUNT -> "House Account"

        CASH_APP -> "Cash App"

        PAYPAY -> "Pay Pay"

        MULTI_QR_CODE -> "Scalable QR"

        PRE_AUTH_CARD -> "Card - Preauth"

        PAYMENT_LINK -> "Payment Link"

        GIFT_CARD -> "Gift Card"

        CONNECTED_TERMINAL -> "Connected Terminal"
        NONE -> "none"
      }
    }
  }
}
