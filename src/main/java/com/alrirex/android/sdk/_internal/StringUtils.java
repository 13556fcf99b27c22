package com.alrirex.android.sdk._internal;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class StringUtils {

  /**
   * @param s the format string
   * @param args arguments referenced by the format string
   * @return a string as formatted by #java.lang.String.format with US locale
   */
  // Note that String.format() (or Formatter) uses a Locale that can cause confusing conversion
  // problems unless explicitly supplied
  public static String format(final String s, final Object... args) {
    try {
      return String.format(Locale.US, s, args);
    } catch (IllegalFormatException ex) {
      // if we cannot format the string for some reason just return string with all args appended
      StringBuilder buffer = new StringBuilder(s);
      buffer.append(" ").append(Arrays.toString(args));
      return buffer.toString();
    }
  }

  /**
   * Checks whether a CharSequence contains only whitespace
   *
   * @param sequence the sequence to check.
   * @return true if {@code sequence} is {@code null}, is empty or only contains whitespace
   */
  public static boolean isBlank(final CharSequence sequence) {
    return (sequence == null) || sequence.toString().trim().equals("");
  }
}
