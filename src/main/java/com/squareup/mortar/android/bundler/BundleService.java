package com.squareup.mortar.android.bundler;

import mortar.MortarScope;

/**
 * The bundle service of one Mortar scope: the {@link Bundler}s of that scope save and restore their
 * state through it. The {@link BundleServiceRunner} of the root scope runs the services of the
 * whole tree, ancestors first ({@link BundleServiceComparator}).
 */
class BundleService {
  /** The scope whose bundlers this service holds. */
  final MortarScope scope;

  BundleService(MortarScope scope) {
    this.scope = scope;
  }
}
