/*
 * A fourth shared click lambda object with an empty body.
 */
package com.squareup.ui.market.components

private object PreviewNoOpClick4 : () -> Unit {
  override fun invoke() { }
}
