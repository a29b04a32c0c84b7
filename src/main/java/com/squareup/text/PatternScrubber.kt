package com.squareup.text

/**
 * Supports simple formatting with a scrubber [pattern] such as "\(###\) ###-####".
 *  - A "#" represents a digit.
 *  - An "A" represents a letter.
 *  - "\" is an escape, so to use "\(" in your pattern you would actually have to pass "\\(" to
 *    this class.
 */
class PatternScrubber(private val pattern: String) : Scrubber {

  override fun scrub(proposed: String): String {
    if (proposed.isEmpty()) return ""

    var patternIdx = 0
    val scrubbed = StringBuilder()
    val accumulatedLiterals = StringBuilder()
    // Leading literals are held back and only emitted once a matching character follows them.
    patternIdx = patternIdx.consumeLiterals(accumulatedLiterals)

    for (text in proposed.toCharArray()) {
      // Input past the end of the pattern is dropped.
      if (patternIdx == pattern.length) break

      if (isEscape(patternIdx)) {
        patternIdx++
        if (patternIdx == pattern.length) break
        accumulatedLiterals.append(pattern[patternIdx++])
      } else if (isMatch(patternIdx, text)) {
        // Pending literals are flushed just before a matched character, so trailing literals do
        // not appear while typing.
        scrubbed
            .append(accumulatedLiterals)
            .also { accumulatedLiterals.setLength(0) }
            .append(text)
        patternIdx++
      }

      // Characters that match nothing are skipped without moving through the pattern.
      patternIdx = patternIdx.consumeLiterals(accumulatedLiterals)
    }

    if (patternIdx == pattern.length) {
      // Trailing literals are added only when the whole pattern was consumed.
      scrubbed.append(accumulatedLiterals)
    }

    return scrubbed.toString()
  }

  private fun isEscape(patternIdx: Int) = patternIdx < pattern.length && pattern[patternIdx] == '\\'
  private fun isLiteral(patternIdx: Int) =
    patternIdx < pattern.length && pattern[patternIdx] != '#' && pattern[patternIdx] != 'A'

  private fun isMatch(
    patternIdx: Int,
    inputChar: Char
  ) = patternIdx < pattern.length && when (pattern[patternIdx]) {
    '#' -> inputChar.isDigit()
    'A' -> inputChar.isLetter()
    else -> false
  }

  /**
   * Starting from [this] index, consume all contiguous literals and appends them to [literals].
   * Returns the pattern index after the consumed literals.
   */
  private fun Int.consumeLiterals(literals: StringBuilder): Int {
    var patternIdx = this
    // Scrub contiguous literals at same time. This is necessary when the proposed is appended with
    // new char. We should insert char at the end of literals list.
    while (true) {
      if (isEscape(patternIdx)) {
        patternIdx++
        if (patternIdx == pattern.length) break
        literals.append(pattern[patternIdx++])
      } else if (isLiteral(patternIdx)) {
        literals.append(pattern[patternIdx++])
      } else {
        break
      }
    }
    return patternIdx
  }
}
