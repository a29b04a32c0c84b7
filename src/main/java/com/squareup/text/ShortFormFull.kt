package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DateFormatter that formats dates in short form (e.g.,
 * "12/31/16", "1/1/2017").
 */
@Qualifier
annotation class ShortFormFull
