package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DateTimeFormatter that uses 12-hour time in a timestamp pattern. */
@Qualifier
annotation class TwelveHourTimestamp
