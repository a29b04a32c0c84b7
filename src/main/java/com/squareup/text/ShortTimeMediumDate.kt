package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DateTimeFormatter that uses a short time and medium date style. */
@Qualifier
annotation class ShortTimeMediumDate
