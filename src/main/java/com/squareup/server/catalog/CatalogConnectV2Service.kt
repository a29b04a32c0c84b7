/*
 * Declares five Catalog v2 frontend calls: batch retrieve, batch upsert, delete by id, search and
 * single upsert. Each returns its own StandardResponse subclass. Every subclass counts a response
 * as successful exactly when its errors list is empty, so a reply carrying any error is a failure.
 * Only delete uses DELETE, with the object id in the path and an explicit protobuf Accept header;
 * the other four POST a request body.
 */
package com.squareup.server.catalog

import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.DeleteCatalogObjectResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsResponse
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectRequest
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectResponse
import com.squareup.server.StandardResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * None of these result classes reads a status field; success rests on the errors list alone.
 */
interface CatalogConnectV2Service {
  /**
   * Retrieves a set of CatalogObjects with the given ids.
   */
  @POST("/v2/catalog/frontend/batch-retrieve")
  fun batchRetrieve(
    @Body request: BatchRetrieveCatalogObjectsRequest
  ): BatchRetrieveCatalogObjectsStandardResponse

  /**
   * Creates or updates multiple CatalogObjects.
   */
  @POST("/v2/catalog/frontend/batch-upsert")
  fun batchUpsert(
    @Body request: BatchUpsertCatalogObjectsRequest
  ): BatchUpsertCatalogObjectStandardResponse

  /**
   * Deletes a single CatalogObject by its ID.
   */
  @DELETE("/v2/catalog/frontend/object/{object_id}")
  @Headers("Accept: application/x-protobuf")
  fun delete(@Path("object_id") objectId: String): DeleteCatalogObjectStandardResponse

  /**
   * Searches for CatalogObjects.
   */
  @POST("/v2/catalog/frontend/search")
  fun search(@Body request: SearchCatalogObjectsRequest): SearchCatalogObjectsStandardResponse

  /**
   * Creates or updates a single CatalogObject.
   */
  @POST("/v2/catalog/frontend/object")
  fun upsert(@Body request: UpsertCatalogObjectRequest): UpsertCatalogObjectStandardResponse

  /**
   * Binds StandardResponse to UpsertCatalogObjectResponse so that isSuccessful can read that
   * proto's errors field.
   */
  class UpsertCatalogObjectStandardResponse(
    factory: StandardResponse.Factory<UpsertCatalogObjectResponse>
  ) : StandardResponse<UpsertCatalogObjectResponse>(factory) {
    override fun isSuccessful(response: UpsertCatalogObjectResponse): Boolean {
      // An empty list means success; a single error entry fails the call, whatever other fields
      // the response holds.
      return response.errors.isEmpty()
    }
  }

  class DeleteCatalogObjectStandardResponse(
    factory: StandardResponse.Factory<DeleteCatalogObjectResponse>
  ) : StandardResponse<DeleteCatalogObjectResponse>(factory) {
    override fun isSuccessful(response: DeleteCatalogObjectResponse): Boolean {
      // Delete sends no body, so the path id alone identifies the object; any error entry marks
      // the call failed.
      return response.errors.isEmpty()
    }
  }

  class BatchUpsertCatalogObjectStandardResponse(
    factory: StandardResponse.Factory<BatchUpsertCatalogObjectsResponse>
  ) : StandardResponse<BatchUpsertCatalogObjectsResponse>(factory) {
    override fun isSuccessful(response: BatchUpsertCatalogObjectsResponse): Boolean {
      // One entry in errors fails the whole batch; no per-object outcome is checked here.
      return response.errors.isEmpty()
    }
  }

  class SearchCatalogObjectsStandardResponse(
    factory: StandardResponse.Factory<SearchCatalogObjectsResponse>
  ) : StandardResponse<SearchCatalogObjectsResponse>(factory) {
    override fun isSuccessful(response: SearchCatalogObjectsResponse): Boolean {
      // A search that finds nothing but reports no errors still counts as successful.
      return response.errors.isEmpty()
    }
  }

  class BatchRetrieveCatalogObjectsStandardResponse(
    factory: StandardResponse.Factory<BatchRetrieveCatalogObjectsResponse>
  ) : StandardResponse<BatchRetrieveCatalogObjectsResponse>(factory) {
    override fun isSuccessful(response: BatchRetrieveCatalogObjectsResponse): Boolean {
      // An empty result with no errors likewise counts as success.
      return response.errors.isEmpty()
    }
  }
}
