package com.squareup.posencryption

import com.google.gson.Gson
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest
import java.io.Reader
import java.io.Writer

/**
 * What the key provision compatibility checks found on this device: its chipset, OS build and
 * patch level, keymaster version, the checks that passed and failed (in the order run), the
 * exceptions met, the time the checks took, and whether they all passed. Kept on disk as JSON
 * between runs; [fromCache] and [timeout] tell how this copy was obtained.
 */
class HieroglyphKeyCompatibilityReport {
  var chipSet: String = ""
  var fingerprint: String = ""
  var securityPatchLevel: String = ""
  var keymasterVersion: Int = 0
  var passedChecks: Boolean = false
  var timeConsumption: Long = 0L

  val succeedCheck: MutableList<CompatibilityTest> = mutableListOf()
  val failedCheck: MutableList<CompatibilityTest> = mutableListOf()
  val exceptions: MutableList<String> = mutableListOf()

  /** Set when the report was served from the cache rather than generated for this request. */
  @Transient var fromCache: Boolean = false
    private set

  /** Set when the checks did not finish in time and this report stands in for them. */
  var timeout: Boolean = false
    private set

  fun addSucceedCheck(test: CompatibilityTest) {
    succeedCheck += test
  }

  fun addFailedCheck(test: CompatibilityTest) {
    failedCheck += test
  }

  fun addException(e: Throwable) {
    exceptions += e.toString()
  }

  fun setFromCache(fromCache: Boolean) {
    this.fromCache = fromCache
  }

  fun setTimeout(timeout: Boolean) {
    this.timeout = timeout
  }

  fun serialize(gson: Gson, writer: Writer) {
    gson.toJson(this, writer)
  }

  override fun toString(): String =
    "HieroglyphKeyCompatibilityReport(chipSet=$chipSet, fingerprint=$fingerprint, " +
      "securityPatchLevel=$securityPatchLevel, keymasterVersion=$keymasterVersion, " +
      "passedChecks=$passedChecks, timeConsumption=$timeConsumption, succeedCheck=$succeedCheck, " +
      "failedCheck=$failedCheck, exceptions=$exceptions, fromCache=$fromCache, timeout=$timeout)"

  companion object {
    fun deserialize(gson: Gson, reader: Reader): HieroglyphKeyCompatibilityReport =
      gson.fromJson(reader, HieroglyphKeyCompatibilityReport::class.java)
  }
}
