package com.squareup.cdp.events.global.itemsplits

/**
 * Names are mixed case, unlike the other enums; keep the spelling, since renaming alters the
 * value.
 */
enum class UndoneAction { // The user undoes a Move operation
  Move, // The user undoes a Split operation
  Split, // The user undoes a Combine operation
  Combine,
}
