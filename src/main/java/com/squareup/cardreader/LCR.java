package com.squareup.cardreader;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Qualifies objects related to the LCR module.
 */
@Qualifier @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD }) public @interface LCR {}
