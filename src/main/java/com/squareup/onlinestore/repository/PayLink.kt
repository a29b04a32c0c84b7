/*
 * Describes payment links as a closed set: a custom-amount link that carries an Amount, or a
 * donation link that has none. Each subtype overrides the shared id, name, enabled and
 * hasGeneratedName properties.
 */
package com.squareup.onlinestore.repository

sealed class PayLink(open val id: String, open val name: String, open val enabled: Boolean, open val hasGeneratedName: Boolean) {
  data class CustomAmount(
    override val id: String,
    override val name: String,
    val amount: Amount,
    override val enabled: Boolean,
    override val hasGeneratedName: Boolean
  ) : PayLink(id, name, enabled, hasGeneratedName)
  data class Donation(
    override val id: String,
    override val name: String,
    override val enabled: Boolean,
    override val hasGeneratedName: Boolean
  ) : PayLink(id, name, enabled, hasGeneratedName)
}
