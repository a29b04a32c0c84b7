/*
 * Supplies the authority and the ordered items the provider registers as URIs.
 */
package com.squareup.util.prefsbackedcontentprovider

interface PrefsBackedContentProviderContract {
  val authority: String
  val items: List<ContractItem<*>>
}
