/*
 * Adapts the Connect v2 catalog service to the sync layer's CatalogConnectV2Endpoint by turning
 * each remote call into a SyncResult. Each public method passes its request to the matching
 * service call and reduces the outcome through blockingSuccessOrFailure. On success it wraps the
 * response with SyncResults.of. On failure it hands the ReceivedResponse to a private failure
 * helper, which pairs an ErrorType from the matching mapper with a message embedding the received
 * value. The five mappers apply one shared rule set and differ only in response type, and the
 * class keeps no state beyond the injected service.
 */
package com.squareup.cogs

import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.DeleteCatalogObjectRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.DeleteCatalogObjectResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.catalog.CatalogConnectV2Service
import com.squareup.shared.catalog.connectv2.sync.CatalogConnectV2Endpoint
import com.squareup.shared.catalog.sync.SyncError
import com.squareup.shared.catalog.sync.SyncResult
import com.squareup.shared.catalog.sync.SyncResults

/**
 * Simple impl of the CatalogConnectV2Endpoint.
 */
class CatalogConnectV2EndpointImpl(
  private val catalogConnectV2Service: CatalogConnectV2Service
) : CatalogConnectV2Endpoint {

  /**
   * Runs a catalog search and returns either the search response or a SyncError describing why it
   * failed.
   */
  override fun searchCatalogObjects(
    request: SearchCatalogObjectsRequest
  ): SyncResult<SearchCatalogObjectsResponse> {
    // blockingSuccessOrFailure yields one of the two cases matched below, and because the when is
    // used as a value, both must be covered.
    val response = catalogConnectV2Service.search(request).blockingSuccessOrFailure()
    return when (response) {
      is SuccessOrFailure.HandleSuccess -> SyncResults.of(response.response)
      is SuccessOrFailure.ShowFailure -> onSearchFailure(response.received)
    }
  }

  /**
   * Builds the error result for a failed search, with the error type chosen by
   * mapSearchToSyncErrorType and the received value's string form in the message for diagnosis.
   */
  private fun onSearchFailure(received: ReceivedResponse<SearchCatalogObjectsResponse>): SyncResult<SearchCatalogObjectsResponse> {
    return SyncResults.error(
        SyncError(
            mapSearchToSyncErrorType(received),
            "error occurred while attempting to search: $received"
        )
    )
  }

  /**
   * Upserts a single catalog object, following the same success and failure path as
   * searchCatalogObjects.
   */
  override fun upsert(
    request: UpsertCatalogObjectRequest
  ): SyncResult<UpsertCatalogObjectResponse> {
    val response = catalogConnectV2Service.upsert(request).blockingSuccessOrFailure()
    return when (response) {
      is SuccessOrFailure.HandleSuccess -> SyncResults.of(response.response)
      is SuccessOrFailure.ShowFailure -> onUpsertFailure(response.received)
    }
  }

  private fun onUpsertFailure(received: ReceivedResponse<UpsertCatalogObjectResponse>): SyncResult<UpsertCatalogObjectResponse> {
    return SyncResults.error(
        SyncError(
            mapUpsertToSyncErrorType(received),
            "error occurred while attempting to upsert: $received"
        )
    )
  }

  /**
   * Upserts many catalog objects in one call, following the same success and failure path as
   * searchCatalogObjects.
   */
  override fun batchUpsert(
    request: BatchUpsertCatalogObjectsRequest
  ): SyncResult<BatchUpsertCatalogObjectsResponse> {
    val response = catalogConnectV2Service.batchUpsert(request).blockingSuccessOrFailure()
    return when (response) {
      is SuccessOrFailure.HandleSuccess -> SyncResults.of(response.response)
      is SuccessOrFailure.ShowFailure -> onBatchUpsertFailure(response.received)
    }
  }

  /**
   * Same shape as onSearchFailure, with the message naming batch upsert so logs show which
   * operation failed.
   */
  private fun onBatchUpsertFailure(received: ReceivedResponse<BatchUpsertCatalogObjectsResponse>): SyncResult<BatchUpsertCatalogObjectsResponse> {
    return SyncResults.error(
        SyncError(
            mapBatchUpsertToSyncErrorType(received),
            "error occurred while attempting to batch upsert: $received"
        )
    )
  }

  /**
   * Deletes one catalog object and returns the delete response or a SyncError.
   */
  override fun delete(
    request: DeleteCatalogObjectRequest
  ): SyncResult<DeleteCatalogObjectResponse> {
    // Only object_id from the request reaches the service, so any other field set on
    // DeleteCatalogObjectRequest is not sent.
    val response =
      catalogConnectV2Service.delete(request.object_id).blockingSuccessOrFailure()
    return when (response) {
      is SuccessOrFailure.HandleSuccess -> SyncResults.of(response.response)
      is SuccessOrFailure.ShowFailure -> onDeleteFailure(response.received)
    }
  }

  private fun onDeleteFailure(received: ReceivedResponse<DeleteCatalogObjectResponse>): SyncResult<DeleteCatalogObjectResponse> {
    return SyncResults.error(
        SyncError(
            mapDeleteToSyncErrorType(received),
            "error occurred while attempting to delete: $received"
        )
    )
  }

  /**
   * Fetches several catalog objects in one call, following the same success and failure path as
   * searchCatalogObjects.
   */
  override fun batchRetrieveCatalogObjects(
    request: BatchRetrieveCatalogObjectsRequest
  ): SyncResult<BatchRetrieveCatalogObjectsResponse> {
    val response = catalogConnectV2Service.batchRetrieve(request).blockingSuccessOrFailure()
    return when (response) {
      is SuccessOrFailure.HandleSuccess -> SyncResults.of(response.response)
      is SuccessOrFailure.ShowFailure -> onBatchRetrieveFailure(response.received)
    }
  }

  private fun onBatchRetrieveFailure(received: ReceivedResponse<BatchRetrieveCatalogObjectsResponse>): SyncResult<BatchRetrieveCatalogObjectsResponse> {
    return SyncResults.error(
        SyncError(
            mapBatchRetrieveToSyncErrorType(received),
            "error occurred while attempting to batch retrieve: $received"
        )
    )
  }

  /**
   * Chooses the SyncError type for a failed search by checking the received value's subtype in
   * turn. A server rejection becomes a catalog error, each transport failure becomes its HTTP
   * counterpart, and any other subtype throws.
   */
  private fun mapSearchToSyncErrorType(received: ReceivedResponse<SearchCatalogObjectsResponse>): SyncError.ErrorType {
    if (received is ReceivedResponse.Okay.Rejected) {
      // A Rejected reply with, for example, 2 entries in errors maps to CATALOG_SERVER. One with
      // an empty errors list maps to CATALOG_UNKNOWN, since the server gave no reason.
      return if (received.response.errors.size > 0) {
        SyncError.ErrorType.CATALOG_SERVER
      } else {
        SyncError.ErrorType.CATALOG_UNKNOWN
      }
    } else if (received is ReceivedResponse.Error.ClientError) {
      return SyncError.ErrorType.HTTP_CLIENT
    } else if (received is ReceivedResponse.Error.SessionExpired) {
      return SyncError.ErrorType.HTTP_SESSION_EXPIRED
    } else if (received is ReceivedResponse.Error.NetworkError) {
      return SyncError.ErrorType.HTTP_NETWORK
    } else if (received is ReceivedResponse.Error.ServerError) {
      return SyncError.ErrorType.HTTP_SERVER
    } else {
      // Any ReceivedResponse not matched above makes the mapper throw. The exception leaves the
      // public method instead of becoming a SyncResult error, so a caller expecting only
      // SyncResult failures won't see it there.
      throw IllegalArgumentException("unknown response type received: $received")
    }
  }

  /**
   * Same rules as mapSearchToSyncErrorType, applied to upsert responses.
   */
  private fun mapUpsertToSyncErrorType(received: ReceivedResponse<UpsertCatalogObjectResponse>): SyncError.ErrorType {
    if (received is ReceivedResponse.Okay.Rejected) {
      return if (received.response.errors.size > 0) {
        SyncError.ErrorType.CATALOG_SERVER
      } else {
        SyncError.ErrorType.CATALOG_UNKNOWN
      }
    } else if (received is ReceivedResponse.Error.ClientError) {
      return SyncError.ErrorType.HTTP_CLIENT
    } else if (received is ReceivedResponse.Error.SessionExpired) {
      return SyncError.ErrorType.HTTP_SESSION_EXPIRED
    } else if (received is ReceivedResponse.Error.NetworkError) {
      return SyncError.ErrorType.HTTP_NETWORK
    } else if (received is ReceivedResponse.Error.ServerError) {
      return SyncError.ErrorType.HTTP_SERVER
    } else {
      throw IllegalArgumentException("unknown response type received: $received")
    }
  }

  /**
   * Same rules as mapSearchToSyncErrorType, applied to batch upsert responses.
   */
  private fun mapBatchUpsertToSyncErrorType(received: ReceivedResponse<BatchUpsertCatalogObjectsResponse>): SyncError.ErrorType {
    if (received is ReceivedResponse.Okay.Rejected) {
      return if (received.response.errors.size > 0) {
        SyncError.ErrorType.CATALOG_SERVER
      } else {
        SyncError.ErrorType.CATALOG_UNKNOWN
      }
    } else if (received is ReceivedResponse.Error.ClientError) {
      return SyncError.ErrorType.HTTP_CLIENT
    } else if (received is ReceivedResponse.Error.SessionExpired) {
      return SyncError.ErrorType.HTTP_SESSION_EXPIRED
    } else if (received is ReceivedResponse.Error.NetworkError) {
      return SyncError.ErrorType.HTTP_NETWORK
    } else if (received is ReceivedResponse.Error.ServerError) {
      return SyncError.ErrorType.HTTP_SERVER
    } else {
      throw IllegalArgumentException("unknown response type received: $received")
    }
  }

  /**
   * Same rules as mapSearchToSyncErrorType, applied to delete responses. A delete rejected with an
   * empty errors list yields CATALOG_UNKNOWN.
   */
  private fun mapDeleteToSyncErrorType(received: ReceivedResponse<DeleteCatalogObjectResponse>): SyncError.ErrorType {
    if (received is ReceivedResponse.Okay.Rejected) {
      return if (received.response.errors.size > 0) {
        SyncError.ErrorType.CATALOG_SERVER
      } else {
        SyncError.ErrorType.CATALOG_UNKNOWN
      }
    } else if (received is ReceivedResponse.Error.ClientError) {
      return SyncError.ErrorType.HTTP_CLIENT
    } else if (received is ReceivedResponse.Error.SessionExpired) {
      return SyncError.ErrorType.HTTP_SESSION_EXPIRED
    } else if (received is ReceivedResponse.Error.NetworkError) {
      return SyncError.ErrorType.HTTP_NETWORK
    } else if (received is ReceivedResponse.Error.ServerError) {
      return SyncError.ErrorType.HTTP_SERVER
    } else {
      throw IllegalArgumentException("unknown response type received: $received")
    }
  }

  /**
   * Same rules as mapSearchToSyncErrorType, applied to batch retrieve responses. Changing the
   * rules means editing all five mappers, since each is its own copy.
   */
  private fun mapBatchRetrieveToSyncErrorType(received: ReceivedResponse<BatchRetrieveCatalogObjectsResponse>): SyncError.ErrorType {
    if (received is ReceivedResponse.Okay.Rejected) {
      return if (received.response.errors.size > 0) {
        SyncError.ErrorType.CATALOG_SERVER
      } else {
        SyncError.ErrorType.CATALOG_UNKNOWN
      }
    } else if (received is ReceivedResponse.Error.ClientError) {
      return SyncError.ErrorType.HTTP_CLIENT
    } else if (received is ReceivedResponse.Error.SessionExpired) {
      return SyncError.ErrorType.HTTP_SESSION_EXPIRED
    } else if (received is ReceivedResponse.Error.NetworkError) {
      return SyncError.ErrorType.HTTP_NETWORK
    } else if (received is ReceivedResponse.Error.ServerError) {
      return SyncError.ErrorType.HTTP_SERVER
    } else {
      throw IllegalArgumentException("unknown response type received: $received")
    }
  }
}
