/*
 * Dagger qualifier annotation that marks methods, parameters and fields to select one specific
 * injected binding.
 */
package com.squareup.autocapture;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
public @interface AutoCaptureExecutor {
}
