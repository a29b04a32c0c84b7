/*
 * Defines each checkout analytics event as a subclass of EventStreamEvent. Each subclass fixes an
 * EventStream.Name category (ACTION, TAP or TIMING) and a description string. Objects carry no
 * payload. Data classes add fields that Gson serializes: @SerializedName renames a constructor
 * property, and @Transient inputs are skipped. Those skipped inputs are turned into snake_case
 * properties, computed once at construction, which are the values that get written out.
 */
package com.squareup.checkout.v2.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import shadow.com.google.gson.annotations.SerializedName

sealed class CheckoutEventES1(name: EventStream.Name, value: String) :
  EventStreamEvent(name, value) {

  object TransactionChargeability : CheckoutEventES1(
      EventStream.Name.ACTION,
      "Transaction Chargeability: Transaction is Chargeable"
  )

  /**
   * The TIMING category applies to this event only; the elapsed seconds are written under the long
   * key, not under secondsElapsed.
   */
  @Suppress("PropertyName", "unused")
  data class ChargeButtonPressed(
    @SerializedName(
        "duration_since_transaction_chargeable_in_seconds"
    ) val secondsElapsed: Long
  ) : CheckoutEventES1(
      EventStream.Name.TIMING,
      "Transaction Chargeability: Charge Button Was Pressed"
  )

  object AddItemFromConfigurationEditor : CheckoutEventES1(EventStream.Name.TAP, "Itemization Editor: Add")

  object EnterEditFavoritesMode :
    CheckoutEventES1(EventStream.Name.TAP, "Item Grid: Long tap placeholder cell to enter editing mode")

  object AddItemToFavoritesGrid : CheckoutEventES1(EventStream.Name.TAP, "Item Grid: Add to Item Grid")

  object MoveItemInFavoritesGrid : CheckoutEventES1(EventStream.Name.ACTION, "Item Grid: Moved")

  object RemoveItemFromFavoritesGrid : CheckoutEventES1(EventStream.Name.TAP, "Item Grid: Delete Cell")

  @Suppress("PropertyName", "unused")
  data class AddCustomerToSale(@Transient val contactToken: String?) : CheckoutEventES1(
      EventStream.Name.ACTION,
      "Customer Management: Add Customer to Sale"
  ) {
    /**
     * A null token becomes an empty string, so contact_token is always a non-null String.
     */
    val contact_token = contactToken ?: ""
  }

  object TapSearchBar : CheckoutEventES1(
      EventStream.Name.TAP,
      "Items Library Search Items"
  )

  object SearchTermChanged : CheckoutEventES1(
      EventStream.Name.TAP,
      "Items Library Search Items"
  )

  /**
   * None of the three constructor values is serialized directly; each is written only through the
   * derived properties below.
   */
  @Suppress("PropertyName", "unused")
  data class TapItemInLibrary(
    @Transient val searchUsed: Boolean,
    @Transient val currentLibrary: LibraryListElementType,
    @Transient val elementType: LibraryListElementType
  ) : CheckoutEventES1(
      EventStream.Name.TAP,
      "Item Library: Tap Item"
  ) {
    /**
     * For example, TapItemInLibrary(true, LibraryType.FullLibrary, ItemType.Item) writes
     * search_used "yes", current_library "Full Library" and item_type "Item".
     */
    val search_used = if (searchUsed) "yes" else "no"
    val current_library = currentLibrary.name
    val item_type = elementType.name
  }

  /**
   * pageIndex and totalPages are serialized as given, with no range check, while elementType is
   * written only as item_type.
   */
  @Suppress("PropertyName", "unused")
  data class TapItemInFavorites(
    @SerializedName("page_index") val pageIndex: Int,
    @SerializedName("total_pages") val totalPages: Int,
    @Transient val elementType: LibraryListElementType
  ) : CheckoutEventES1(
      EventStream.Name.ACTION,
      "Item Grid: Tap Item"
  ) {
    /**
     * For example, ItemType.Discount yields item_type "Discount"; NotRestricted and FullLibrary
     * would both yield "Full Library".
     */
    val item_type = elementType.name
  }

  object KeypadTabTapped : CheckoutEventES1(
      EventStream.Name.TAP,
      "Checkout: Keypad Tab Tapped"
  )

  object LibraryTabTapped : CheckoutEventES1(
      EventStream.Name.TAP,
      "Checkout: Library Tab Tapped"
  )

  object FavoritesTabTapped : CheckoutEventES1(
      EventStream.Name.TAP,
      "Checkout: Favorites Tab Tapped"
  )

  object QuickAddCreateItem : CheckoutEventES1(
      EventStream.Name.TAP,
      "Checkout: Quick Add: Create Item"
  )

  object QuickAddCreateDiscount : CheckoutEventES1(
      EventStream.Name.TAP,
      "Checkout: Quick Add: Create Item"
  )

  object QuickAddEditFavorites : CheckoutEventES1(
      EventStream.Name.TAP,
      "Checkout: Quick Add: Create Item"
  )
}
