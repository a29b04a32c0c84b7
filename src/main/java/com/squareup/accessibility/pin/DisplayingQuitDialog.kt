/*
 * Quit-dialog state; as a data class, two instances with the same page are equal.
 */
package com.squareup.accessibility.pin

data class DisplayingQuitDialog(val page: Int) : AccessiblePinTutorialState()
