/*
 * Contract for reading the current pairing state and for switching it between a given paired
 * terminal and none.
 */
package com.squareup.common.buyerterminalsettings

import com.squareup.common.buyerterminalsettings.BuyerTerminalSettings.PairedBuyerTerminal

/**
 * Holds the paired BuyerTerminal settings.
 */
interface BuyerTerminalSettingsStore {
  fun get(): BuyerTerminalSettings
  fun pair(pairedBuyerTerminal: PairedBuyerTerminal)
  fun unpair()
}
