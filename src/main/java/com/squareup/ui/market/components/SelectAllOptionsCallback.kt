/*
 * Forwards the select-all set unchanged to onOptionsSelected, accepting it as an ImmutableSet and
 * passing it on as a Set.
 */
package com.squareup.ui.market.components

import kotlinx.collections.immutable.ImmutableSet

internal class SelectAllOptionsCallback(
  private val onOptionsSelected: (Set<String>) -> Unit
) : (ImmutableSet<String>) -> Unit {
  override fun invoke(selectAllOptions: ImmutableSet<String>) {
    onOptionsSelected(selectAllOptions)
  }
}
