/*
 * Qualifier that tags injected methods, parameters and fields as a separate binding.
 */
package com.squareup.librarylist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD }) public @interface LastLibraryFilter {
}
