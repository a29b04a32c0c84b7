/*
 * Input giving the reader readiness workflow the connected reader's type.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

data class ReaderReadinessInput(
  val cardreaderType: CardreaderType
)
