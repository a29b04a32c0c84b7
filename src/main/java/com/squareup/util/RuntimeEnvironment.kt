package com.squareup.util

/**
 * Environment detection: tells whether we're running on Android, on the JVM, or in a particular
 * type of test.
 */
object RuntimeEnvironment {
  /**
   * Android applications running on device.
   *
   * This is false whenever Robolectric is on the classpath.
   */
  @JvmStatic
  val isAndroid: Boolean
  @JvmStatic
  val isJvm: Boolean
  @JvmStatic
  val isJvmTest: Boolean
  @JvmStatic
  val isInstrumentationTest: Boolean
  @JvmStatic
  val isAnyTest: Boolean

  private val isRobolectricAvailable: Boolean
  private val isJunitAvailable: Boolean

  init {
    // Robolectric presence rules out device, since it fakes the Android VM properties.
    isRobolectricAvailable = try {
      Class.forName("org.robolectric.RobolectricTestRunner")
      true
    } catch (ex: ClassNotFoundException) {
      false
    }

    isJunitAvailable = try {
      Class.forName("org.junit.Test")
      true
    } catch (ex: ClassNotFoundException) {
      false
    }

    // Device detection uses the VM vendor or name system properties.
    isAndroid = !isRobolectricAvailable && (
        java.lang.System.getProperty("java.vm.vendor") == "The Android Project"
            || java.lang.System.getProperty("java.vm.name") == "Dalvik")

    isJvm = !isAndroid
    // A test is detected by JUnit on the classpath, so a release build without JUnit reports no
    // test.
    isJvmTest = isJvm && isJunitAvailable
    isInstrumentationTest = isAndroid && isJunitAvailable
    // Either test kind counts; JVM and Android are exclusive, so at most one is true.
    isAnyTest = isJvmTest || isInstrumentationTest
  }

}
