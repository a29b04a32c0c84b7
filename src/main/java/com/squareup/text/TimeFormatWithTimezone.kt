/*
 * A separate qualifier, so its bindings stay distinct from TimeFormat ones.
 */
package com.squareup.text

import javax.inject.Qualifier

@Qualifier
annotation class TimeFormatWithTimezone
