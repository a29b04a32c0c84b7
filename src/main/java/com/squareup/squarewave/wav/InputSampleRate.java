package com.squareup.squarewave.wav;

import java.lang.annotation.Retention;
import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** Qualifies the microphone (input) sample rate, in Hz. */
@Qualifier @Retention(RUNTIME) public @interface InputSampleRate {
}
