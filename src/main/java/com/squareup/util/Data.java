/*
 * A javax.inject qualifier that separates bindings of one type on fields, parameters or methods.
 */
package com.squareup.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
public @interface Data {
}
