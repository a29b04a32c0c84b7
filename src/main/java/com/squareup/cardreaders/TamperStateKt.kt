@file:JvmName("TamperStateKt")

package com.squareup.cardreaders

/**
 * Helper function to view the [TamperState] unless the [Cardreader] is not a smart device, in which
 * case the TamperState is considered to be NotTampered.
 */
fun Cardreader.tamperState(): TamperState =
  if (this is Cardreader.Connected.ConnectedSmart) {
    // Smart-cast to ConnectedSmart, the only type here that carries a tamper state.
    tamperState
  } else {
    // Any other reader type is reported as not tampered.
    TamperState.NotTampered
  }
