/*
 * Resolves either a device location or a place name into one address through the platform
 * Geocoder. Both public entry points feed one private routine, each passing exactly one of its two
 * inputs. The blocking geocoder call runs on the injected computation context rather than the
 * caller's. It reports NotResolved when no geocoder is present, when nothing matches, or when the
 * lookup throws an IOException.
 */
package com.squareup.location

import android.app.Application
import android.location.Geocoder
import android.location.Location
import com.squareup.core.location.providers.AddressProvider
import com.squareup.core.location.providers.AddressProvider.Result
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Computation
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class AndroidGeoAddressProvider @Inject constructor(
  private val app: Application,
  @Computation private val computationContext: CoroutineContext
) : AddressProvider {

  override suspend fun getAddress(location: Location): Result {
    return getAddressImpl(location, null)
  }

  override suspend fun getAddressFromName(name: String): Result {
    return getAddressImpl(null, name)
  }

  /**
   * Location takes priority if both arguments are set. If neither is set, error() throws
   * IllegalStateException, which the IOException catch below does not handle.
   */
  private suspend fun getAddressImpl(location: Location?, locationName: String?): Result {
    if (!Geocoder.isPresent()) {
      return Result.NotResolved
    }

    val geocoder = Geocoder(app)
    return withContext(computationContext) {
      try {
        val nearby = when {
          // Passing a maximum of 1 asks the geocoder for at most one candidate address.
          location != null -> geocoder.getFromLocation(location.latitude, location.longitude, 1)
          locationName != null -> geocoder.getFromLocationName(locationName, 1)
          else -> error("One of 'location' or 'locationName' must be non-null")
        }

        // singleOrNull gives null for a null list, an empty list or a list with more than one
        // entry, and each of those becomes NotResolved.
        when (val address = nearby?.singleOrNull()) {
          null -> Result.NotResolved
          else -> Result.Resolved(address)
        }
      } catch (e: IOException) {
        logcat(LogPriority.DEBUG) {
          "Failed to resolve address from location $location\n${e.stackTraceToString()}"
        }
        Result.NotResolved
      }
    }
  }
}
