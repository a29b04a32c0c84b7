package com.squareup.core.location.providers

import android.util.Log
import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.Calendar
import java.util.TimeZone
import logcat.LogPriority
import logcat.logcat

/**
 * Helper class used to listen and parse NMEA sentence types.
 */
class NMEAEventListener(
  private val listener: Listener,
  private val mainThreadEnforcer: ThreadEnforcer
) {

  fun onNmeaMessage(message: String) {
    // Parsing must stay off the main thread; the executor in addNmeaListener meets this.
    mainThreadEnforcer.forbid()
    parse(message)
  }

  private fun parse(nmea: String) {
    try {
      // Sentences that fail the checksum are dropped without logging.
      if (!isValid(nmea)) return
      val nmeaParts = nmea.split(",".toRegex())
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()

      // Sample $GPRMC type sentence:
      // $GPRMC,233222.000,V,,,,,0.01,0,130314,,,E*6F
      if (NMEA_TYPE == nmeaParts[0]) {
        parseGPRMC(nmeaParts)
      }
    } catch (e: Exception) {
      logcat(LogPriority.DEBUG) { "Unable to parse nmea string $nmea\n${Log.getStackTraceString(e)}" }
    }
  }

  private fun parseGPRMC(nmeaParts: Array<String>) {
    try {
      if (nmeaParts.size > 9) {
        val time = nmeaParts[1]
        val date = nmeaParts[9]

        // Empty time or date fields, as in sentences with no fix, skip the callback.
        if (time.length > 1 && date.length > 1) {
          val hour = time.substring(0, 2).toInt()
          val minute = time.substring(2, 4).toInt()
          // Handles times with fractional seconds: "233222.000" gives second 22, while "233222"
          // takes the rest of the string.
          val second = if (time.length > 6) {
            time.substring(4, 6).toInt()
          } else {
            time.substring(4).toInt()
          }
          val day = date.substring(0, 2).toInt()
          var month = date.substring(2, 4).toInt()
          // Calendar months are 0 index based, NMEA months are not
          if (month > 0) {
            // Example: date "130314" gives day 13, month 2 (March) and year 2014; a month of 0
            // stays 0.
            month -= 1
          }
          val year = 2000 + date.substring(4).toInt()
          val nmeaDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
          // Milliseconds are not cleared, so they keep the value from the current time.
          nmeaDate.set(year, month, day, hour, minute, second)

          listener.gotNMEADate(nmeaDate)
        }
      }
    } catch (e: Exception) {
      logcat(LogPriority.DEBUG) {
        "Unable to parse date from nmeaParts ${nmeaParts.contentToString()}\n${Log.getStackTraceString(e)}"
      }
    }
  }

  /**
   * Helper method to check if a NMEA sentence is valid
   *
   * @param strNMEA NMEA sentence that needs to be checked
   * @return true if nmea sentence is valid false otherwise
   */
  private fun isValid(strNMEA: String): Boolean {
    val nmea = strNMEA.replace("\r", "").replace("\n", "")
    var noChkSum = nmea.substring(0, nmea.length)
    val ast = noChkSum.indexOf("*")
    // Keeps only the text after '*'; with no '*' present, indexOf gives -1 and the whole sentence
    // is kept, which then fails the comparison.
    noChkSum = noChkSum.substring(ast + 1)

    val check = getChecksum(nmea)
    // Case is ignored because hex digits may come as upper or lower case, while toHexString gives
    // lower case.
    return noChkSum.equals(check, ignoreCase = true)
  }

  /**
   * Helper method used to calculate the check sum byte for a sentence,
   * as two hex digits.
   */
  private fun getChecksum(sentence: String): String {
    val len = sentence.length
    var check = 0
    for (i in 0 until len) {
      val c = sentence[i].toInt()
      if (c.toChar() == '$') continue
      if (c.toChar() == '*') break

      // Since x xor 0 is x, this works the same as a plain XOR over every character between '$'
      // and '*'.
      check = if (check != 0) {
        check xor c
      } else c
    }
    // Pads to two digits, so a checksum of 0x0F gives "0f".
    return Integer.toHexString(check).padStart(2, '0')
  }

  /**
   * Listener interface used by parser once a given sentence type
   * has been found.
   */
  interface Listener {
    fun gotNMEADate(cal: Calendar)
  }

  companion object {
    /**
     * NMEA sentence indicates a recommended minimum for navigation information.
     * e.g. `$GPRMC,103822.000,V,,,,,0.00,0,310113,,,N*41<CR><LF>`
     */
    const val NMEA_TYPE = "\$GPRMC"
  }
}
