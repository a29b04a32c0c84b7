package com.squareup.onlinestore.repository

import io.reactivex.functions.Function
import shadow.retrofit2.Response

internal object SyncItemResponseChecker : Function<Response<Void>, Boolean> {
  /**
   * Other 2xx codes such as 200 return false.
   */
  override fun apply(t: Response<Void>): Boolean {
    // Only 204 No Content counts as a successful sync.
    return t.code() == 204
  }
}
