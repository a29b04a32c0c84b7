package com.squareup.metron.events.catalog

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

/**
 * A catalog sync failure.
 *
 * *   [syncType] What type of sync operation failed.
 * *   [syncSessionId] The session id for the failed sync operation.
 * *   [errorType] The root category for the error (ex. network, server)
 * *   [hasOutgoingChanges] Whether there were outgoing changes to be synced.
 * *   [errorMessage] The message from the error that occurred.
 * *   [errorDomain] The error domain, if available.
 * *   [errorCode] The error code, if available. Prefer
 * [serverErrorCode] because this value's meaning may vary with
 * errorDomain.
 * *   [exception] The exception that has occurred.
 * *   [errorSource] The source of the error, either from the server or
 * generated within the client.
 * *   [serverErrorCode] The error code returned by the server,
 * if available.
 * *   [syncErrorCode] A more specific error code, available
 * when the sync client throws an error before making a network request.
 * *   [fieldValidationErrorCode] The error code returned by the
 * server, if available, for a field validation error.
 * *   [invalidObjectId] The object id of the object that caused the
 * error, if available.
 * *   [invalidObjectType] The object type of the object that caused the
 * error, if available.
 * *   [invalidFieldName] The field name of the field that caused the
 * error, if available.
 */
public data class CatalogSyncError(
  public val syncType: CatalogSyncType,
  public val syncSessionId: String,
  public val errorType: CatalogErrorType,
  public val hasOutgoingChanges: Boolean,
  public val errorMessage: String,
  public val errorDomain: String?,
  public val errorCode: Int?,
  public val exception: String?,
  public val errorSource: String,
  public val serverErrorCode: ServerErrorCode?,
  public val syncErrorCode: SyncErrorCode?,
  public val fieldValidationErrorCode: FieldValidationErrorCode?,
  public val invalidObjectId: String?,
  public val invalidObjectType: String?,
  public val invalidFieldName: String?
) : ErrorEvent.Error(Team.CATALOG_FOUNDATIONS)
