/*
 * An IOException that carries the failed employees fetch response, so callers handling I/O errors
 * can still inspect it.
 */
package com.squareup.permissions

import com.squareup.receiving.ReceivedResponse
import com.squareup.server.employees.EmployeesResponse
import java.io.IOException

/** Exposes the [ReceivedResponse] of the request that failed. */
internal class FetchEmployeesException(
  receivedResponse: ReceivedResponse<out EmployeesResponse>
) : IOException() {
  /**
   * The cast drops the out projection so readers get a plainly typed response.
   */
  val receivedResponse: ReceivedResponse<EmployeesResponse> = receivedResponse as ReceivedResponse<EmployeesResponse>
}
