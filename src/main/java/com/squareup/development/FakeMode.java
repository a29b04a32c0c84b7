/*
 * Defines a runtime-retained javax.inject qualifier for methods, parameters and fields, separating
 * bindings marked with it from unmarked ones.
 */
package com.squareup.development;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD }) @Qualifier
public @interface FakeMode {
}
