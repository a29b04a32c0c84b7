/*
 * Holds resources split into available and unavailable lists and returns new copies with one
 * token's entries marked selected. Selection queries scan both lists together.
 */
package com.squareup.resource.selection

data class ResourceAvailabilityModels(
  val available: List<ResourceViewModel>,
  val unavailable: List<ResourceViewModel>
) {
  val noneSelected: Boolean
    get() = selectedResources.isEmpty()

  data class ResourceViewModel(val name: String, val selected: Boolean = false, val token: String)

  val selectedResources: List<ResourceViewModel>
    get() {
      return (available + unavailable).filter { it.selected }
    }

  fun selectNone(): ResourceAvailabilityModels {
    return select(NONE_TOKEN)
  }

  /**
   * Every entry is re-flagged, so only entries whose token matches end up selected, in either
   * list; for example, select("b") on tokens [a, b] leaves only b selected.
   */
  fun select(token: String): ResourceAvailabilityModels {
    return copy(
        available = available.map { it.copy(selected = it.token == token) },
        unavailable = unavailable.map { it.copy(selected = it.token == token) }
    )
  }

  companion object {
    const val NONE_TOKEN = "none-token"
    val EMPTY = ResourceAvailabilityModels(emptyList(), emptyList())
  }
}
