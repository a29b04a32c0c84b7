/*
 * Exposes whether the scope is running, as a stream or a flag, and registers pause and resume
 * handlers.
 */
package com.squareup.pauses;

import io.reactivex.Observable;

import shadow.mortar.MortarScope;

public interface PauseAndResumeRegistrar {

  Observable<Boolean> isRunningState();

  @Deprecated boolean isRunning();

  @Deprecated void register(MortarScope scope, PausesAndResumes pausesAndResumes);
}
