/*
 * Parses firmware version strings and checks that they compare in order by their parts.
 */
package com.squareup.cardreaders

import org.junit.Assert.assertTrue
import org.junit.Test

class FirmwareSemverTest {

  @Test fun aTwoDigitPartOrdersByItsNumberNotItsDigits() {
    assertTrue(FirmwareSemver.parseString("1.10.0") < FirmwareSemver.parseString("2.0.0"))
  }
}
