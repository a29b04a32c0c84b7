/*
 * Dagger qualifier for methods, parameters and fields, naming an R12 blocking-update-screen
 * binding.
 */
package com.squareup.ui.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
public @interface R12BlockingUpdateScreen {
}
