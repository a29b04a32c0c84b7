package com.squareup.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Qualifier for injecting the POS SDK version code.
 */
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
@Qualifier
public @interface PosSdkVersionCode {
}
