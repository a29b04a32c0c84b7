/*
 * Reports whether a string holds any character from a set of CJK-related Unicode blocks. It checks
 * each UTF-16 char's block against a union of Japanese, Chinese and Korean block sets, which
 * overlap on CJK_UNIFIED_IDEOGRAPHS.
 */
package com.squareup.util

import java.lang.Character.UnicodeBlock

private val JAPANESE_UNICODE_BLOCKS: Set<UnicodeBlock> = setOf(
  UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
  UnicodeBlock.HIRAGANA,
  UnicodeBlock.KATAKANA,
  UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS,
  UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
)

private val CHINESE_UNICODE_BLOCKS: Set<UnicodeBlock> = setOf(
  UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
  UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
  UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B,
  UnicodeBlock.CJK_COMPATIBILITY,
  UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
  UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
)

private val KOREAN_UNICODE_BLOCKS: Set<UnicodeBlock> = setOf(
  UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
  UnicodeBlock.HANGUL_COMPATIBILITY_JAMO,
  UnicodeBlock.HANGUL_JAMO,
  UnicodeBlock.HANGUL_SYLLABLES
)

/**
 * Set union with plus merges the shared blocks into one entry, so each char needs one membership
 * lookup and matches if it belongs to any of the three languages.
 */
private val CJK_BLOCKS: Set<UnicodeBlock> = JAPANESE_UNICODE_BLOCKS +
  CHINESE_UNICODE_BLOCKS +
  KOREAN_UNICODE_BLOCKS

/** Checks if the string contains Chinese, Japanese or Korean characters. */
fun String.containsChineseJapaneseOrKoreanCharacter() =
  toCharArray().any { c -> UnicodeBlock.of(c) in CJK_BLOCKS }
