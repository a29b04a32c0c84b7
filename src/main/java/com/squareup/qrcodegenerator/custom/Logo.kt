/*
 * Defines something drawable onto a Graphics through a receiver-scoped render call.
 */
package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.Graphics

interface Logo {
  fun Graphics.render()
}
