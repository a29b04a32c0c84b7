package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DateFormatter that formats dates in short form (e.g., 2/25/15). */
@Qualifier
annotation class ShortForm
