/*
 * A default search query built from the unfiltered configuration, plus private names for a
 * history-search event and its search-type parameter.
 */
@file:JvmName("TransactionHistoryPresenterKt")

package com.squareup.ui.activity

import com.squareup.transactionhistory.UNFILTERED_CONFIGURATION

@JvmField
internal val EMPTY_SEARCH_QUERY = TransactionHistoryPresenter.SearchQuery(UNFILTERED_CONFIGURATION)

private const val EVENT_HISTORY_SEARCH = "History search"

private const val PARAM_SEARCH_TYPE = "search type"
