/*
 * Lists the three outcomes the instrument-changed flow can report.
 */
package com.squareup.instantdeposit

sealed class InstrumentChangedOutput {
  object Cancel : InstrumentChangedOutput()
  object Continue : InstrumentChangedOutput()
  object LinkADifferentAccount : InstrumentChangedOutput()
}
