package com.squareup.http;

import javax.inject.Qualifier;

/**
 * Marks the text that describes the device (its maker and model) in the user agent.
 */
@Qualifier public @interface DeviceInformation {}
