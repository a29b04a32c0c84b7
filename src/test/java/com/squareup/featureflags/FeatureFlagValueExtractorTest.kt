/*
 * Checks what FeatureFlagValueExtractor returns for a boolean flag whose default is false: a
 * stored boolean that is not expired is used with no reason, and each unusable stored value gives
 * the default along with a reason naming why.
 */
package com.squareup.featureflags

import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeatureFlagValueExtractorTest {
  private object ReaderFlag : BooleanFeatureFlag(
    flagKey = "reader-flag",
    flagTarget = FeatureFlagTarget.DeviceId,
    defaultValue = false
  )

  private val extractor = FeatureFlagValueExtractor()

  @Test fun freshStoredValueWinsOverDefault() {
    /**
     * No expiration is given, so the stored true is used.
     */
    val extracted = extractor.extractValueOrDefault(FlagValue.BooleanValue(true), ReaderFlag)

    assertEquals(true, extracted.value)
    assertNull(extracted.maybeDefaultValueUsedReason)
  }

  @Test fun unusableStoredValuesFallBackToDefaultWithReason() {
    // Marked as already expired, so the hour count does not matter.
    val expired = FlagValue.BooleanValue(
      true,
      FlagValueExpiration.InHours(hours = 1, isValueAlreadyExpired = true)
    )
    // Nothing stored, expired, an int for a boolean flag, and a service error each give false with
    // their own reason.
    val cases = listOf(
      null to DefaultValueUsedReason.FlagNotLoaded,
      expired to DefaultValueUsedReason.FlagValueExpired,
      FlagValue.IntValue(1) to DefaultValueUsedReason.StoredForAnotherType,
      FlagValue.MissingValue(MissingValueReason.ServiceError) to DefaultValueUsedReason.ServiceError,
    )

    for ((stored, reason) in cases) {
      val extracted = extractor.extractValueOrDefault(stored, ReaderFlag)
      assertEquals(false, extracted.value)
      assertEquals(reason, extracted.maybeDefaultValueUsedReason)
    }
  }
}
