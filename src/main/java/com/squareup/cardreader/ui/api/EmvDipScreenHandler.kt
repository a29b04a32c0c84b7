/*
 * Declares the contract for handling EMV card insert and remove events, each passed with the
 * reader's CardReaderInfo. Insert/remove processors can be registered against a Mortar scope or
 * added and removed directly, and removal returns a Boolean. A separate check answers whether EMV
 * dips should be disabled.
 */
package com.squareup.cardreader.ui.api

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor
import shadow.mortar.MortarScope

/*
Handles the logic for Emv Card Insert/ Remove Processor
 */
interface EmvDipScreenHandler {
  fun processEmvCardInserted(cardReaderInfo: CardReaderInfo)
  fun processEmvCardRemoved(cardReaderInfo: CardReaderInfo)
  fun registerDefaultEmvCardInsertRemoveProcessor(scope: MortarScope)
  fun registerEmvCardInsertRemoveProcessor(scope: MortarScope, emvCardInsertRemoveProcessor: EmvCardInsertRemoveProcessor)
  fun removeEmvCardInsertRemoveProcessor(emvCardInsertRemoveProcessor: EmvCardInsertRemoveProcessor): Boolean
  fun shouldDisableEmvDips(): Boolean
  fun addEmvCardInsertRemoveProcessor(emvCardInsertRemoveProcessor: EmvCardInsertRemoveProcessor)
}
