package com.squareup.featureflags.attributes

import javax.inject.Qualifier

/**
 * A qualifier for the core attributes of the device.
 */
@Qualifier public annotation class CoreDeviceAttributes
