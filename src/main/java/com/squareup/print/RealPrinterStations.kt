/*
 * Keeps the logged-in user's printer stations in an insertion-ordered map keyed by uuid. The map
 * is seeded at construction from a stored set of uuids, and the factory turns each uuid into a
 * station. Adding and deleting stations keeps the map and the stored uuid set in step, then pushes
 * a fresh list snapshot into a behavior relay that observers read through allStations(). Every
 * query filters the in-memory map by enabled flag, role, internal configuration, paper cutter or
 * selected hardware printer.
 */
package com.squareup.print

import com.f2prateek.rx.preferences2.Preference
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.print.PrinterStation.Role
import com.squareup.print.PrinterStation.Role.RECEIPTS
import com.squareup.print.PrinterStation.Role.STUBS
import com.squareup.print.PrinterStation.Role.TICKETS
import com.squareup.sdk.reader.api.R
import com.squareup.tickets.TicketAutoNumberingEnabled
import com.squareup.util.ListPhrase
import com.squareup.util.Res
import io.reactivex.Observable
import javax.inject.Inject
import shadow.timber.log.Timber

/**
 * One instance per logged-in scope, so every caller shares the same map and relay.
 */
@SingleIn(LoggedInScope::class)
class RealPrinterStations @Inject constructor(
  printerStationFactory: PrinterStationFactory,
  @PrinterStationUuids private val stationUuidsSetting: Preference<Set<String>>,
  private val res: Res,
  @TicketAutoNumberingEnabled
  private val ticketAutoNumberingEnabled: Preference<Boolean>
) : PrinterStations {

  /**
   * Holds the source of truth for queries; the stored uuid preference only mirrors its key set.
   */
  private val printerStationMap: MutableMap<String, PrinterStation>

  /**
   * Must run before the allStations initializer below, because property initializers and init
   * blocks run in declaration order and the relay's default value reads this map.
   */
  init {
    // A null preference becomes an empty map. A stored set {"a", "b"} gives a→generate("a") and
    // b→generate("b"), kept in the set's iteration order.
    printerStationMap = stationUuidsSetting.get().orEmpty()
        .associateWithTo(linkedMapOf<String, PrinterStation>()) { uuid ->
          printerStationFactory.generate(uuid)
        }
      .toMutableMap()
  }

  /**
   * Emits the list of all printer stations every time a station is added or deleted.
   * Does not notify on station updates.
   */
  private val allStations: BehaviorRelay<List<PrinterStation>> =
    BehaviorRelay.createDefault(getAllStations())

  /** Returns true if there are any enabled station */
  override fun hasEnabledStations(): Boolean {
    return printerStationMap.values.any { it.isEnabled }
  }

  override fun hasEnabledKitchenPrintingStations(): Boolean {
    // Kitchen printing means any enabled station with the STUBS or TICKETS role.
    return hasEnabledStationsForAnyRoleIn(STUBS, TICKETS)
  }

  override fun hasEnabledStationsFor(hardwarePrinterId: String): Boolean {
    return printerStationMap.values.any { station ->
      station.isEnabled && station.selectedHardwarePrinterId == hardwarePrinterId
    }
  }

  override fun hasEnabledStationsForAnyRoleIn(vararg roles: Role): Boolean =
      printerStationMap.values.any { it.isEnabled && it.hasAnyRoleIn(*roles) }

  override fun hasEnabledInternalStation(): Boolean {
    // Looks only for enabled internal stations that print receipts.
    return hasEnabledInternalStationsForAnyRoleIn(RECEIPTS)
  }

  override fun hasEnabledInternalStationsForAnyRoleIn(vararg roles: Role): Boolean {
    return printerStationMap.values.any { it.isEnabled && isStationInternal(it) && it.hasAnyRoleIn(*roles)}
  }

  override fun hasEnabledExternalStationsForAnyRoleIn(vararg roles: Role): Boolean {
    return printerStationMap.values.any { it.isEnabled && !isStationInternal(it) && it.hasAnyRoleIn(*roles) }
  }

  override fun getPrinterStationById(uuid: String): PrinterStation? {
    // A blank uuid throws IllegalArgumentException; an unknown uuid returns null after a debug
    // log.
    require(uuid.isNotBlank()) { "uuid cannot be blank" }

    return printerStationMap[uuid].also {
      if (it == null) {
        Timber.d("Attempted to get a printer station with uuid %s that does not exist!", uuid)
      }
    }
  }

  override fun addNewPrinterStationByUuid(printerStation: PrinterStation) {
    val uuid = printerStation.id

    // Copies into a new HashSet, so the set returned by get() is not changed in place before the
    // write below.
    val uuidSet = stationUuidsSetting.get()!!.toHashSet()

    // A uuid already present leaves both the map and the preference untouched, but the relay at
    // the end still emits a new snapshot.
    if (!uuidSet.contains(uuid)) {
      uuidSet.add(uuid)
      printerStationMap[uuid] = printerStation
      stationUuidsSetting.set(uuidSet)
    }
    allStations.accept(getAllStations())
  }

  override fun deletePrinterStation(stationUuid: String) {
    val removedFromMap = printerStationMap.remove(stationUuid) != null
    val uuidSet = stationUuidsSetting.get()!!
        .toHashSet()
    val removedFromSet = uuidSet.remove(stationUuid)
    // Both the map and the stored set must have held the uuid, or IllegalStateException is thrown;
    // the preference write and the relay emission happen only after this passes.
    check(removedFromMap && removedFromSet) {
      "Attempting to remove a station that doesn't exist with uuid $stationUuid"
    }
    stationUuidsSetting.set(uuidSet)

    allStations.accept(getAllStations())
  }

  override fun getAllEnabledStations(): List<PrinterStation> {
    return printerStationMap.values.filter { it.isEnabled }
  }

  override fun getAllStations(): List<PrinterStation> {
    // toList copies the values, so a snapshot already pushed into the relay does not change when
    // the map is edited later.
    return printerStationMap.values.toList()
  }

  /**
   * Because this is a BehaviorRelay, a new subscriber gets the latest snapshot at once.
   */
  override fun allStations(): Observable<List<PrinterStation>> {
    return allStations
  }

  override fun getDisabledStations(): List<PrinterStation> {
    return printerStationMap.values.filter { !it.isEnabled }
  }

  override fun getEnabledStationsFor(role: Role): List<PrinterStation> {
    return printerStationMap.values.filter {
      it.isEnabled && it.hasAnyRoleIn(role)
    }
  }

  override fun getEnabledInternalStationsFor(role: Role): List<PrinterStation> {
    // Like the other "Enabled" queries, this checks isEnabled; any enabled internal station with
    // the role matches.
    return getEnabledStationsFor(role).filter { isStationInternal(it) }
  }

  override fun getEnabledInternalStationsWithoutPaperCutterFor(role: Role): List<PrinterStation> {
    return getEnabledInternalStationsFor(role).filterNot {
      it.hasAutomaticPaperCutter()
    }
  }

  override fun getEnabledExternalStationsFor(role: Role): List<PrinterStation> {
    // Checks isEnabled here too, so disabled external stations with the role are excluded.
    return getEnabledStationsFor(role).filterNot { isStationInternal(it) }
  }

  override fun getNumberOfEnabledStationsFor(role: Role): Int {
    // Counts every enabled station with the role.
    return getEnabledStationsFor(role).size
  }

  override fun getDisplayableStationsStringForPrinter(hardwarePrinterId: String): String {
    // Station names are collected in map insertion order, and only stations whose selected
    // hardware printer matches the given id are included.
    val availableNames = printerStationMap.values.filter { station ->
      station.hasHardwarePrinterSelected() &&
          station.selectedHardwarePrinterId == hardwarePrinterId
    }.map { it.name }
    // The separator pattern comes from resources, so the joined list follows the locale's list
    // format.
    val phrase = ListPhrase.from(
        res.getString(R.string.list_pattern_long_nonfinal_separator)
    )
    return phrase.format(availableNames).toString()
  }

  /**
   * A missing preference value counts as disabled.
   */
  override fun isTicketAutoNumberingEnabled() = ticketAutoNumberingEnabled.get() ?: false

  /**
   * Internal versus external is read only from the station's configuration.
   */
  private fun isStationInternal(station: PrinterStation) = station.configuration.internal
}
