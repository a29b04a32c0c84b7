package com.squareup.core.location.providers

import android.location.Address
import android.location.Location

/**
 * Interface for classes that can resolve an [Address] from a given [Location].
 */
public interface AddressProvider {

  /**
   * Coordinates to placemark.
   * Results may not be present if no address was found.
   */
  public suspend fun getAddress(location: Location): Result

  /**
   * Gets an address from a name.
   */
  public suspend fun getAddressFromName(name: String): Result

  /**
   * NotResolved is returned when no address was found, instead of null.
   */
  public sealed class Result {
    public data class Resolved(val address: Address) : Result()
    public data object NotResolved : Result()
  }
}
