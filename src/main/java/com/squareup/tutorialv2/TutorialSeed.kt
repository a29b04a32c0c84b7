package com.squareup.tutorialv2

/**
 * A tutorial seed is for creating [Tutorial] instances in a controlled way.
 */
abstract class TutorialSeed(val priority: Priority = Priority.MERCHANT_STARTED) {
  /**
   * Declared from lowest to highest, so ordinal comparison ranks priority.
   */
  enum class Priority {
    LOWEST_INTERNAL,
    AUTO_STARTED,
    MERCHANT_STARTED
  }

  var isAvailable: Boolean = true
    private set

  /**
   * Creates the tutorial; a seed can be planted only once.
   */
  fun plant(): Tutorial {
    // Checked before clearing, so a second call throws IllegalStateException and doCreate runs at
    // most once.
    check(isAvailable) { "This seed has already sprouted a tutorial!" }
    isAvailable = false
    return doCreate()
  }

  companion object {
    @JvmField
    val NONE: TutorialSeed = object : TutorialSeed(Priority.LOWEST_INTERNAL) {
      init {
        clearAvailable(this)
      }

      override fun toString(): String = "NONE"

      override fun doCreate(): Tutorial =
        throw IllegalStateException("Cannot create a tutorial with NONE")
    }

    /**
     * The setter is private to the class, so the anonymous subclass clears it through this helper.
     */
    private fun clearAvailable(sprouted: TutorialSeed) {
      sprouted.isAvailable = false
    }
  }

  protected abstract fun doCreate(): Tutorial
}
