/*
 * Builds matching pairs of loader paging parameters and a next paging key for three stages of a
 * loading sequence. The stages differ only in which of the two keys is null, and every stage
 * leaves the page size unspecified.
 */
package com.squareup.transactionhistory.processed

import com.squareup.datafetch.AbstractLoader

/** Build the different paging info required by the client. */
internal class PagingInfo private constructor(
  val pagingParams: AbstractLoader.PagingParams,
  val nextPagingKey: String?
) {
  companion object {
    private const val NON_NULL_PAGING_KEY: String = "non_null_paging_key"
    // A null page size leaves the page size unspecified.
    private val DEFAULT_PAGE_SIZE: Int? = null
    private val NULL_PAGING_KEY: String? = null

    /**
     * The request key is null while the next key is non-null, so a further page can follow.
     */
    fun forNewOrRestartedLoadingSequence(): PagingInfo {
      return PagingInfo(
          AbstractLoader.PagingParams(NULL_PAGING_KEY, DEFAULT_PAGE_SIZE),
          NON_NULL_PAGING_KEY
      )
    }

    fun forActiveLoadingSequence(): PagingInfo {
      return PagingInfo(
          AbstractLoader.PagingParams(NON_NULL_PAGING_KEY, DEFAULT_PAGE_SIZE),
          NON_NULL_PAGING_KEY
      )
    }

    /**
     * This is the only stage whose next paging key is null.
     */
    fun forFinishedLoadingSequence(): PagingInfo {
      return PagingInfo(
          AbstractLoader.PagingParams(NON_NULL_PAGING_KEY, DEFAULT_PAGE_SIZE),
          NULL_PAGING_KEY
      )
    }
  }
}
