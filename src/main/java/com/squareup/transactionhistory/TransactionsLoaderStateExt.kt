/*
 * Treats both request states as loading, so a next-page load counts like the initial one; START,
 * LOADED and ERROR return false.
 */
@file:JvmName("TransactionsLoaderStateKt")

package com.squareup.transactionhistory

import com.squareup.transactionhistory.TransactionsLoaderState.LOADING_INITIAL_REQUEST
import com.squareup.transactionhistory.TransactionsLoaderState.LOADING_NEXT_REQUEST

internal fun TransactionsLoaderState.isLoading() =
  this == LOADING_INITIAL_REQUEST || this == LOADING_NEXT_REQUEST
