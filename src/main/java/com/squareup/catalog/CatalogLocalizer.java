/*
 * Qualifier separating bindings it marks from unmarked bindings of the same type.
 */
package com.squareup.catalog;

import javax.inject.Qualifier;

@Qualifier public @interface CatalogLocalizer {}
