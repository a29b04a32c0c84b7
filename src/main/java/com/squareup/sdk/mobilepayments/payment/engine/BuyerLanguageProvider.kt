/*
 * Declares a source for the list of locales tied to the buyer.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import java.util.Locale

interface BuyerLanguageProvider {

	val buyerLocales: List<Locale>
}
