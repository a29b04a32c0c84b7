package com.squareup.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/** Indicates info involving which X2 feature tour items have been seen. */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@Qualifier
public @interface X2FeatureTourItemsSeen {
}
