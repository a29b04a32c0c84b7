/*
 * Lays out a message as fixed-width rows with no separators. The rows are an optional centered
 * title, one blank row when the lines don't fill the remaining height, and then as many centered
 * lines as still fit. Lines longer than the width are cut.
 */
package com.squareup.cardreader;

/**
 * Formats a {@link #format(CardReaderDispatch.UserInteractionMessage) set of lines} to be plain
 * text.
 */
public class UserInteractionMessageFormatter {
    private final int width;
    private final int height;

    private static final String EMPTY_STRING = "";

    public UserInteractionMessageFormatter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Example: width 10, height 3, title "Hi" and lines ["a"] give "    Hi    ", then ten spaces
     * (since 1 < 2 remaining rows), then "    a     ", 30 chars in all. A null message yields "".
     */
    public String format(CardReaderDispatch.UserInteractionMessage userInteractionMessage) {
        if (userInteractionMessage == null) {
            return EMPTY_STRING;
        }
        StringBuilder sb = new StringBuilder(width * height);
        int remainingHeight = height;

        if (userInteractionMessage.title != null) {
            centerContent(sb, userInteractionMessage.title, width);
            remainingHeight--;
        }
        int linesSize = userInteractionMessage.lines.size();
        // Only one blank row is ever added, so the output can hold fewer than height rows; for
        // example, height 5 with a title and one line gives three rows.
        if (linesSize < remainingHeight) {
            pad(sb, width);
        }
        // Lines beyond the remaining height are dropped.
        for (int i = 0, length = Math.min(remainingHeight, linesSize); i < length; i++) {
            centerContent(sb, userInteractionMessage.lines.get(i), width);
        }
        return sb.toString();
    }

    private static void centerContent(StringBuilder sb, String line, int width) {
        int length = line.length();
        if (length > width) {
            sb.append(line.substring(0, width));
        } else {
            int charsToAdd = width - length;
            // With odd padding the extra space goes on the right; for example, 9 spaces split as 4
            // on the left and 5 on the right.
            int charsToAddToLeft = charsToAdd / 2;
            pad(sb, charsToAddToLeft);
            sb.append(line);
            int charsToAddToRight = charsToAdd - charsToAddToLeft;
            pad(sb, charsToAddToRight);
        }
    }

    private static void pad(StringBuilder service, int charsToAdd) {
        for (int i = 0; i < charsToAdd; i++) {
            service.append(' ');
        }
    }
}
