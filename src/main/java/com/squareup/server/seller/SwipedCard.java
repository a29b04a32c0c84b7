/*
 * Swiped-card track data that holds either an encrypted or an unencrypted track 2 string. The
 * constructor enforces that exactly one is given, and equality and hashing cover both fields.
 */
package com.squareup.server.seller;

import com.squareup.util.Objects;

public final class SwipedCard {
  /* Exactly one of encrypted_track_2 and unencrypted_track_2 is non-null. */
  public final String encrypted_track_2; // @Nullable
  public final String unencrypted_track_2; // @Nullable

  public SwipedCard(String encryptedTrack2, String unencryptedTrack2) {
    // The two null tests are equal when both arguments are null or both are set, and both cases
    // throw. For example, (null, "x") passes, while (null, null) and ("a", "b") throw.
    if ((encryptedTrack2 == null) == (unencryptedTrack2 == null)) {
      throw new IllegalArgumentException("arguments are mutually exclusive; one must be null");
    }
    this.encrypted_track_2 = encryptedTrack2;
    this.unencrypted_track_2 = unencryptedTrack2;
  }

  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof SwipedCard)) return false;
    SwipedCard them = (SwipedCard) o;
    return Objects.equal(encrypted_track_2, them.encrypted_track_2)
        && Objects.equal(unencrypted_track_2, them.unencrypted_track_2);
  }

  @Override public int hashCode() {
    return Objects.hashCode(encrypted_track_2, unencrypted_track_2);
  }
}
