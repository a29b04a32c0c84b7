/*
 * Decides whether this device's Android KeyStore can run the key provisioning flow, and records
 * the outcome in a HieroglyphKeyCompatibilityReport. onEnterScope starts prepareReport on a
 * two-thread executor. prepareReport reuses a cached report when its OS fingerprint and security
 * patch level still match the device; otherwise generateReport runs an ordered chain of checks,
 * and the result is stored in memory and in a file. getReport and meetsRequirement wait on a latch
 * for at most five seconds from when preparation began, then fall back to a failed report flagged
 * as timed out. The test steps share wrappingKeyPair, the random fake key bytes and the key
 * aliases, so they must run in the order generateReport calls them.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.security.keystore.KeyProperties
import android.security.keystore.SecureKeyImportUnavailableException
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.logging.RemoteLog
import com.squareup.posencryption.HieroglyphKeyCompatibilityReport
import com.squareup.protos.hieroglyph.RefreshKeyRequest
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.lang.System.currentTimeMillis
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * RealKeyProvisionCompatibilityChecker class is responsible for checking whether the device is ready for key provisioning.
 * It will run test to make sure the Android KeyStore works under our expectation and the device is not blocked.
 */
@ContributesMultibindingScoped(AppScope::class)
@ContributesBinding(AppScope::class, KeyProvisionCompatibilityChecker::class)
@SingleIn(AppScope::class)
class RealKeyProvisionCompatibilityChecker @Inject internal constructor(
  private val blockedDevicesProvider: BlockedDevicesProvider,
  useCachedReportFeatureFlag: UseCachedCompatibilityReportFeatureFlag,
  globalFileProvider: GlobalFileProvider,
  @SimpleGson gson: Gson,
) : KeyProvisionCompatibilityChecker, Scoped {

  /**
   * Holds the report in memory and mirrors it in a file under the global files directory, dropping
   * both copies once the report no longer fits the running OS build.
   */
  class HieroglyphKeyCompatibilityReportCache(
    useCachedReportFeatureFlag: UseCachedCompatibilityReportFeatureFlag,
    globalFileProvider: GlobalFileProvider,
    private val gson: Gson,
  ) {

    /**
     * In-memory copy, where null means there is no usable report. It is filled from the file at
     * construction when the flag is on, or by the setter.
     */
    internal var cachedReport: HieroglyphKeyCompatibilityReport? = null

    /**
     * Written by the setter and read by loadReportFromStorage; deleteCompatibilityReport removes
     * it.
     */
    internal var file = File(globalFileProvider.globalFilesDir, fileName)

    /**
     * Read by the compatibilityReport getter to compare a cached report with the running OS.
     */
    internal var phoneProperties = PhoneProperties

    init {
      // With the flag off the file is never read, so the getter returns null until the setter
      // runs; the setter still writes the file either way.
      if (useCachedReportFeatureFlag.enabled()) {
        loadReportFromStorage()
      }
    }

    var compatibilityReport: HieroglyphKeyCompatibilityReport?
      get() {
        // A report is valid only for the OS build that produced it. For example, after a system
        // update changes the fingerprint or patch level, the getter deletes both copies and
        // returns null, which makes prepareReport run the checks again.
        val report = cachedReport ?: return null

        return if (
          phoneProperties.OSFingerprint == report.fingerprint &&
          phoneProperties.OSSecurityPatchLevel == report.securityPatchLevel
        ) {
          cachedReport
        } else {
          deleteCompatibilityReport()
          null
        }
      }
      set(newReport) {
        // Assigning null is how callers clear the cache; it removes both the memory and file
        // copies.
        if (newReport == null) {
          deleteCompatibilityReport()
          return
        }
        cachedReport = newReport
        try {
          // The in-memory report is set before writing; a failed write removes only the file, so
          // the report can still be reused in memory during this run.
          FileWriter(file).use { newReport.serialize(gson, it) }
        } catch (e: IOException) {
          RemoteLog.w(e)
          file.delete()
        } catch (e: JsonIOException) {
          RemoteLog.w(e)
          file.delete()
        }
      }

    internal fun loadReportFromStorage() {
      // A missing file leaves cachedReport unchanged.
      if (!file.exists()) return

      try {
        // Any read or parse failure is logged and both copies are dropped, so a corrupt file is
        // not read again on the next start.
        FileReader(file).use { cachedReport = HieroglyphKeyCompatibilityReport.deserialize(gson, it) }
      } catch (e: IOException) {
        RemoteLog.w(e)
        deleteCompatibilityReport()
      } catch (e: JsonSyntaxException) {
        RemoteLog.w(e)
        deleteCompatibilityReport()
      } catch (e: JsonIOException) {
        RemoteLog.w(e)
        deleteCompatibilityReport()
      }
    }

    fun deleteCompatibilityReport() {
      // Memory is cleared before the file, and the result of file.delete is ignored, so deleting
      // an absent file is harmless.
      cachedReport = null
      file.delete()
    }

    companion object {
      const val fileName = "ecr_key_compatibility_report"
    }
  }

  /**
   * System.nanoTime at the start of prepareReport. A value of 0 means preparation has not started
   * yet, and getReport then waits its full budget.
   */
  internal var reportLoadingStartTime = 0L

  /**
   * Built on first access, either from prepareReport on the executor or from getReport. Because
   * the constructor may read the file, that read happens on whichever thread gets here first.
   * lazy's default mode is synchronized, so only one cache instance is created.
   */
  internal val compatibilityReportCache: HieroglyphKeyCompatibilityReportCache by lazy {
    HieroglyphKeyCompatibilityReportCache(
        useCachedReportFeatureFlag, globalFileProvider, gson)
  }

  /**
   * Set by testKeyGeneration and used by testKeyImportImpl to wrap the test keys; it stays null
   * until key generation succeeds.
   */
  private var wrappingKeyPair: KeyPair? = null
  internal var keyStoreUtilities: KeyStoreCipherUtilities = KeyStoreCipherUtilities

  internal var phoneProperties: PhoneProperties = PhoneProperties

  /**
   * Two threads let the watchdog task in onEnterScope wait on the report task while that task is
   * still running.
   */
  internal val keyStoreExecutor = Executors.newFixedThreadPool(2)

  /**
   * Counted down once, and only when prepareReport returns normally. If report generation throws,
   * getReport waits out its whole timeout and then returns the timed-out fallback.
   */
  private val reportLatch = CountDownLatch(1)

  init {
    // fill the fake test key byte arrays with random data
    val random = SecureRandom()
    random.setSeed(currentTimeMillis())
    // The arrays belong to the companion object, so the values are shared by all instances. The
    // encryption and signing checks later use these same bytes as the software reference keys.
    random.nextBytes(fakeAESKeyBytes)
    random.nextBytes(fakeTransportKeyBytes)
    random.nextBytes(fakeHMACKeyBytes)
  }

  override fun onEnterScope(scope: MortarScope) {
    fun shutdownExecutor() {
      if (!keyStoreExecutor.isShutdown) {
        keyStoreExecutor.shutdownNow()
      }
    }

    // Runs prepareReport. An interrupt from shutdownNow ends it quietly and other exceptions are
    // logged, so this future completes normally in both cases.
    val prepareReportFuture = keyStoreExecutor.submit {
      try {
        prepareReport()
      } catch (ie: InterruptedException) {
        // no-op
      } catch (e: Exception) {
        RemoteLog.w(e)
      }
    }

    // Watchdog task: waits up to PREPARE_REPORT_TIMEOUT_S for the report task, then shuts the pool
    // down whatever the outcome. shutdownNow interrupts the report task if it is still running.
    keyStoreExecutor.submit {
      try {
        prepareReportFuture.get(PREPARE_REPORT_TIMEOUT_S, TimeUnit.SECONDS)
      } catch (te: TimeoutException) {
        // no-op
      } catch (ee: ExecutionException) {
        // no-op
      } catch (ie: InterruptedException) {
        // no-op
      } finally {
        shutdownExecutor()
      }
    }
  }

  override fun onExitScope() {
  }

  /**
   * Generate a report for the current device. Is called async.
   */
  internal fun prepareReport() {
    reportLoadingStartTime = System.nanoTime()
    // A still-valid cached report skips every check. Otherwise the newly generated report is
    // stored in memory and on disk before the latch opens.
    if (compatibilityReportCache.compatibilityReport == null) {
      compatibilityReportCache.compatibilityReport = generateReport()
    }
    reportLatch.countDown()
  }

  override fun getReport(): HieroglyphKeyCompatibilityReport {
    // A cache hit returns at once without touching the latch, and marks the report object itself
    // as coming from cache.
    return compatibilityReportCache.compatibilityReport?.apply {
      setFromCache(true)
    } ?: run {
      // The wait is what remains of the five-second budget, measured from prepareReport's start.
      // For example, if preparation began 2 s ago the wait is 3 s. If it began 7 s ago the wait is
      // non-positive, so await returns immediately with the latch's current state.
      val reportTime =
          if (reportLoadingStartTime == 0L) {
            TimeUnit.SECONDS.toNanos(GET_REPORT_TIMEOUT_S)
          } else {
            TimeUnit.SECONDS.toNanos(GET_REPORT_TIMEOUT_S) -
            (System.nanoTime() - reportLoadingStartTime)
          }
      // The latch is only counted down after prepareReport stores its result, so a true result
      // means the cache has been filled.
      if (reportLatch.await(reportTime, TimeUnit.NANOSECONDS)) {
        compatibilityReportCache.compatibilityReport
            ?: throw GeneralSecurityException("Report missing")
      } else {
        // The fallback report is not cached, keeps passedChecks false and carries the timeout
        // flag.
        initializeReport().apply { setTimeout(true) }
      }
    }
  }

  override fun deleteReport() {
    compatibilityReportCache.deleteCompatibilityReport()
  }

  /**
   * May block for up to GET_REPORT_TIMEOUT_S, and a timed-out report counts as not meeting the
   * requirement.
   */
  override fun meetsRequirement(): Boolean = getReport().passedChecks

  /**
   * Initialize a HieroglyphKeyCompatibilityReport instance.
   */
  internal fun initializeReport() = HieroglyphKeyCompatibilityReport().apply {
    // These are the device identity fields the cache getter later compares. passedChecks stays
    // false unless generateReport reaches its end.
    chipSet = phoneProperties.phoneHardware
    fingerprint = phoneProperties.OSFingerprint
    securityPatchLevel = phoneProperties.OSSecurityPatchLevel
    passedChecks = false
  }

  /**
   * Generate a compatibility report
   */
  private fun generateReport(): HieroglyphKeyCompatibilityReport {
    // Each check records its outcome in currentReport, and the chain stops at the first failure
    // with passedChecks still false.
    val currentReport = initializeReport()
    val start = currentTimeMillis()
    try {
      if (!testOSAndModel(currentReport)) {
        return currentReport
      }

      // Reads the platform's own SDK_INT rather than phoneProperties, and records the result as an
      // exception instead of a failed check.
      if (SDK_INT < Build.VERSION_CODES.P) {
        currentReport.addException(Exception("Unsupported OS: $SDK_INT"))
        return currentReport
      }

      if (!testKeyGeneration(currentReport)) {
        return currentReport
      }

      // Kotlin's `or` does not short-circuit, so both import variants always run and both outcomes
      // are recorded. The step passes if either variant imports, and later steps pick the alias
      // whose import succeeded.
      if (!(testAESKeyWithMinMACImport(currentReport) or testAESKeyNoMinMACImport(currentReport))) {
        return currentReport
      }
      if (!(testHMACKeyWithMinMACImport(currentReport) or testHMACKeyNoMinMACImport(currentReport))) {
        return currentReport
      }
      if (!testAESKeyEncryption(currentReport)) {
        return currentReport
      }
      if (!testHMACKeySigning(currentReport)) {
        return currentReport
      }
      // Reached only after every check in the chain has passed.
      currentReport.passedChecks = true
    } finally {
      // Set in finally, so early returns and thrown exceptions still record the elapsed
      // milliseconds.
      currentReport.timeConsumption = currentTimeMillis() - start
    }
    return currentReport
  }

  /**
   * Test the OS model and version. Certain devices are known to have errors
   * with ECR. This function safeguards us against those devices.
   */
  private fun testOSAndModel(
    currentReport: HieroglyphKeyCompatibilityReport,
  ): Boolean {
    val model = phoneProperties.phoneModel.trim()
    // Both lists are comma-separated strings, and a null value becomes a single empty entry. The
    // trimmed model is compared case-insensitively with each entry, so a model of "model a"
    // matches an entry "Model A".
    val allBlockedModels =
        blockedDevicesProvider.keystoreIncompatibleDevices.value.orEmpty().split(",") +
        blockedDevicesProvider.nfcIncompatibleDevices.value.orEmpty().split(",")
    for (d in allBlockedModels) {
      if (d.equals(model, ignoreCase = true)) {
        currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.PHONE_MODEL)
        return false
      }
    }

    currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.PHONE_MODEL)

    // PHONE_MODEL success is already recorded at this point, so a device on an older OS shows
    // PHONE_MODEL passed and OS_VERSION failed.
    if (phoneProperties.SDKVersion < Build.VERSION_CODES.P) {
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.OS_VERSION)
      return false
    }

    currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.OS_VERSION)
    return true
  }

  /**
   * Test matching key pairs can be created
   */
  private fun testKeyGeneration(currentReport: HieroglyphKeyCompatibilityReport): Boolean {
    val keyMasterVersion: Int
    try {
      // The key pair is kept for testKeyImportImpl. The KEY_GENERATION success is recorded before
      // the Keymaster version is read.
      wrappingKeyPair = keyStoreUtilities.generateKey()
      currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.KEY_GENERATION)
      keyMasterVersion = keyStoreUtilities.getKeyMasterVersion()
      currentReport.keymasterVersion = keyMasterVersion
    } catch (e: Exception) {
      // Only KeyStore-related failures are recorded here. Any other exception propagates out of
      // generateReport, where the prepareReport task logs it and the latch stays closed.
      when (e) {
        is GeneralSecurityException, is SecureKeyImportUnavailableException -> {
          currentReport.addException(e)
          currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.KEY_GENERATION)
          return false
        }
        else -> throw e
      }
    }
    if (keyMasterVersion < 4) {
      // Keymaster version < 4 might have KeyStore failures. Register as not compatible
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.KEYMASTER_VERSION)
      return false
    }
    currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.KEYMASTER_VERSION)
    return true
  }

  /**
   * Test importing AES key with minMacLength being trusted minimum.
   */
  private fun testAESKeyWithMinMACImport(
    currentReport: HieroglyphKeyCompatibilityReport,
  ): Boolean {
    // Imports fakeAESKeyBytes under the with-min-mac alias; testAESKeyEncryption uses this alias
    // whenever this check succeeded.
    return if (
        testKeyImportImpl(currentReport,
            AndroidKeyDescription(EcrKeyType.AES_KEY_WITH_MIN_MAC),
            "test-ecr-aes-with-min-mac", fakeAESKeyBytes)) {
      currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_WITH_MIN_MAC)
      true
    } else {
      // This should not happen in a compatible device.
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_WITH_MIN_MAC)
      false
    }
  }

  /**
   * Test importing an AES key without the minMacLength.
   */
  private fun testAESKeyNoMinMACImport(
    currentReport: HieroglyphKeyCompatibilityReport,
  ): Boolean {
    return if (
        testKeyImportImpl(currentReport,
            AndroidKeyDescription(EcrKeyType.AES_KEY_NO_MIN_MAC),
            "test-ecr-aes-no-min-mac", fakeAESKeyBytes)) {
      currentReport.addSucceedCheck(
        RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_NO_MIN_MAC)
      true
    } else {
      // Certain devices fail importing an AES key with a lower minMacLength.
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_NO_MIN_MAC)
      false
    }
  }

  /**
   * Test importing HMAC key with minMacLength being trusted minimum.
   */
  private fun testHMACKeyWithMinMACImport(
    currentReport: HieroglyphKeyCompatibilityReport,
  ): Boolean {
    // Imports fakeHMACKeyBytes under the with-min-mac alias, which testHMACKeySigning prefers when
    // this check succeeded.
    return if (
        testKeyImportImpl(currentReport,
            AndroidKeyDescription(EcrKeyType.HMAC_KEY_WITH_MIN_MAC),
            "test-ecr-hmac-with-min-mac", fakeHMACKeyBytes)) {
      currentReport.addSucceedCheck(
        RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_WITH_MIN_MAC)
      true
    } else {
      // This should not happen in a compatible device.
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_WITH_MIN_MAC)
      false
    }
  }

  /**
   * Test importing a HMAC key without the minMacLength.
   */
  private fun testHMACKeyNoMinMACImport(
    currentReport: HieroglyphKeyCompatibilityReport,
  ): Boolean {
    return if (
        testKeyImportImpl(currentReport,
            AndroidKeyDescription(EcrKeyType.HMAC_KEY_NO_MIN_MAC),
            "test-ecr-hmac-no-min-mac", fakeHMACKeyBytes)) {
      currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_NO_MIN_MAC)
      true
    } else {
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_NO_MIN_MAC)
      false
    }
  }

  /**
   * implementation of testing import key
   */
  private fun testKeyImportImpl(
    currentReport: HieroglyphKeyCompatibilityReport,
    keyDescription: AndroidKeyDescription,
    keyAlias: String,
    realKeyBytes: ByteArray,
  ): Boolean {
    return try {
      // Needs testKeyGeneration to have succeeded. Without a key pair, this step fails as a
      // GeneralSecurityException and is recorded like any other import failure.
      val keyPair = wrappingKeyPair ?: throw GeneralSecurityException("Key pair missing")
      // Wraps realKeyBytes for the key pair, using fakeTransportKeyBytes as the transport key,
      // then imports the result under keyAlias. The same realKeyBytes later serve as the software
      // reference key.
      val wrappedKeyBytes = keyStoreUtilities.wrapKey(
          keyPair, keyDescription, fakeTransportKeyBytes, realKeyBytes)
      keyStoreUtilities.importKey(wrappedKeyBytes, keyAlias)
      true
    } catch (e: Exception) {
      when (e) {
        is GeneralSecurityException, is IOException, is SecureKeyImportUnavailableException -> {
          currentReport.addException(e)
          false
        }
        else -> throw e
      }
    }
  }

  /**
   * Test AES secret key encryption, aka we can encrypt and decrypt some test data
   * with the generated key
   */
  private fun testAESKeyEncryption(
    currentReport: HieroglyphKeyCompatibilityReport,
  ): Boolean {
    // Uses the with-min-mac key when its import succeeded, otherwise the no-min-mac key. Reaching
    // this step means at least one of the two imports succeeded.
    val keyAlias = if (currentReport.succeedCheck.contains(
            RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_WITH_MIN_MAC))
      "test-ecr-aes-with-min-mac"
    else
      "test-ecr-aes-no-min-mac"
    if (!testAESKeyEncryptionImpl(currentReport, "AES/CBC/PKCS7Padding", true, keyAlias)) {
      // check if CBC Padding mode works
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.AES_KEY_ENCRYPTION)
      return false
    }
    if (!testAESKeyEncryptionImpl(currentReport, "AES/ECB/NoPadding", false, keyAlias)) {
      // check if ECB NoPadding mode works
      currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.AES_KEY_ENCRYPTION)
      return false
    }
    currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.AES_KEY_ENCRYPTION)
    return true
  }

  private fun testAESKeyEncryptionImpl(
    currentReport: HieroglyphKeyCompatibilityReport,
    algorithm: String,
    needsIV: Boolean,
    keyAlias: String,
  ): Boolean {
    return try {
      val key = keyStoreUtilities.getSecretKey(keyAlias)

      // Encrypt with hardware key
      val cipher = keyStoreUtilities.getCipherInstance(algorithm)
      cipher.init(Cipher.ENCRYPT_MODE, key)
      // TEST_DATA is 16 ASCII characters, exactly one AES block, which the AES/ECB/NoPadding run
      // requires.
      val cipherText = cipher.doFinal(TEST_DATA.toByteArray(Charsets.UTF_8))

      // Decrypt with software key - hardware key can't be exported
      val recoverCipher = keyStoreUtilities.getCipherInstance(algorithm)
      // For CBC, the decrypting cipher needs the IV the KeyStore cipher chose during init; ECB
      // takes no IV.
      val iv = if (needsIV) IvParameterSpec(cipher.iv) else null
      // A successful round trip with fakeAESKeyBytes shows that the imported KeyStore key holds
      // exactly those bytes.
      recoverCipher.init(
          Cipher.DECRYPT_MODE, SecretKeySpec(fakeAESKeyBytes, "AES"),
          iv)

      val recovered = recoverCipher.doFinal(cipherText)
      if (String(recovered, Charsets.UTF_8) != TEST_DATA) {
        throw GeneralSecurityException("encryption and decryption inconsistent!")
      }
      true
    } catch (e: GeneralSecurityException) {
      currentReport.addException(e)
      false
    }
  }

  /**
   * Test HMAC secret key signing, aka we can sign some data and compare to a software HMAC signature
   */
  private fun testHMACKeySigning(
    currentReport: HieroglyphKeyCompatibilityReport,
  ): Boolean {
    return try {
      // Same alias choice as testAESKeyEncryption, applied to the HMAC import checks.
      val keyAlias = if (currentReport.succeedCheck.contains(
              RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_WITH_MIN_MAC))
        "test-ecr-hmac-with-min-mac"
      else
        "test-ecr-hmac-no-min-mac"
      val key = keyStoreUtilities.getSecretKey(keyAlias)
      val mac = keyStoreUtilities.getMACInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256)
      mac.init(key)
      val hardwareSignature = mac.doFinal(TEST_DATA.toByteArray(Charsets.UTF_8))
      val mac2 = keyStoreUtilities.getMACInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256)
      val softwareKey = SecretKeySpec(fakeHMACKeyBytes, "HMAC")
      mac2.init(softwareKey)
      val softwareSignature = mac2.doFinal(TEST_DATA.toByteArray(Charsets.UTF_8))
      // Matching MACs over TEST_DATA show that the imported HMAC key holds exactly
      // fakeHMACKeyBytes.
      if (!hardwareSignature.contentEquals(softwareSignature)) {
        throw GeneralSecurityException("hardware and software HMAC data inconsistent!")
      }
      currentReport.addSucceedCheck(RefreshKeyRequest.CompatibilityTest.HMAC_KEY_SIGNING)
      true
    } catch (e: Exception) {
      when (e) {
        is GeneralSecurityException, is IllegalStateException -> {
          currentReport.addException(e)
          currentReport.addFailedCheck(RefreshKeyRequest.CompatibilityTest.HMAC_KEY_SIGNING)
          false
        }
        else -> throw e
      }
    }
  }

  companion object {
    /**
     * getReport's total wait budget, measured from the start of prepareReport.
     */
    const val GET_REPORT_TIMEOUT_S = 5L
    /**
     * How long the watchdog lets report preparation run before shutting the executor down.
     */
    const val PREPARE_REPORT_TIMEOUT_S = 30L

    /**
     * Plaintext for both crypto checks. Its length must stay a multiple of 16 for the ECB
     * NoPadding test.
     */
    private const val TEST_DATA = "0123456789abcdef"
    // fake transport/encryption/signing key byte arrays for test
    internal val fakeAESKeyBytes = ByteArray(16)
    /**
     * The arrays are all zero until an instance's init block fills them. Their sizes set the key
     * lengths: 16 bytes for the AES key and 32 bytes each for the transport and HMAC keys.
     */
    internal val fakeTransportKeyBytes = ByteArray(32)
    internal val fakeHMACKeyBytes = ByteArray(32)
  }
}
