/*
 * Declares a javax.inject qualifier that tells apart injected bindings of one type.
 */
package com.squareup.text

import javax.inject.Qualifier

@Qualifier
annotation class TimeFormat
