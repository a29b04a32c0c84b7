package com.squareup.cardreader

import javax.inject.Qualifier

/** Qualifies the info and id of the card reader hosted in another process (Bran), as the remote reader sees it. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BranRemoteReader
