package com.squareup.cdp.events.global.itemsplits

/**
 * Enum constant names are what callers pick from; renaming one changes the recorded view name.
 */
enum class ObjectName { // User sees the main Split Check screen
  MAIN_SPLIT_CHECK_SCREEN, // User views a modal asking which split method they select (Even or
  // Custom))
  SPLIT_OPTIONS_MODAL, // User views a modal to split a table equally
  EVEN_SPLIT_MODAL, // User views a modal to split a table by custom mechanisms
  CUSTOM_SPLIT_MODAL,
}
