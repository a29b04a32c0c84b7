/*
 * Qualifier annotation that tells same-typed Dagger bindings apart.
 */
package com.squareup.ui.help;

import javax.inject.Qualifier;

@Qualifier public @interface HasViewedReferral {}
