/*
 * Gives a warning screen its initial parameters and a name.
 */
package com.squareup.ui.main.errors;

import com.squareup.cardreader.ui.api.ReaderWarningParameters;

@Deprecated
public interface ReaderWarningScreen {
  ReaderWarningParameters getInitialParameters();
  String getName();
}
