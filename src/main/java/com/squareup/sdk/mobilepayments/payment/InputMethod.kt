package com.squareup.sdk.mobilepayments.payment

/**
 * Represents the method used to input the card data.
 *
 *@property[SWIPE] The card data was obtained by swiping the magnetic stripe of a credit card.
 *@property[CHIP] The card data was obtained by a chip card.
 *@property[CONTACTLESS] The card data was obtained from card touch or peek by contactless.
 *@property[MANUAL_ENTRY] The card data was entered manually.
 *@property[CARD_ON_FILE] The card data was charged from the card stored obtained from charge() API.
 *@property[CASH] The payment was just recorded with no payment actually happened.
 *@property[EMONEY] The payment occurred from an electronic money account.
 *@property[EXTERNAL] The payment occurred from an external source (e.g. payment outside the Square system).
 *@property[QR_SCAN] The payment occurred from the buyers platform by scanning a displayed QR code from the seller.
 *@property[SQUARE_ACCOUNT] The payment occurred from the buyers square account (Cash App).
 */
enum class InputMethod {

    /**
     * The card data was obtained by swiping the magnetic stripe of a credit card.
     */
    SWIPE,

    /**
     * The card data was obtained by a chip card.
     */
    CHIP,

    /**
     * The card data was obtained from card touch or peek by contactless.
     */
    CONTACTLESS,

    /**
     * The card data was entered manually.
     */
    MANUAL_ENTRY,

    /**
     * The card data was charged from the card stored obtained from charge() API.
     */
    CARD_ON_FILE,

    /**
     * The payment was just recorded with no payment actually happened.
     */
    CASH,

    /**
     * The payment occurred from an electronic money account.
     */
    EMONEY,

    /**
     * The payment occurred from an external source (e.g. payment outside the Square system).
     */
    EXTERNAL,

    /**
     * The payment occurred from the buyers platform by scanning a displayed QR code from the seller.
     */
    QR_SCAN,

    /**
     * The payment occurred from the buyers square account (Cash App).
     */
    SQUARE_ACCOUNT,
}
