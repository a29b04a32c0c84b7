package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.ReaderType

private const val WORKER_KEY = "init_worker"

/**
 * Maps a local reader type to the tarkin proto type; only readers with a tarkin counterpart are
 * accepted.
 */
internal fun CardreaderType.toTarkinReaderType(): ReaderType =
  when (this) {
    CardreaderType.R6 -> ReaderType.R6
    CardreaderType.R12 -> ReaderType.R12
    CardreaderType.R12C -> ReaderType.R12C
    CardreaderType.R12D -> ReaderType.R12D
    CardreaderType.X2 -> ReaderType.X2
    CardreaderType.T2 -> ReaderType.T2
    CardreaderType.T2B -> ReaderType.T2B
    CardreaderType.X2B -> ReaderType.X2B
    CardreaderType.T3A -> ReaderType.T3A
    // These readers have no tarkin type, so callers must filter them out first or catch
    // IllegalArgumentException.
    CardreaderType.ECR,
    CardreaderType.R4,
    CardreaderType.R42,
    CardreaderType.R41 -> throw IllegalArgumentException("Invalid reader type for tarkin: $this")
    // Reached when the reader type could not be identified; this also throws rather than guessing
    // a type.
    CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> throw IllegalArgumentException("Unsupported or unknown reader $this")
  }
