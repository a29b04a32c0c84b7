package com.squareup.cardreaders

import com.squareup.textdata.TextData

/**
 * A human-readable name for a cardreader's hardware type.
 */
interface SquidHardwareProductName {
  /**
   * Display text for this hardware type, kept as TextData so it resolves when shown rather than
   * here.
   */
  val hardwareDisplayName: TextData<CharSequence>
}
