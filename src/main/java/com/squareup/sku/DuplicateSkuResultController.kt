package com.squareup.sku

import javax.inject.Inject

/**
 * Handles the result of a duplicate SKU lookup in the item editor; the Reader SDK's activity graph
 * binds [NoDuplicateSkuResultController], which has none to handle.
 */
interface DuplicateSkuResultController {
  class NoDuplicateSkuResultController @Inject constructor() : DuplicateSkuResultController
}
