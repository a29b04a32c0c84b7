/*
 * Holds the string names of tutorial events for order entry screens and gestures, one constant per
 * event, and no two constants share a value. As const vals they are inlined where used, so
 * changing a value changes what already-compiled callers send.
 */
package com.squareup.orderentry

object OrderEntryTutorialEvents {
  /**
   * The value names the screen class, unlike the Title Case wording of most entries below.
   */
  const val SHOWN = "Shown OrderEntryScreen"

  const val KEYPAD_DISPLAYED = "KeyPad Displayed"
  /**
   * Refers to the open tickets home by its MasterDetailTicketScreen name.
   */
  const val OPEN_TICKETS_HOME_SHOWN = "Shown MasterDetailTicketScreen"
  const val ITEMS_APPLET_LOADED = "Items Applet Loaded"
  const val ALL_ITEMS_SCREEN_SHOWN = "All Items Screen Shown"
  const val ITEM_LIST_SCREEN_DISMISSED = "Item List Screen Dismissed"
  const val ITEM_LIST_SCREEN_SHOWN = "Item List Screen Shown"
  const val APPLETS_DRAWER_CLOSED = "Applets Drawer Closed"
  const val APPLETS_DRAWER_OPENED = "Applets Drawer Opened"
  const val FAVORITES_TAB_SELECTED = "Favorites Tab Selected"
  /**
   * Lower-case wording, as in the next entry; the exact casing is part of the value.
   */
  const val ON_EDIT_MODE = "On home edit mode"
  const val ON_HOME_READY_TO_ACCEPT_CARD = "On OrderEntryScreen and ready for card"
  const val ITEMS_APPLET_SECTION_TAPPED = "Items Applet Section Tapped"
  const val SECTION_LIST_ADD_BUTTON_TAPPED = "Items Section List Add Button Tapped"
  const val SECTION_LIST_ADD_BUTTON_SHOWN = "Items Section List Add Button Shown"
  const val SECTION_LIST_SEARCH_STARTED = "Items Section List Search Started"
  const val SECTION_LIST_SEARCH_ENDED = "Items Section List Search Ended"
  const val FAVORITES_GRID_DONE_EDITING_TAPPED = "Favorites Grid Done Editing Tapped"
  const val FAVORITES_GRID_TILES_LOADED = "Favorites Grid Tiles Loaded"
  const val FAVORITES_GRID_EMPTY_TILE_SELECTED = "Favorites Grid Empty Tile Selected"
  // triggered when the drag and drop of an item is complete
  const val FAVORITES_GRID_DRAG_AND_DROP_ITEM = "Favorites Grid Drag and Drop Item"
  /**
   * Most screens from here down come as a Shown and Dismissed pair.
   */
  const val PRICE_ENTRY_SCREEN_SHOWN = "Price Entry Screen Shown"
  const val PRICE_ENTRY_SCREEN_DISMISSED = "Price Entry Screen Dismissed"
  const val EDIT_ITEM_LABEL_SCREEN_SHOWN = "Edit Item Label Screen Shown"
  const val EDIT_ITEM_LABEL_SCREEN_DISMISSED = "Edit Item Label Screen Dismissed"
  const val ITEM_VARIATION_SCREEN_DISMISSED = "Item Variation Screen Dismissed"
  const val ITEM_VARIATION_SCREEN_SHOWN = "Item Variation Screen Shown"
  const val ITEM_CHANGES_DISCARDED = "Item Changes Discarded"
  const val EDIT_DISCOUNT_SCREEN_SHOWN = "Edit Discount Shown"
  const val EDIT_DISCOUNT_SCREEN_DISMISSED = "Edit Discount Dismissed"
  const val ITEM_CREATE_CLICKED = "Item Create Clicked"
  const val ADJUST_INVENTORY_SCREEN_SHOWN = "Adjust Inventory Screen Shown"
  const val ADJUST_INVENTORY_SCREEN_DISMISSED = "Adjust Inventory Screen Dismissed"
  /**
   * Despite the button in its name, its value only says the screen was shown.
   */
  const val EDIT_CATEGORY_SCREEN_NEW_CATEGORY_BUTTON_SHOWN = "Edit Category Screen Shown"
  const val EDIT_CATEGORY_SCREEN_DISMISSED = "Edit Category Screen Dismissed"
}
