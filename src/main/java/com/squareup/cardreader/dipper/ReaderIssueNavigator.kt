/*
 * Turns a reader issue request into navigation by matching its subtype. Warning and error requests
 * replace the Flow history with one wrapped screen, concrete warnings reset the PosContainer
 * history to the supplied screen, and NFC warnings go to the warning displayer. The Flow is
 * injected lazily and resolved only when a Flow-based screen is shown.
 */
package com.squareup.cardreader.dipper

import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowConcreteWarningScreen
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowErrorScreen
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowNfcWarningScreen
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowWarningScreen
import com.squareup.ui.NfcProcessor
import com.squareup.ui.main.HistoryFactory
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.errors.ReaderErrorScreen
import com.squareup.ui.main.errors.RootReaderWarningScreen

import dagger.Lazy

import javax.inject.Inject

import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History

/**
 * Navigates to the screen asked for by a [ReaderIssueScreenRequest].
 */
open class ReaderIssueNavigator @Inject constructor(
  private val flow: Lazy<Flow>,

  private val displayer: NfcProcessor.DisplaysWarningScreen,

  private val posContainer: PosContainer
) {

  open fun navigateToReaderIssueScreen(issueScreen: ReaderIssueScreenRequest) {
    // A request of a subtype not listed here causes no navigation.
    when (issueScreen) {
      is ShowWarningScreen -> showReaderWarningScreen(issueScreen)
      is ShowErrorScreen -> showReaderErrorScreen(issueScreen)
      is ShowConcreteWarningScreen -> showReaderConcreteWarningScreen(issueScreen)
      is ShowNfcWarningScreen -> showNfcWarningScreen(issueScreen)
    }
  }

  private fun showReaderWarningScreen(screen: ShowWarningScreen) {
    val warningScreen = RootReaderWarningScreen(screen.params)
    // History.single drops every earlier screen, leaving the warning as the only entry.
    flow.get().setHistory(History.single(warningScreen), Direction.BACKWARD)
  }

  private fun showReaderErrorScreen(screen: ShowErrorScreen) {
    val errorScreen = ReaderErrorScreen(screen.params)
    flow.get().setHistory(History.single(errorScreen), Direction.BACKWARD)
  }

  private fun showReaderConcreteWarningScreen(screen: ShowConcreteWarningScreen) {
    val history = History.single(screen.screen)
    // Uses the container rather than Flow, wrapping the history in a factory and replacing instead
    // of going backward.
    posContainer.resetHistory(HistoryFactory.Simple(history), Direction.REPLACE)
  }

  private fun showNfcWarningScreen(screen: ShowNfcWarningScreen) {
    displayer.showNfcWarningScreen(screen.screen)
  }
}
