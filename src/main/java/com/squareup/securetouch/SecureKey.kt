/*
 * Lists the keys a secure touch keypad can report, both digits and control keys.
 */
package com.squareup.securetouch

enum class SecureKey {
  Cancel,
  Accessibility,
  Done,
  Clear,
  Delete,
  Zero,
  One,
  Two,
  Three,
  Four,
  Five,
  Six,
  Seven,
  Eight,
  Nine,
  EmptySpace,
  AccessibilityKeypadArea;

  companion object {
    /**
     * Indices 0–8 map to One–Nine, 9 to EmptySpace, 10 to Zero and 11 to Delete; any other index
     * throws IllegalStateException.
     */
    fun forKeypadIndex(index: Int) = when (index) {
      10 -> Zero
      11 -> Delete
      9 -> EmptySpace
      8 -> Nine
      7 -> Eight
      6 -> Seven
      5 -> Six
      4 -> Five
      3 -> Four
      2 -> Three
      1 -> Two
      0 -> One
      else -> error("Keypad index $index does not correspond to a secure touch key!")
    }
  }
}
