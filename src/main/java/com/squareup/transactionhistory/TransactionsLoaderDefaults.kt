/*
 * Shared empty Optional that loaders can emit to signal that there is no current error.
 */
@file:JvmName("TransactionsLoaderKt")

package com.squareup.transactionhistory

import com.squareup.receiving.FailureMessage
import com.squareup.util.Optional

internal val NO_ERROR: Optional<FailureMessage> = Optional.empty<FailureMessage>()
