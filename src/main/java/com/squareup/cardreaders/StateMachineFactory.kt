/*
 * Abstracts StateMachineV2 creation, accepting only BLE reader identifiers together with an
 * autoConnect flag.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.StateMachineV2

/** Creates a [StateMachineV2]. */
interface StateMachineFactory {
  fun create(
    cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
    autoConnect: Boolean
  ): StateMachineV2
}
