package shadow.com.squareup.shared.utils;

import java.util.regex.Pattern;

public class StringUtils {
  private static final Pattern WHITESPACE_REGEX = Pattern.compile("\\s");

  /**
   * Given a {@link String} <code>str</code>, removes all white space and returns at most the
   * first 2 code points of the result. Returns an empty string for <code>null</code>.
   */
  public static String abbreviate(String str) {
    if (str == null) return "";

    String strNoWhitespace = removeSpace(str);

    StringBuilder sb = new StringBuilder();
    // The count is in code points, so a surrogate pair such as an emoji is never split in half.
    int count = strNoWhitespace.codePointCount(0, strNoWhitespace.length());
    int offset = 0;

    // For input that is empty after whitespace is removed, the loop does not run and "" is
    // returned.
    for (int i = 0; i < Math.min(count, 2); i++) {
      sb.appendCodePoint(strNoWhitespace.codePointAt(offset));
      // The offset moves by whole code points, which is one or two chars each time.
      offset = strNoWhitespace.offsetByCodePoints(offset, 1);
    }

    return sb.toString();
  }

  /**
   * Returns true if the given string is null or the empty string.
   */
  public static boolean isEmpty(CharSequence charSequence) {
    return charSequence == null || charSequence.length() == 0;
  }

  /**
   * Returns true if the given string is null, empty, or whitespace only.
   */
  public static boolean isBlank(CharSequence charSequence) {
    if (isEmpty(charSequence)) return true;
    // Only single chars are tested, so a whitespace character outside the BMP would count as
    // non-blank.
    for (int i = 0, length = charSequence.length(); i < length; i++) {
      if (!Character.isWhitespace(charSequence.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Joins together the string representations of an arbitrary number of
   * objects using the given <code>glue</code> to separate them.
   */
  public static <T> String join(T[] parts, String glue) {
    if (parts == null) return null;
    return join(parts, glue, 0, parts.length);
  }

  /**
   * Joins together the string representations of a range of an array of objects
   * using the given <code>glue</code> to separate them. <code>null</code> elements
   * contribute nothing but are still separated by <code>glue</code>.
   *
   * @param parts the <code>T</code> objects to join together string representations of.
   * @param glue  the glue that holds them all together.
   * @param start the starting index from which objects string representations are added.
   * @param end   one past the end index at which objects string representations are added.
   *
   * @return <code>null</code> if <code>parts</code> is <code>null</code>, an empty string if
   * <code>start - end</code> designates an empty range, or the joined string
   * representations of [start, end) otherwise.
   *
   * @throws ArrayIndexOutOfBoundsException if the range is not within <code>parts</code>.
   */
  public static <T> String join(T[] parts, String glue, int start, int end) {
    if (parts == null) return null;
    int delta = end - start;
    if (delta <= 0) return "";
    // The first element's length plus one for the glue estimates the size of each element, so the
    // builder rarely has to grow.
    int arrayEltSize = (parts[start] == null ? 16 : parts[start].toString().length()) + 1;
    StringBuilder result = new StringBuilder(delta * arrayEltSize);
    for (int i = start; i < end; i++) {
      // The glue goes before every element except the first, which gives n - 1 separators for n
      // elements.
      if (i > start) result.append(glue);
      if (parts[i] != null) {
        result.append(parts[i]);
      }
    }
    return result.toString();
  }

  /**
   * Removes all white space from the given string.
   */
  private static String removeSpace(String str) {
    return WHITESPACE_REGEX.matcher(str).replaceAll("");
  }

  /**
   * Returns {@code str} if {@code str} is non-null, or an empty string otherwise.
   */
  public static String nullToEmpty(String str) {
    return str == null ? "" : str;
  }
}
