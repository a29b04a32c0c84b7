package com.squareup.ms

import javax.inject.Qualifier

/** Injects a no-op implementation of [Minesweeper] or related interfaces. */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class Noop
