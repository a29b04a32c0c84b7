/*
 * Qualifier that marks the Boolean preference EcrConnector reads to allow ECR connections.
 */
package com.squareup.cardreaders

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
internal annotation class EcrEnabled
