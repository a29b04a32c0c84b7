/*
 * Maps a CardreaderType to the tarkin ReaderType proto enum, one to one for reader types that take
 * firmware.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.*
import com.squareup.protos.client.tarkin.ReaderType

fun CardreaderType.toTarkinType(): ReaderType = when (this) {
  // R4, R41, R42, ECR and UNKNOWN_OR_NOT_SUPPORTED throw UnsupportedOperationException instead of
  // mapping, so callers must keep these types away from this function.
  R4, R41, R42 -> throw UnsupportedOperationException("R4 does not use firmware or coredump.")
  R6 -> ReaderType.R6
  R12 -> ReaderType.R12
  R12C -> ReaderType.R12C
  R12D -> ReaderType.R12D
  X2 -> ReaderType.X2
  X2B -> ReaderType.X2B
  T2 -> ReaderType.T2
  T2B -> ReaderType.T2B
  T3A -> ReaderType.T3A
  ECR -> throw UnsupportedOperationException("ECR should skip firmware update.")
  UNKNOWN_OR_NOT_SUPPORTED ->
    throw UnsupportedOperationException("Unsupported or unknown reader $this")
}
