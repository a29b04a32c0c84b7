/*
 * Final tutorial state; as an object, it has a single instance and carries no data.
 */
package com.squareup.accessibility.pin

object DisplayingTutorialDone : AccessiblePinTutorialState()
