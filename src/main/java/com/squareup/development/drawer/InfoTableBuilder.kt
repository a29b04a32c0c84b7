package com.squareup.development.drawer

class InfoTableBuilder {
  private val list = mutableListOf<InfoType>()
  /**
   * A non-null helperInfo goes in just before its labeled row, so the two stay next to each other
   * in order.
   */
  fun info(
    label: String,
    info: String,
    helperInfo: String? = null
  ) {
    if (helperInfo != null) {
      list += InfoType.HelperInfo(helperInfo)
    }
    list += InfoType.LabeledInfo(label, info)
  }

  /**
   * Returns a copy, so calling info() after build() leaves lists already built unchanged.
   */
  fun build(): List<InfoType> = list.toList()

  sealed interface InfoType {
    /**
     * @param info The block of text will displays at the bottom of the list and it is
     * the string representation of the list above.
     *
     * ie
     *
     * ###Foo
     * bar [banana]
     * boo [apple]
     *
     * The string `bar [banana]
     * boo [apple]` is represented here.
     */
    data class HelperInfo(val info: String) : InfoType

    /**
     * @param label The string for things like "quiet mode"
     * @param info The boolean value or other values that follow `quiet mode:`
     */
    data class LabeledInfo(val label: String, val info: String) : InfoType
  }
}
