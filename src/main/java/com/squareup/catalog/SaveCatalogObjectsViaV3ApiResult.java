/*
 * Holds the outcome of saving catalog objects through the V3 API: a success flag and a map from
 * client ids to the MerchantCatalogObjectReference of each created object. failure() gives false
 * with an empty map. success() requires a non-null map.
 */
package com.squareup.catalog;

import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.util.Preconditions;

import java.util.Collections;
import java.util.Map;

public class SaveCatalogObjectsViaV3ApiResult {
  public final boolean success;
  public final Map<String, MerchantCatalogObjectReference> createdCatalogObjectMerchantCatalogReferencesByClientIds;

  public static SaveCatalogObjectsViaV3ApiResult failure() {
    return new SaveCatalogObjectsViaV3ApiResult(false, Collections.emptyMap());
  }

  public static SaveCatalogObjectsViaV3ApiResult success(
      Map<String, MerchantCatalogObjectReference> createdItemsMerchantCatalogReferencesByClientId) {
    Preconditions.nonNull(createdItemsMerchantCatalogReferencesByClientId, "A map from client Ids to server Ids for catalog objects created via V3 API");
    return new SaveCatalogObjectsViaV3ApiResult(true, createdItemsMerchantCatalogReferencesByClientId);
  }

  private SaveCatalogObjectsViaV3ApiResult(boolean success, Map<String, MerchantCatalogObjectReference> createdCatalogObjectMerchantCatalogReferencesByClientIds) {
    this.success = success;
    // The field is an unmodifiable view: callers cannot change it through this object, but later
    // changes to the caller's own map still show through.
    this.createdCatalogObjectMerchantCatalogReferencesByClientIds = Collections.unmodifiableMap(createdCatalogObjectMerchantCatalogReferencesByClientIds);
  }
}
