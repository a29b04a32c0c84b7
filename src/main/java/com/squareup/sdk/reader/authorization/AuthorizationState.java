/*
 * Holds an immutable snapshot of authorization, built only through three static factories:
 * authorized with a location, unauthorized, or in progress. Being authorized is not stored as a
 * flag. It is derived from whether the location is non-null, so the two unauthorized factories
 * pass null and getAuthorizedLocation guards against it. Equality and hashing cover all three
 * fields, so two snapshots are equal when they describe the same state.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.internal.InternalSdkHelper;

/**
 * Represents the current authorization state of AuthorizationManager.
 *
 * @see AuthorizationManager#getAuthorizationState()
 */
public final class AuthorizationState {
  private final Location location;
  private final boolean canDeauthorize;
  private final boolean authorizationInProgress;

  /**
   * The location passes through InternalSdkHelper.nonNull first, and authorizationInProgress is
   * always false here, so an authorized state never also reports progress.
   */
  public static AuthorizationState newAuthorizedState(Location location,
      boolean canDeauthorize) {
    InternalSdkHelper.nonNull(location, "location");
    return new AuthorizationState(location, canDeauthorize, false);
  }

  public static AuthorizationState newUnauthorizedState() {
    // Unauthorized and in-progress states both report canDeauthorize as true; only an authorized
    // state can carry false.
    return new AuthorizationState(null, true, false);
  }

  public static AuthorizationState newInProgressState() {
    return new AuthorizationState(null, true, true);
  }

  private AuthorizationState(Location location,
      boolean canDeauthorize, boolean authorizationInProgress) {
    this.location = location;
    this.canDeauthorize = canDeauthorize;
    this.authorizationInProgress = authorizationInProgress;
  }

  public boolean isAuthorized() {
    return location != null;
  }

  public boolean isAuthorizationInProgress() {
    return authorizationInProgress;
  }

  public boolean canDeauthorize() {
    return canDeauthorize;
  }

  /**
   * Returns the currently authorized location.
   *
   * @throws IllegalStateException If {@link #isAuthorized} returns false.
   */
  public Location getAuthorizedLocation() throws IllegalStateException {
    // Checks the null location rather than a flag, so a state from newInProgressState() also
    // throws here.
    if (!isAuthorized()) {
      throw new IllegalStateException(
          "Cannot call getLocation() when isAuthorized() returns false");
    }
    return location;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    AuthorizationState that = (AuthorizationState) o;

    if (canDeauthorize != that.canDeauthorize) {
      return false;
    }
    if (authorizationInProgress != that.authorizationInProgress) {
      return false;
    }
    return location != null ? location.equals(that.location) : that.location == null;
  }

  @Override public int hashCode() {
    int result = location != null ? location.hashCode() : 0;
    result = 31 * result + (canDeauthorize ? 1 : 0);
    result = 31 * result + (authorizationInProgress ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "AuthorizationState{"
        + "location=" + location
        + ", canDeauthorize=" + canDeauthorize
        + ", authorizationInProgress=" + authorizationInProgress
        + '}';
  }
}
