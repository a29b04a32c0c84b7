/*
 * Sealed root of the accessible PIN tutorial states, which lets when-expressions over them be
 * exhaustive.
 */
package com.squareup.accessibility.pin

sealed class AccessiblePinTutorialState
