package com.squareup.x2.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Qualifier annotation, allowed on methods, parameters and fields, that tells apart injected
 * bindings of one type.
 */
@Qualifier @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD}) public @interface ForActionButton {
}
