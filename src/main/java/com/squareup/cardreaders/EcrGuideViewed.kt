package com.squareup.cardreaders

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Key for a flag indicating whether EcrGuide has been viewed */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcrGuideViewed
