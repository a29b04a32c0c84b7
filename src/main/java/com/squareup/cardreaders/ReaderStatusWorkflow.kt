package com.squareup.cardreaders

import com.squareup.workflow1.Workflow

/**
 * Props in, no output (Unit), current ReaderStatus as rendering.
 */
interface ReaderStatusWorkflow : Workflow<ReaderStatusProp, Unit, ReaderStatus> {
  /**
   * The initial status of the reader.
   */
  val initialStatus: ReaderStatus
}
