/*
 * Declares a source of message units for a placement id. Each emitted Result is either the fetched
 * list or an error message.
 */
package com.squareup.communications

import com.squareup.protos.messageservice.service.MessageUnit
import io.reactivex.Observable

interface MessageUnitsRepository {
  /**
   * Fetches message units shown in the given placement.
   */
  fun messageUnits(placementId: String): Observable<Result>

  sealed class Result {
    data class Success(val messageUnits: List<MessageUnit>) : Result()
    data class Failure(val errorMessage: String) : Result()
  }
}
