/*
 * Copies a style's button type and minimum width onto a NohoButton; applyFrom makes the same call
 * from the button side.
 */
@file:JvmName("NohoActionButtonStyleKt")

package com.squareup.noho

public fun NohoButton.applyFrom(type: NohoActionButtonStyle): Unit = type.applyTo(this)

public fun NohoActionButtonStyle.applyTo(view: NohoButton) {
  view.apply {
    apply(this@applyTo.buttonType)
    minimumWidth = this@applyTo.minimumWidth.toSize(context)
  }
}
