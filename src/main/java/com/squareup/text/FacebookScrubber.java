package com.squareup.text;

import com.squareup.util.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * Enables user leisurely editing of facebook profile urls, e.g. "facebook.com/<profile_name>".
 *
 * 1) Prepends the baseline url always, refusing to let you edit it.
 *
 * 2) Allow only word characters (and periods) in the profile name
 *
 * 3) Strips out parts of url that are not part of the profile name
 */
public class FacebookScrubber implements SelectableTextScrubber {
  private static final String FACEBOOK_URL = "facebook.com/";
  /**
   * The profile part is capped at 50 characters; longer paths do not match, and the edit is
   * handled by the fallback branches.
   */
  private static final Pattern FACEBOOK_PATTERN =
      Pattern.compile("(https?://)?(www\\.)?facebook\\.com/(.{0,50})?", Pattern.CASE_INSENSITIVE);
  private static final Pattern NOT_WORD_CHAR_OR_DOT = Pattern.compile("[^\\w.]");

  @Override public SelectableText scrub(SelectableText oldText, SelectableText newText) {
    String oldString = oldText.text;
    String newString = newText.text;

    // They like to think they can use empty space, but we don't let them!
    if (Strings.isBlank(oldString) && Strings.isBlank(newString)) {
      return oldText;
    }

    // If they dare try to have nothing, we can assure them that they will have the baseline.
    if (Strings.isBlank(newString)) {
      // 13 is the length of FACEBOOK_URL, putting the cursor right after the prefix.
      return oldString.equalsIgnoreCase(FACEBOOK_URL) ? newText
          : new SelectableText(FACEBOOK_URL, 13, 13);
    }

    Matcher newMatcher = FACEBOOK_PATTERN.matcher(newString);

    // We try to sneak in a bit of hugger mugger to the path, but we see right through that trick!
    if (newMatcher.matches()) {
      newString = FACEBOOK_URL + Strings.removePattern(newMatcher.group(3), NOT_WORD_CHAR_OR_DOT);
      return new SelectableText(newString);
    }

    // While the old string was empty by comparison, we would rather they specify their username.
    if (Strings.isBlank(oldString)) {
      // The first text typed into an empty field is treated as the profile name and prefixed.
      String newName = FACEBOOK_URL + newString;
      return new SelectableText(newName, newName.length(), newName.length());
    }

    // Perhaps they wanted to visit Facebook.com itself?  Tough luck ...
    Matcher oldMatcher = FACEBOOK_PATTERN.matcher(oldString);
    // Non-matching edits revert to the old text, or to the bare prefix if the old text did not
    // match either.
    return oldMatcher.matches() ? oldText : new SelectableText(FACEBOOK_URL, 13, 13);
  }
}
