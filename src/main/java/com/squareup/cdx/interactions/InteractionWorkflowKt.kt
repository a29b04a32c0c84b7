/*
 * Helpers that pick connected smart readers out of the reader state and read the current reader
 * state synchronously. They also classify transaction results.
 */
@file:JvmName("InteractionWorkflowKt")

package com.squareup.cdx.interactions

import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders

/**
 * A reader counts as dipped only if it is a connected smart reader with cardInserted true. With no
 * such reader the list is empty.
 */
internal fun Cardreaders.CardreadersState.dippedReaders(): List<Cardreader> {
  return allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
    .filter { it.cardInserted }
}

internal fun Cardreaders.CardreadersState.smartReaders(): List<Cardreader.Connected.ConnectedSmart> {
  return allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
}

fun Cardreaders.state(): Cardreaders.CardreadersState {
  // blockingFirst blocks the calling thread until the stream emits its first state.
  return cardreadersState.blockingFirst()
}

// True unless the result is a success or a definite miryo failure.
internal fun TmnTransactionResult.maybeMiryo(): Boolean {
  return this != TmnTransactionResult.TMN_RESULT_SUCCESS &&
    this != TmnTransactionResult.TMN_RESULT_MIRYO_RESULT_FAILURE
}
