/*
 * Dagger qualifier that separates bindings carrying this mark from others of the same type; it may
 * be placed on methods, parameters and fields.
 */
package com.squareup.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
public @interface LatestApiSequenceUuid {
}
