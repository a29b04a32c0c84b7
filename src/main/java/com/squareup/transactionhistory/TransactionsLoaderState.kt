package com.squareup.transactionhistory

/**
 * Represents detailed state of loader loading transaction objects.
 */
enum class TransactionsLoaderState {
  /**
   * State before any request has been made.
   */
  START,
  LOADING_INITIAL_REQUEST,
  LOADING_NEXT_REQUEST,
  LOADED,
  ERROR
}
