package com.squareup.http.useragent;

import javax.inject.Qualifier;

/**
 * Marks the user agent string that the app sends with its requests and reports.
 */
@Qualifier public @interface UserAgent {}
