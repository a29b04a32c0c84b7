/*
 * Pairs a flag target with a count of its target values, the row type that numberOfDistinctTargets
 * yields.
 */
package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget

public data class NumberOfDistinctTargets(
  public val flagTarget: PersistedFlagTarget,
  public val numberOfTargetValues: Long,
) {
  public override fun toString(): String = """
  |NumberOfDistinctTargets [
  |  flagTarget: $flagTarget
  |  numberOfTargetValues: $numberOfTargetValues
  |]
  """.trimMargin()
}
