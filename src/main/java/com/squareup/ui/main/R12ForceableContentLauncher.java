package com.squareup.ui.main;

/** Launches the R12 reader's tutorial; its Boolean is the payload its callers pass. */
public interface R12ForceableContentLauncher extends ForceableContentLauncher<Boolean> {
}
