/*
 * Sealed filter description whose only variant carries a list of string prefixes.
 */
package com.squareup.btscan

sealed class FilterPattern {
  data class PrefixPattern(val prefixes: List<String>) : FilterPattern()
}
