/*
 * Renames a firmware version string from the PTS prefix to SCRP when the reader reports pinblock
 * format v2 and the parsed version is at least 2.12. Otherwise the input comes back unchanged:
 * when it is null, when the flags or the flag are null or false, when the string does not fully
 * match, or when the version is older.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.protos.ReaderProtos;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SCRPFirmwareVersionHelper {
  // Minimum supported major version
  private static final int MIN_SCRP_FW_MAJOR_VERSION = 2;

  // Minimum supported minor version after the major version specified above
  private static final int MIN_SCRP_FW_MINOR_VERSION = 12;
  // Regex index for major version
  private static final int FW_MAJOR_VERSION_GROUP = 2;

  // Regex index for minor version
  private static final int FW_MINOR_VERSION_GROUP = 3;
  /**
   * Must match the whole string: PTS followed by three or four dot-separated digit runs. The
   * second and third runs are read as major and minor, so PTS.1.2.12 gives major 2 and minor 12.
   */
  private static final Pattern PTS_MINOR_FW_VERSION_PATTERN =
      Pattern.compile("PTS\\.([0-9])+\\.([0-9]+)\\.([0-9]+)(\\.[0-9]+)?");

  static String convertFwVersionToSCRPIfRequired(String fwVersion,
      ReaderProtos.ReaderFeatureFlags readerFeatureFlags) {
    if (fwVersion == null || readerFeatureFlags == null
        || readerFeatureFlags.pinblock_format_v2 == null
        || !readerFeatureFlags.pinblock_format_v2) {
      return fwVersion;
    }
    Matcher matcher = PTS_MINOR_FW_VERSION_PATTERN.matcher(fwVersion);
    if (!matcher.matches()) {
      return fwVersion;
    }

    // The groups hold only digits, so parsing fails only when a run is too large for an int; the
    // version is then returned unchanged.
    try {
      int fwMajor = Integer.parseInt(
          matcher.group(FW_MAJOR_VERSION_GROUP));

      int fwMinor = Integer.parseInt(
          matcher.group(FW_MINOR_VERSION_GROUP));

      if (supportsSCRP(fwMajor, fwMinor)) {
        // replace changes every occurrence of PTS, but a matching string contains PTS only at its
        // start, so PTS.1.2.12 becomes SCRP.1.2.12.
        fwVersion = fwVersion.replace("PTS", "SCRP");
      }
    } catch (NumberFormatException nfe) {/* intentionally empty */}
    return fwVersion;
  }

  private static boolean supportsSCRP(int fwMajor, int fwMinor) {
    // For example, 3.0 passes on the major version and 2.12 passes on the minor, while 2.11 and
    // 1.99 fail.
    return fwMajor > MIN_SCRP_FW_MAJOR_VERSION ||
        (fwMajor == MIN_SCRP_FW_MAJOR_VERSION && fwMinor >= MIN_SCRP_FW_MINOR_VERSION);
  }
}
