package com.squareup.metron.events.catalog

/**
 * Error code reported during incremental sync.
 *
 * @property SessionExpired the provided sync session token has expired.
 * @property Unauthorized client is unauthorized to make this request.
 * @property ConsistencyError client side data is in inconsistent state.
 * @property ClearAndRetry client side database failed to resolve the sync
 * request and we decided to reset the catalog repository and retry the
 * request.
 * @property FieldValidationError a field in server response failed client
 * side validation.
 * @property RequestTimeout Doorman request timed out
 * @property CatalogLocked client is unable to make a sync request because
 * catalog database is locked.
 * @property ConstraintError sync request failed with generic SQL constraint
 * error.
 */
enum class SyncErrorCode {
  // Server error
  SessionExpired,
  /**
   * SessionExpired and Unauthorized are the server-reported cases; every code from
   * ConsistencyError down is raised on the client.
   */
  Unauthorized,
  // Client error
  ConsistencyError,
  /**
   * Reported when the catalog repository was reset and the sync request retried after the database
   * failed to resolve it.
   */
  ClearAndRetry,
  FieldValidationError,
  RequestTimeout,
  /**
   * Sync could not be requested because the catalog database was locked, as opposed to a timed-out
   * request.
   */
  CatalogLocked,
  ConstraintError,
}
