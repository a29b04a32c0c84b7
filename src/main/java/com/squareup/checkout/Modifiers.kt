/*
 * Builds maps of applied modifiers keyed by modifier id, either from nested sorted selections or
 * from an itemization's selected options, and returns an empty map for null input. Both functions
 * fill a LinkedHashMap in iteration order before passing it to toReadOnly.
 */
package com.squareup.checkout

import com.squareup.calc.order.Modifier
import com.squareup.protos.client.bills.Itemization
import com.squareup.util.toReadOnly
import java.util.LinkedHashMap
import java.util.SortedMap

/**
 * Extracts map of caller-provided modifier data with id as key.
 */
fun <T : Modifier> asAppliedModifiers(
  selectedModifiers: SortedMap<Int, SortedMap<Int, T>>?
): Map<String, T> {
  if (selectedModifiers == null) {
    return emptyMap()
  }
  val modifiersById = LinkedHashMap<String, T>()
  // Traversal follows ascending outer then inner keys, so when an id repeats, the modifier met
  // last replaces the earlier one while keeping the first insertion position.
  for (modifiers in selectedModifiers.values) {
    for (modifier in modifiers.values) {
      modifiersById[modifier.id()] = modifier
    }
  }
  return modifiersById.toReadOnly()
}

/**
 * Extracts map of itemization modifier data with id as key.
 */
fun asAppliedModifiers(
  selectedOptions: Itemization.Configuration.SelectedOptions?
): Map<String, Modifier> {
  if (selectedOptions == null) {
    return emptyMap()
  }
  val modifiersById = LinkedHashMap<String, Modifier>()
  for (modifierOptionLineItem in selectedOptions.modifier_option) {
    // Each option line item is converted first, and the id of the resulting modifier is used as
    // the key.
    val modifier = OrderModifier.fromItemizationHistory(modifierOptionLineItem)
    modifiersById[modifier.id()] = modifier
  }
  return modifiersById.toReadOnly()
}
