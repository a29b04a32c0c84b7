package com.squareup.checkout

import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Itemization
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import kotlin.jvm.JvmStatic

/**
 * Represents the destination for an order, described by a [Config].
 */
@JvmSuppressWildcards
class OrderDestination(
  destination: Itemization.FeatureDetails.Seating.Destination,
  seats: List<Cart.FeatureDetails.Seating.Seat>
) {
  /**
   * Fixed once in init from the destination type; seats and description only read it.
   */
  val config: Config

  /** Seats for a given destination. An empty list is returned if this destination type does not assign seats */
  val seats: List<Cart.FeatureDetails.Seating.Seat>
    get() = when (val currentConfig = config) {
      Config.None -> emptyList()
      is Config.Seats -> currentConfig.seats
      Config.Shared -> emptyList()
    }

  /**
   * Describes the destination in a human-readable format.
   * Returns null if there are no seats or destination to describe.
   */
  fun description(res: Res): String? = when (val currentConfig = config) {
    Config.None -> null
    is Config.Seats -> if (currentConfig.seats.isNotEmpty()) {
      currentConfig.seats
          .joinToString { seat ->
            res.phrase(R.string.seating_seat_format)
                .put("seat_number", seat.ordinal.toString())
                .format()
                .toString()
          }
    } else null
    Config.Shared -> res.getString(R.string.seating_table_shared)
  }

  sealed class Config {
    object None : Config()
    object Shared : Config()
    data class Seats(val seats: List<Cart.FeatureDetails.Seating.Seat>) : Config()
  }

  init {
    // Looks up a seat among the given seats by its client id.
    val findSeat = { seatClientId: String ->
      seats.firstOrNull { seat: Cart.FeatureDetails.Seating.Seat ->
        seat.seat_id_pair.client_id == seatClientId
      }
    }
    // Null and UNKNOWN both map to None, so a destination without a readable type yields no seats
    // and no description.
    config = when (destination.type) {
      Itemization.FeatureDetails.Seating.Destination.Type.SEAT ->
        Config.Seats(destination.seat_id_pair.mapNotNull { idPair -> findSeat(idPair.client_id) })
      Itemization.FeatureDetails.Seating.Destination.Type.TABLE_SHARE,
      -> Config.Shared
      Itemization.FeatureDetails.Seating.Destination.Type.UNKNOWN,
      null,
      -> Config.None
    }
  }

  companion object {
    /**
     * Returns null when the itemization has no feature details or no seating block.
     */
    @JvmStatic fun fromFeatureDetails(
      featureDetails: Itemization.FeatureDetails?,
      seats: List<Cart.FeatureDetails.Seating.Seat>
    ): OrderDestination? = featureDetails?.seating?.let {
      OrderDestination(it.destination, seats)
    }

    /**
     * Missing details or seating give an empty list rather than null.
     */
    @JvmStatic fun seatsFromFeatureDetails(featureDetails: Cart.FeatureDetails?): List<Cart.FeatureDetails.Seating.Seat> =
      featureDetails?.seating?.seat ?: emptyList()
  }
}
