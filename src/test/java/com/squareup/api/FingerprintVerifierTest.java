/*
 * Installs an unsigned package in Robolectric's package manager and asks FingerprintVerifier for
 * the fingerprints of it and of a package that is not installed. The refusal helper turns the
 * expected ApiValidationException into a return value so that each case can check its errorResult.
 * The test also checks that getErrorDescription reads the error's string resource unless the
 * exception was built with its own message.
 */
package com.squareup.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The errors with which the API refuses a calling app whose signature it can't check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FingerprintVerifierTest {

  /**
   * Returns the thrown exception; fail throws an AssertionError, so the null return after it is
   * there only to satisfy the compiler.
   */
  private static ApiValidationException refusal(FingerprintVerifier verifier, String packageName) {
    try {
      verifier.computeAppFingerprints(packageName);
    } catch (ApiValidationException e) {
      return e;
    }
    fail("no ApiValidationException for " + packageName);
    return null;
  }

  @Test
  public void unknownOrUnsignedCallersAreRefused() {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager packageManager = app.getPackageManager();
    // A PackageInfo with no signatures set, registered through the shadow so that the package
    // manager knows it.
    PackageInfo unsigned = new PackageInfo();
    unsigned.packageName = "com.example.unsigned";
    unsigned.applicationInfo = new ApplicationInfo();
    unsigned.applicationInfo.packageName = unsigned.packageName;
    shadowOf(packageManager).installPackage(unsigned);
    FingerprintVerifier verifier = new FingerprintVerifier(packageManager);
    Resources resources = app.getResources();

    // A package name the package manager has never seen.
    ApiValidationException notFound = refusal(verifier, "com.example.absent");
    assertEquals(ApiErrorResult.APPLICATION_NOT_FOUND, notFound.errorResult);
    assertEquals(resources.getString(ApiErrorResult.APPLICATION_NOT_FOUND.errorDescriptionResourceId),
        notFound.getErrorDescription(resources));

    // The package is installed but unsigned.
    assertEquals(ApiErrorResult.MISSING_SIGNATURES, refusal(verifier, unsigned.packageName).errorResult);

    // An explicit message wins over the resource text.
    assertEquals("Register the app first.",
        new ApiValidationException(ApiErrorResult.MISSING_SIGNATURES, "Register the app first.")
            .getErrorDescription(resources));
  }
}
