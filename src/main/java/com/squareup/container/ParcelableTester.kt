package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import logcat.logcat

/**
 * For use only in dev builds. Wraps another [Parcelable] (a [ContainerTreeKey] in most cases)
 * and writes itself, a description of the parcelable and the parcelable twice to a [Parcel],
 * so that a round trip through the parcel can be checked.
 */
internal class ParcelableTester(
  val tested: Parcelable
) : ContainerTreeKey(), Parcelable {

  /**
   * Constructing an instance always throws, so createFromParcel below can never return one either.
   */
  init {
    error("For use only in dev builds.")
  }

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    val testedStr = tested.toString()
    try {
      // The superclass fields go first, because the creator's PathCreator reads them back before
      // doCreateFromParcel runs.
      super.doWriteToParcel(parcel, flags)
      parcel.writeString(testedStr)
      // The wrapped value is written twice; the reader discards the first copy and rebuilds from
      // the second.
      parcel.writeParcelable(tested, flags)
      parcel.writeParcelable(tested, flags)
    } catch (e: Exception) {
      throw AssertionError("Failed to write parcelable: $testedStr", e)
    }
  }

  companion object {

    @JvmField var verificationEnabled = true

    /**
     * Parcelability check.
     *
     * If [screen] is not [Parcelable], or if any of its elements is not persistent, does nothing.
     *
     * If [screen] is parceled with no errors, will do nothing on subsequent checks for an
     * "equivalent" instance. To be considered equivalent, a screen must be of the same type and
     * have the same hashcode.
     *
     * If [screen] and its parents (if instances of [ContainerTreeKey]) are parceled with no
     * errors, will log a single line on the debug log.
     */
    @JvmStatic fun assertScreenCanBeParceled(screen: ContainerTreeKey) {
      if (!shouldVerify()) return

      // Don't verify anything that's not parcelable, or if it's not going to be
      // persisted.
      if (screen.isNotParcelable()) return
      if (screen.anyElementsNotPersistent()) return

      assertParcelable(screen as Parcelable)
    }

    /**
     * Records of types and hashes that have already made a clean round trip, so equal instances
     * are parceled only once.
     */
    private val tested = mutableSetOf<TestRecord>()

    fun assertParcelable(parcelable: Parcelable) {
      if (!shouldVerify()) return

      val origin = TestRecord(parcelable)
      // A record matches on class plus hashCode, so a distinct instance that shares both is
      // skipped as well.
      if (origin in this.tested) return

      val tester = ParcelableTester(parcelable)

      val parcel = Parcel.obtain()
      tester.writeToParcel(parcel, 0)
      // The read has to start from the beginning of the parcel after the write.
      parcel.setDataPosition(0)
      val out = CREATOR.createFromParcel(parcel)
      parcel.recycle()

      (parcelable as? ContainerTreeKey)
          ?.let { original ->
            assertPathTypesMatch(original, out.tested as ContainerTreeKey)
          }
          ?: check(parcelable::class.java.isInstance(out.tested)) {
            "Expected copy of $parcelable, found ${out.tested}."
          }

      logcat { "Parceling verified: $origin" }

      // A record is added only when the round trip succeeded, so a failing value is checked again
      // on its next call.
      this.tested += origin
    }

    private fun ContainerTreeKey.isNotParcelable() = this !is Parcelable

    private data class TestRecord(
      val type: Class<*>,
      val hash: Int
    ) {
      constructor(subject: Parcelable) : this(subject::class.java, subject.hashCode())
    }

    /** Asserts that [original] and [other], and their parent keys, have the same classes. */
    private fun assertPathTypesMatch(
      original: ContainerTreeKey,
      other: ContainerTreeKey
    ) {
      // isInstance also accepts a subclass of the original's class, not just the exact same class.
      check(original::class.java.isInstance(other)) {
        "Expected original key $original and copy $other to be of the same type."
      }

      (original.parentKey as? ContainerTreeKey)?.let { originalParent ->
        assertPathTypesMatch(originalParent, other.parentKey as ContainerTreeKey)
      }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<ParcelableTester> = object : PathCreator<ContainerTreeKey>() {
      override fun newArray(size: Int): Array<ContainerTreeKey> =
        arrayOfNulls<ParcelableTester>(size) as Array<ContainerTreeKey>

      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey {
        // The description is read first so a failure later in the read can still name the value.
        val testedStr = source.readString()
        return try {
          // Read and toss the tested since it's the same as the one found in the last field.
          source.readParcelable<Parcelable>(ParcelableTester::class.java.classLoader)
          val actual = source.readParcelable<Parcelable>(ParcelableTester::class.java.classLoader)
          ParcelableTester(actual!!)
        } catch (e: Exception) {
          throw AssertionError("Failed to read parcelable: $testedStr", e)
        }
      }
    } as Parcelable.Creator<ParcelableTester>

    // Verification is switched off in this build.
    private fun shouldVerify(): Boolean = false
  }
}
