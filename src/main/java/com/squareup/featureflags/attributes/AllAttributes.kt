package com.squareup.featureflags.attributes

import javax.inject.Qualifier

/**
 * A qualifier for declaring the set of all attributes declared on the device.
 */
@Qualifier public annotation class AllAttributes
