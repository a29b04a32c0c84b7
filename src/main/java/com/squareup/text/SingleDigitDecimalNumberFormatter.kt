package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DecimalNumberFormatter with 1 fraction digit */
@Qualifier
annotation class SingleDigitDecimalNumberFormatter
