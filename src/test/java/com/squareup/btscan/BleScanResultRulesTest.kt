/*
 * Builds raw BLE advertisement bytes, parses them with the platform's ScanRecord and runs them
 * through buildBleScanResult with a recording mapper. The mapper returns fixed codes and stores
 * the reader bytes it is handed. A test can therefore tell both whether the mapper was consulted
 * and what it received.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How a BLE advertisement becomes a scan result: the first byte of Square's manufacturer data says
 * whether the reader is looking to pair, and the side channel (bonding and disconnect codes, core
 * dump bit) is read only from five bytes or more of a named reader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleScanResultRulesTest {
  /**
   * Every reader-info array handed to the mapper. JUnit makes a new instance for each test, so the
   * list starts empty in each one.
   */
  private val mapped = mutableListOf<ByteArray>()
  /**
   * Always answers with the same three codes, so any side-channel codes that a result shows can be
   * traced back to this mapper.
   */
  private val mapper = object : BleManufacturingDataMapper {
    override fun map(deviceName: String, scanRecord: ScanRecord, readerInfo: ByteArray) =
      BleManufacturingData("", 0x13, 0x08, 0x02).also { mapped += readerInfo }
  }

  /**
   * The length byte counts the 0xFF type, the two id bytes and the data, so two data bytes give 5.
   * toByte() and shr 8 write the company id low byte first.
   */
  private fun advertisement(name: String?, companyId: Int, vararg data: Int): ScanResult {
    val manufacturer = byteArrayOf(
      (data.size + 3).toByte(), 0xFF.toByte(), companyId.toByte(), (companyId shr 8).toByte()
    ) + ByteArray(data.size) { data[it].toByte() }
    // Adds a complete-local-name structure (type 0x09) when a name is given; with null the record
    // carries no name at all.
    val local = name?.let { byteArrayOf((it.length + 1).toByte(), 0x09) + it.toByteArray() }
      ?: ByteArray(0)
    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
    return ScanResult(device, ScanRecord.parseFromBytes(local + manufacturer), -50, 0L)
  }

  @Test fun shortSquareDataGivesOnlyThePairingFlag() {
    // The data here is two bytes and one byte, both under five, so the mapper is never called and
    // only the first byte sets the pairing flag.
    val looking = buildBleScanResult(advertisement("Square Reader", 33406, 1, 0), mapper)
    val notLooking = buildBleScanResult(advertisement("Square Reader", 2795, 0), mapper)

    assertTrue(looking.lookingToPair)
    assertFalse(notLooking.lookingToPair)
    assertNull(looking.sideChannelInfo)
    assertTrue(mapped.isEmpty())
  }

  @Test fun otherManufacturersAreNeverLookingToPair() {
    // A different company id with five bytes and a first byte of 1 still gives no pairing flag and
    // no side channel.
    val result = buildBleScanResult(advertisement("Square Reader", 76, 1, 1, 1, 1, 1), mapper)

    assertFalse(result.lookingToPair)
    assertNull(result.sideChannelInfo)
  }

  @Test fun fiveBytesOfANamedReaderCarryTheSideChannel() {
    val result = buildBleScanResult(advertisement("Square Reader", 33406, 1, 9, 9, 9, 0x03), mapper)

    val info = result.sideChannelInfo!!
    assertTrue(result.lookingToPair)
    assertEquals(0x13.toByte(), info.lastBondingFailureCode)
    assertEquals(0x08.toByte(), info.lastDisconnectReasonCode)
    assertEquals(0x02.toByte(), info.bleDiagnosticStatusCode)
    assertTrue(info.coreDumpPresent)
    assertNull(info.connectionSessionTraceId)
    // The mapper received all five data bytes, the pairing byte included.
    assertEquals(5, mapped.single().size)
  }

  @Test fun anUnnamedReaderGetsNoSideChannel() {
    // The same five bytes as the named case, but without a local name the mapper is skipped.
    val result = buildBleScanResult(advertisement(null, 33406, 1, 9, 9, 9, 0x03), mapper)

    assertTrue(result.lookingToPair)
    assertNull(result.sideChannelInfo)
    assertTrue(mapped.isEmpty())
  }
}
