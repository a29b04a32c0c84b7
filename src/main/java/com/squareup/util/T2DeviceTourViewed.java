/*
 * Qualifier annotation that distinguishes injected methods, parameters or fields sharing a type.
 */
package com.squareup.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD }) public @interface T2DeviceTourViewed {
}
