package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DateFormatter that formats dates in short form without
 * year (e.g., "1/1").
 */
@Qualifier
annotation class ShortFormNoYear
