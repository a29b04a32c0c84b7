/*
 * Holds a firmware version, parses it from dotted text, and orders versions by major, then minor,
 * then mini.
 */
package com.squareup.cardreaders

data class FirmwareSemver(
  val major: Int, // X.-.-
  val minor: Int, // -.X.-
  val mini: Int, // -.-.X
  val suffix: String? = null
): Comparable<FirmwareSemver> {

  /**
   * Suffix is not compared, so 1.2.3-beta and 1.2.3 compare as 0, while data-class equals still
   * tells them apart.
   */
  override fun compareTo(other: FirmwareSemver): Int {
    return compareValuesBy(this, other, { it.major }, { it.minor }, { it.mini })
  }

  companion object {
    fun parseString(semverString: String): FirmwareSemver {
      val traditionalSemverSplitRegex = """(\d+)(.*)""".toRegex()
      val semverSegments = semverString.split(".")

      // A missing or non-numeric segment becomes 0, so "x.5" parses as major 0, minor 5.
      val major: Int = semverSegments.getOrNull(0)?.toIntOrNull() ?: 0
      val minor: Int = semverSegments.getOrNull(1)?.toIntOrNull() ?: 0
      val miniMatchResult =
          if (semverSegments.size >= 3) {
            // Leading digits become mini and the remainder becomes the suffix, so "4rc1" gives 4
            // and "rc1". Segments after the third are ignored.
            traditionalSemverSplitRegex.matchEntire(semverSegments[2])?.groupValues
          } else {
            null
          }
      val mini: Int = miniMatchResult?.getOrNull(1)?.toIntOrNull() ?: 0
      val suffix: String? = miniMatchResult?.getOrNull(2)?.takeIf { it.isNotEmpty() }

      return FirmwareSemver(
          major = major,
          minor = minor,
          mini = mini,
          suffix = suffix
      )
    }
  }
}
