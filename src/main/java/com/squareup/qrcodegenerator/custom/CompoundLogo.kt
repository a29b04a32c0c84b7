/*
 * Renders several logos as one by drawing each in list order on the same graphics.
 */
package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.Graphics

class CompoundLogo(
  val logos: List<Logo>
) : Logo {
  override fun Graphics.render() {
    for (logo in logos) {
      with(logo) { this@render.render() }
    }
  }
}
