/*
 * Tells where a tapped item came from; only the favorites case carries page numbers.
 */
package com.squareup.checkout.v2.analytics

sealed class SourcePageIdentifier {
  object FromLibrary : SourcePageIdentifier()
  data class FromFavorites(val pageIndex: Int, val totalPages: Int) : SourcePageIdentifier()

  object FromSomewhereElse : SourcePageIdentifier()
}
