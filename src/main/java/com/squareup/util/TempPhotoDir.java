package com.squareup.util;

import javax.inject.Qualifier;

/**
 * Qualifier for the injected location of temporary photos.
 */
@Qualifier
public @interface TempPhotoDir {
}
