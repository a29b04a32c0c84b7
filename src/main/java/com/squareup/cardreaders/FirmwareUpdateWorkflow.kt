/*
 * Declares the workflow contract that gives each reader's firmware update readiness as its
 * rendering. It also maps local reader types to the `ReaderType` enum of the tarkin protos, used
 * on the firmware path.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderType.R12
import com.squareup.cardreaders.CardreaderType.R12C
import com.squareup.cardreaders.CardreaderType.R4
import com.squareup.cardreaders.CardreaderType.R6
import com.squareup.cardreaders.CardreaderType.T2
import com.squareup.cardreaders.CardreaderType.T2B
import com.squareup.cardreaders.CardreaderType.X2
import com.squareup.cardreaders.CardreaderType.X2B
import com.squareup.protos.client.tarkin.ReaderType
import com.squareup.workflow1.Workflow

/**
 * Props in (the reader type), no output (Unit), the reader's firmware update readiness as
 * rendering. [FirmwareUpdateWorkflowFactory] builds one per reader connection.
 */
interface FirmwareUpdateWorkflow : Workflow<FirmwareUpdateInput, Unit, FirmwareUpdateReadiness>

/**
 * The `when` has no `else` branch, so it must cover every `CardreaderType`; adding a type fails to
 * compile until it is mapped here.
 */
internal fun CardreaderType.toTarkinType(): ReaderType {
  return when (this) {
    // R4 and X2B throw `UnsupportedOperationException` instead of mapping, so callers must not
    // convert them.
    R4 -> throw UnsupportedOperationException("R4 does not use firmware.")
    R6 -> ReaderType.R6
    R12 -> ReaderType.R12
    R12C -> ReaderType.R12C
    X2 -> ReaderType.X2
    X2B -> throw UnsupportedOperationException("X2B is not supported yet.")
    T2 -> ReaderType.T2
    T2B -> ReaderType.T2B
  }
}
