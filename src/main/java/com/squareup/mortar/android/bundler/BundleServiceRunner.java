package com.squareup.mortar.android.bundler;

/**
 * The scope service that runs the bundle services of a Mortar scope tree. A root scope carries one
 * under {@link #SERVICE_NAME}.
 */
public class BundleServiceRunner {
  /** The name a scope holds its runner under: the class name, unique to this service. */
  public static final String SERVICE_NAME = BundleServiceRunner.class.getName();
}
