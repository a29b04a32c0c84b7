/*
 * Holds one error's category, code, detail and optional field, compared and hashed over all four.
 */
package com.squareup.sdk.mobilepayments.core

@Suppress("ConstructorParameterNaming")
class ErrorDetails(
  val category: String,
  val code: String,
  val detail: String,
  val field: String? = null
) {
  /**
   * Requires the same runtime class, so a subclass instance never equals an ErrorDetails.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ErrorDetails

    if (category != other.category) return false
    if (code != other.code) return false
    if (detail != other.detail) return false
    if (field != other.field) return false

    return true
  }

  /**
   * A null field contributes 0 to the hash.
   */
  override fun hashCode(): Int {
    var result = category.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + detail.hashCode()
    result = 31 * result + (field?.hashCode() ?: 0)
    return result
  }
}
