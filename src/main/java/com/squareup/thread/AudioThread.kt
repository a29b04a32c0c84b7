/*
 * Runtime-retained javax.inject qualifier that tags bindings with AudioThread.
 */
package com.squareup.thread

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AudioThread
