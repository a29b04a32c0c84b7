/*
 * Defines a main-activity screen whose layout is only a transparent container.
 */
package com.squareup.ui.main

import com.squareup.container.LayoutScreen
import com.squareup.container.MaybePersistent
import com.squareup.sdk.reader.api.R

object ResettingBlankScreen : InMainActivityScope(), LayoutScreen, MaybePersistent {
  override fun screenLayout() = R.layout.transparent_container
}
