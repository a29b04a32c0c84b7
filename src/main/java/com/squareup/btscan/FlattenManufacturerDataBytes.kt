package com.squareup.btscan

import android.bluetooth.le.ScanRecord
import android.util.SparseArray

/**
 * Converts Android's [SparseArray] of manufacturer data into a flat byte array.
 *
 * The format is:
 * `[2 byte LE manufacturer ID, first manufacturer data byte, second manufacturer data byte...]`
 *
 * For example if the manufacturer data is two entries: 0x0123 containing `[0x04, 0x05]` and 0x0FFF
 * with `[0x06, 0x07]` then the output would be 0x23,0x01,0x04,0x05,0xFF,0x0F,0x06,0x07.
 */
internal val ScanRecord.flattenManufacturerDataBytes: ByteArray
  get() {
    // A record with no manufacturer data yields an empty array.
    val manufacturerSpecificData = manufacturerSpecificData ?: SparseArray()

    val manufacturerIds = (0 until manufacturerSpecificData.size()).map { index ->
      manufacturerSpecificData.keyAt(index)
    }

    val manufacturerData = manufacturerIds.indices.map { index ->
      manufacturerSpecificData[manufacturerIds[index]]
    }

    // Each append copies the array, so cost grows with the number of entries.
    var data = ByteArray(0)
    for ((id, bytes) in manufacturerIds.zip(manufacturerData)) {
      // The ID goes low byte first: 0x0123 is written as 0x23 then 0x01.
      data += ((id shr 0) and 0xFF).toByte()
      data += ((id shr 8) and 0xFF).toByte()
      // Each entry's bytes are appended right after its ID, with no length prefix, so entries are
      // only separable if their lengths are known.
      data += bytes!!
    }

    return data
  }
