package com.squareup.common.persistence

/** Enum used to define the upload status of a log */
enum class LogUploadStatus {
  /**
   * Marks whether a stored log has already been sent.
   */
  NOT_UPLOADED,
  UPLOADED
}
