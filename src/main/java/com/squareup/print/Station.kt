package com.squareup.print

/**
 * [name] is the human-readable name.
 * [roles] are the stringified roles.
 */
data class Station(val id: String, val name: String, val roles: String) {
  /**
   * Roles are kept as the toString of the selected roles, not as a structured list.
   */
  constructor(station: PrinterStation) : this(
    id = station.id, name = station.name, roles = station.configuration.selectedRoles.toString()
  )
}
