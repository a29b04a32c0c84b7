package com.squareup.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/** Indicates info involving which X2 device tour views have been viewed. */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@Qualifier
public @interface X2DeviceTourViewed {
}
