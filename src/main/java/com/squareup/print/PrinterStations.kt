package com.squareup.print

import com.squareup.print.PrinterStation.Role
import io.reactivex.Observable

/**
 * Interface for providing currently available `Station`s, their associated printers, and related
 * meta information.
 */
interface PrinterStations {

  /**
   * Emits new lists of stations whenever they change.  Only emits stations that are enabled for printing.
   */
  fun allStations(): Observable<List<PrinterStation>>

  /**
   * Unlike allStations(), this returns one snapshot rather than a stream of updates.
   */
  fun getAllEnabledStations(): List<PrinterStation>

  /**
   * A station whose UUID is already present is expected to be replaced, not added twice.
   */
  fun addNewPrinterStationByUuid(printerStation: PrinterStation)

  /**
   * Returns null when no station has the given UUID.
   */
  fun getPrinterStationById(uuid: String): PrinterStation?
  fun getNumberOfEnabledStationsFor(role: Role): Int

  /**
   * Returns all stations for which `PrinterStation.isOnline` returns `true`.
   *
   * Stations are defined by their role.  To retrieve the stations for a given role,
   * use one of:
   *  * getEnabledStationsFor(Role) for all stations for the given role.
   *  * getEnabledInternalStationsFor(Role) for only those stations with internal printers
   */
  fun getEnabledStationsFor(role: Role): List<PrinterStation>

  /**
   * Same as getEnabledStationsFor but limited to stations whose printer is internal.
   */
  fun getEnabledInternalStationsFor(role: Role): List<PrinterStation>

  /**
   * Returns all internal stations for the given role that are enabled for printing but do not have a
   * paper cutter installed.
   */
  fun getEnabledInternalStationsWithoutPaperCutterFor(role: Role): List<PrinterStation>

  /**
   * Counterpart of getEnabledInternalStationsFor for stations with external printers.
   */
  fun getEnabledExternalStationsFor(role: Role): List<PrinterStation>
  /**
   * True if any enabled station prints on an internal printer, for any role.
   */
  fun hasEnabledInternalStation(): Boolean
  fun hasEnabledStations(): Boolean
  /**
   * Checks only stations tied to the given hardware printer; the ID may be null.
   */
  fun hasEnabledStationsFor(hardwarePrinterId: String): Boolean
  /**
   * Null when the printer has no stations to show.
   */
  fun getDisplayableStationsStringForPrinter(hardwarePrinterId: String): String
  fun getDisabledStations(): List<PrinterStation>

  /**
   * Deletes the printer station with the given UUID.  No-op if there is no such printer station.
   */
  fun deletePrinterStation(stationUuid: String)

  /**
   * Returns true if any `Station` is configured to print the specified role.  Note that this method
   * does _not_ take into account stations' [PrinterStation.isOnline] field.
   *
   * Stations are defined by their role.  To retrieve the stations for a given role,
   * use one of:
   *  * getEnabledStationsFor(Role) for all stations for the given role.
   *  * getEnabledInternalStationsFor(Role) for only those stations with internal printers
   */
  fun hasEnabledStationsForAnyRoleIn(vararg roles: Role): Boolean

  /**
   * Returns true if any `Station` is configured to print the specified role on an internal printer.
   * Note that this method does _not_ take into account stations' [PrinterStation.isOnline] field.
   */
  fun hasEnabledInternalStationsForAnyRoleIn(vararg roles: Role): Boolean

  /**
   * Returns true if any `Station` is configured to print the specified role on an external printer.
   * Note that this method does _not_ take into account stations' [PrinterStation.isOnline] field.
   */
  fun hasEnabledExternalStationsForAnyRoleIn(vararg roles: Role): Boolean

  /**
   * Returns true if any station other than the register printer has
   * a ROLE_TICKET role enabled and online. This is used at checkout, for example,
   * to determine if tickets should be selected by default.
   */
  fun hasEnabledKitchenPrintingStations(): Boolean

  /**
   * Returns true if any `Station` is configured for ticket auto-numbering.
   */
  fun isTicketAutoNumberingEnabled(): Boolean
  /**
   * Unlike getAllEnabledStations, this also includes disabled stations.
   */
  fun getAllStations(): List<PrinterStation>

}
