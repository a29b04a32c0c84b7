package com.squareup.queue;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

@Qualifier @Retention(RUNTIME) public @interface CorruptQueue { }
