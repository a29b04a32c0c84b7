package com.squareup.push

enum class PushGateway {
  /** No push gateway available. */
  NONE,

  /** Use Google Cloud Messaging. */
  GCM,

  /**
   * No documentation states what this gateway uses.
   */
  SPM
}
