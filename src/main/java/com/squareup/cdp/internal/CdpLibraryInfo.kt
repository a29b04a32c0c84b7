/*
 * Holds one shared LibraryInfo built from two fixed strings.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.context.LibraryInfo

val LIBRARY_INFO =
    LibraryInfo(
        "data-api-kotlin",
        "register"
    )
