/*
 * Decides success by reflection on the response. It finds a public declared field typed Status
 * that carries a WireField annotation and reads that field. The response counts as successful only
 * when the Status is non-null and its success is true.
 */
package com.squareup.server

import com.squareup.protos.client.Status
import shadow.com.squareup.wire.WireField
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Provides retrofit methods for backends that use the client status proto for success
 * determination.
 */
class StatusResponse<T : Any>(
  factory: StandardResponse.Factory<T>
) : StandardResponse<T>(factory) {
  override fun isSuccessful(response: T): Boolean {
    // A response class without such a field is treated as misuse, so this throws rather than
    // reporting failure.
    val statusField = findField(response.javaClass) ?: throw IllegalArgumentException(
        "When using StatusResponse, the proto of type T must provide a public " +
            "field of type ${Status::class.java.name}."
    )
    return (statusField[response] as Status?)?.success == true
  }

  /**
   * Only declaredFields are scanned, so a Status field inherited from a superclass is not found.
   */
  private fun findField(clazz: Class<out T>): Field? =
    clazz.declaredFields
        .find { Modifier.isPublic(it.modifiers) &&
            it.type == Status::class.java && it.annotations.any { it is WireField }
        }
}
