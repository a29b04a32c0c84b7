package com.squareup.transactionhistory

/**
 * The stages of a loading sequence, declared as START, ACTIVE, FINISHED.
 */
enum class LoadingSequenceState {
  START, ACTIVE, FINISHED
}
