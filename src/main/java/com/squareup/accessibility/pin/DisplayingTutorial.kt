/*
 * Tutorial state on a given page; two instances are equal when their page values match.
 */
package com.squareup.accessibility.pin

data class DisplayingTutorial(val page: Int) : AccessiblePinTutorialState()
