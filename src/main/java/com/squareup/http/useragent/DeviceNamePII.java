/*
 * Qualifier annotation that marks one binding apart from others of the same type.
 */
package com.squareup.http.useragent;

import javax.inject.Qualifier;

@Qualifier public @interface DeviceNamePII {}
