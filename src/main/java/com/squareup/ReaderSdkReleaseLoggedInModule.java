/*
 * Groups CommonLoggedInReleaseModule with ReaderSdkLoggedInModule so the release subcomponent
 * installs both.
 */
package com.squareup;

@dagger.Module(
    includes = {
      CommonLoggedInReleaseModule.class, ReaderSdkLoggedInModule.class,
    })
public class ReaderSdkReleaseLoggedInModule {}
