/*
 * Qualifier annotation that separates one injected binding from others of the same type on
 * methods, parameters and fields.
 */
package com.squareup.orderentry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface CheckoutLibraryList {
}
