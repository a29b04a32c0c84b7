package com.squareup.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Qualifier for the authenticated client with the medium timeout used for Felica requests.
 */
@Qualifier
@Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
public @interface FelicaMediumTimeoutAuthenticated {
}
