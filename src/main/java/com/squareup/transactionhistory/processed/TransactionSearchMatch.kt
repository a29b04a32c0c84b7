package com.squareup.transactionhistory.processed

/**
 * Built with non-null arguments, so the factory's fallbacks, which read this value, are never
 * evaluated during its own initialisation.
 */
val EMPTY_SEARCH_MATCH = TransactionSearchMatch.newTransactionSearchMatch("", 0, 0)

/**
 * If a transaction is returned based on search criteria, the [matchedProperty] may have
 * matched on the value within a specific property. Information is returned to allow
 * highlighting the matched region within the individual property.
 */
data class TransactionSearchMatch private constructor(
  val matchedProperty: String,
  val searchMatchStartIndex: Int,
  val searchMatchLength: Int
) {
  companion object {
    /**
     * Each null argument falls back to the empty match's field: "" for the property, 0 for the
     * start and 0 for the length.
     */
    fun newTransactionSearchMatch(
      matchedProperty: String?,
      searchMatchStartIndex: Int?,
      searchMatchLength: Int?
    ): TransactionSearchMatch = TransactionSearchMatch(
        matchedProperty ?: EMPTY_SEARCH_MATCH.matchedProperty,
        searchMatchStartIndex ?: EMPTY_SEARCH_MATCH.searchMatchStartIndex,
        searchMatchLength ?: EMPTY_SEARCH_MATCH.searchMatchLength
    )
  }
}
