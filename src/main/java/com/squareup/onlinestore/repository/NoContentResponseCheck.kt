/*
 * Reports whether a Retrofit response has status 204; any other code, including 200, gives false.
 */
package com.squareup.onlinestore.repository

import io.reactivex.functions.Function
import shadow.retrofit2.Response

object NoContentResponseCheck : Function<Response<Void>, Boolean> {
  override fun apply(res: Response<Void>): Boolean {
    return res.code() == 204
  }
}
