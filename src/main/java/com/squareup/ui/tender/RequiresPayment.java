package com.squareup.ui.tender;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Marks a screen that only makes sense while a payment is under way; the historian reads it at
 * run time to tell that such a screen belongs to the buyer flow.
 */
@Retention(RUNTIME)
@Target(TYPE)
public @interface RequiresPayment {
}
