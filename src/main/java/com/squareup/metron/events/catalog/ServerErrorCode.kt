package com.squareup.metron.events.catalog

/**
 * Error code received from server.
 *   - InternalServerError: internal server error.
 *   - UnknownMethodError: client tries to call an API that doesn't exist on server.
 *   - UnknownServiceError: client tries to call a service that doesn't exist on server.
 */
enum class ServerErrorCode {
  /**
   * Server-side failures only; client-side sync failures are reported through SyncErrorCode
   * instead.
   */
  InternalServerError,
  UnknownMethodError,
  UnknownServiceError,
}
