package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DateFormatter that produces a short date with a
 * two-digit year (e.g., "12/31/16", "1/1/17").
 */
@Qualifier
annotation class ShortFormShortYear
