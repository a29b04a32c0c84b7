package com.squareup.ui.main;

/** Launches the R6 reader's first-time video. */
public interface R6ForceableContentLauncher extends ForceableContentLauncher<Void> {
}
