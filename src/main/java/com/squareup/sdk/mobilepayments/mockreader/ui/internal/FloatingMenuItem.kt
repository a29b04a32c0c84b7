package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.mockreader.ui.R

/**
 * Defines the various types of menu items we can present.
 */
sealed class FloatingMenuItem(val viewType: ViewType) {

  /**
   * A visual horizontal divider between menu entries.
   */
  object Divider : FloatingMenuItem(ViewType.DIVIDER)
  /**
   * This component presents the title of the menu item category.
   */
  sealed class Header(@StringRes val textId: Int) : FloatingMenuItem(ViewType.HEADER) {
    /**
     * Headers reuse string resources; CardBrandHeader and PaymentBehaviorHeader share their
     * strings with the PreviewSelectedItem entries below.
     */
    object ContactlessHeader : Header(R.string.mpsdk_contactless_and_chip_reader)
    object MagstripeHeader : Header(R.string.mpsdk_magstripe_reader)
    object CardBrandHeader : Header(R.string.mpsdk_card_brand)
    object PaymentBehaviorHeader : Header(R.string.mpsdk_payment_behavior)
    object PaymentDetailsHeader : Header(R.string.mpsdk_payment_details)
  }

  /**
   * Presents the currently selected value of a menu category.
   */
  sealed class PreviewSelectedItem(@StringRes val textId: Int) :
    FloatingMenuItem(ViewType.PREVIEW_SELECTED_ITEM) {
    object CardBrand : PreviewSelectedItem(R.string.mpsdk_card_brand)
    object PaymentBehavior : PreviewSelectedItem(R.string.mpsdk_payment_behavior)
  }

  /**
   * Defines the text and the icon to be presented on a single menu row.
   */
  sealed class Item(
    @StringRes val textId: Int,
    @DrawableRes val iconId: Int
  ) : FloatingMenuItem(ViewType.ITEM) {
    /**
     * Actions for the contactless-and-chip reader; each object is a singleton, so the same
     * instance can be compared by identity in menu lists.
     */
    sealed class ContactlessItem(
      @StringRes textId: Int,
      @DrawableRes iconId: Int
    ) : Item(textId, iconId) {
      object Connect : ContactlessItem(
        textId = R.string.mpsdk_create_contactless_reader,
        iconId = R.drawable.mpsdk_ic_contactless_reader
      )

      object InsertCard : ContactlessItem(
        textId = R.string.mpsdk_insert_card,
        iconId = R.drawable.mpsdk_ic_insert_card
      )

      /**
       * Pair and Connect share the contactless reader icon and differ only by text.
       */
      object Pair : ContactlessItem(
        textId = R.string.mpsdk_pair_reader,
        iconId = R.drawable.mpsdk_ic_contactless_reader
      )

      object TapCard : ContactlessItem(
        textId = R.string.mpsdk_tap_card,
        iconId = R.drawable.mpsdk_ic_tap_card
      )

      /**
       * StopPairing and Remove reuse the remove reader icon.
       */
      object StopPairing : ContactlessItem(
        textId = R.string.mpsdk_stop_pairing,
        iconId = R.drawable.mpsdk_ic_remove_reader
      )

      object RemoveCard : ContactlessItem(
        textId = R.string.mpsdk_remove_card,
        iconId = R.drawable.mpsdk_ic_remove_card
      )

      object Remove : ContactlessItem(
        textId = R.string.mpsdk_remove_reader,
        iconId = R.drawable.mpsdk_ic_remove_reader
      )
    }

    /**
     * Actions for the magstripe reader; Remove shares its text and icon with
     * ContactlessItem.Remove, so the distinction comes only from the type.
     */
    sealed class MagstripeItem(
      @StringRes textId: Int,
      @DrawableRes iconId: Int
    ) : Item(textId, iconId) {
      object Connect : MagstripeItem(
        textId = R.string.mpsdk_create_magstripe_reader,
        iconId = R.drawable.mpsdk_ic_magstripe_reader
      )

      /**
       * Swipe uses the same icon as Connect.
       */
      object Swipe : MagstripeItem(
        textId = R.string.mpsdk_swipe_card,
        iconId = R.drawable.mpsdk_ic_magstripe_reader
      )

      object Remove : MagstripeItem(
        textId = R.string.mpsdk_remove_reader,
        iconId = R.drawable.mpsdk_ic_remove_reader
      )
    }

    /**
     * Not tied to a reader type, so it sits directly under Item.
     */
    object PaymentDetailsMenuItem : Item(
      textId = R.string.mpsdk_payment_details,
      iconId = R.drawable.mpsdk_ic_settings
    )
  }

  /**
   * Represents each selectable item presented on certain Menu expanded layouts (e.g., Card Brand,
   * Payment Behavior).
   */
  data class SelectableItem(
    @StringRes val textId: Int,
    val isSelected: Boolean,
    val id: Int
  ) : FloatingMenuItem(ViewType.SELECTABLE)

  /**
   * Defines the possible view types, each with its layout, that can be presented within the menu.
   */
  enum class ViewType(val resourceId: Int) {
    /**
     * Each view type carries the layout used to inflate its row, so adding a FloatingMenuItem kind
     * requires a matching entry and layout here.
     */
    HEADER(R.layout.mpsdk_menu_header_layout),
    PREVIEW_SELECTED_ITEM(R.layout.mpsdk_menu_preview_selected_item_layout),
    ITEM(R.layout.mpsdk_menu_item_layout),
    DIVIDER(R.layout.mpsdk_menu_divider_layout),
    SELECTABLE(R.layout.mpsdk_menu_selectable_layout)
  }
}
