/*
 * Empty interface that declares no members or behavior.
 */
package com.squareup.register.tutorial;

public interface R6VideoLauncherAllowed {}
