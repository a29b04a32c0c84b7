/*
 * Moves initialization from WaitingForReaderReady to WaitingForSerialNumber, keeping the comms
 * version and converting the reader type given at construction into its POS enum form.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Calls [WorkflowAction.Updater.setState] with a [LcrInitState.WaitingForSerialNumber]
 */
internal class SerialNumberUpdate(
  private val readerType: CrCardreaderType
) : (
  WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
  LcrInitState.WaitingForReaderReady
) -> Unit {
  /**
   * Only commsVersion is read from currentState, and the reader type always comes from the
   * constructor.
   */
  override fun invoke(
    action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForReaderReady
  ) {
    // toPosEnum maps the low-level CrCardreaderType into the enum the state stores.
    action.state =
      LcrInitState.WaitingForSerialNumber(
        currentState.commsVersion,
        LcrEnumUtilities.toPosEnum(readerType)
      )
  }
}
