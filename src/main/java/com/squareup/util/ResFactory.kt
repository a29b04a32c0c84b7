package com.squareup.util

import java.util.Locale

/** Creates [Res] references for a given locale. */
interface ResFactory {
  /** Returns a [Res] localized for [locale]. */
  fun createRes(locale: Locale): Res
}
