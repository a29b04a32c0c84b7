// Replacement for the unserved SQLDelight 0.9 runtime: the placeholder list of an IN clause.
package shadow.com.squareup.sqldelight.prerelease.internal;

public final class QuestionMarks {
  private QuestionMarks() {
  }

  /** "(?,?,?)" for size 3: one placeholder per value, in parentheses. */
  public static String ofSize(int size) {
    StringBuilder questionMarks = new StringBuilder(size * 2 + 1).append('(');
    for (int i = 0; i < size; i++) {
      if (i > 0) questionMarks.append(',');
      questionMarks.append('?');
    }
    return questionMarks.append(')').toString();
  }
}
