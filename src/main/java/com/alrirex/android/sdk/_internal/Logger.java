package com.alrirex.android.sdk._internal;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Simple wrapper utility class so can provide a static and more easily callable logging interface.
 */
public final class Logger {

  private static LogDelegate delegate = new AndroidLogDelegate();

  /**
   * @param tag     the log tag
   * @param message the message to be printed with possible jots
   * @param args    the arguments to be used in format of message
   */
  public static void error(final String tag, final String message, final Object... args) {
    delegate.error(tag, message, args);
  }

  /**
   * @param tag       the log tag
   * @param throwable the throwable to be printed out
   * @param message   the message to be printed with possible jots
   * @param args      the arguments to be used in format of message
   */
  public static void error(final String tag, final Throwable throwable,
                           final String message, final Object... args) {
    delegate.error(tag, throwable, message, args);
  }

  private static String format(final String format, final Object... args) {
    if (args == null) {
      return format;
    }
    try {
      return String.format(Locale.US, format, args);
    } catch (IllegalFormatException e) {
      // cannot use Logger in the catch clause, or else we'll get a stack overflow...
      Log.e(tagFor("Logger"), "formatting message failed: " + format);
      return format;
    }
  }

  public static boolean isLoggable(final String tag, final int level) {
    return delegate.isLoggable(tag, level);
  }

  /**
   * Returns a log tag for a given class.
   *
   * @param cls The class to derive a log tag from
   *
   * @return The log tag
   */
  public static final String tagFor(final Class cls) {
    return tagFor(cls.getSimpleName());
  }

  /**
   * Returns a log tag with a fixed prefix.
   *
   * @param tag The suffix of the log tag
   *
   * @return The log tag
   */
  public static final String tagFor(final String tag) {
    final String finalTag = tag.startsWith("IA") ? tag : "IA" + tag;
    return finalTag.length() > 23 ? finalTag.substring(0, 23) : finalTag;
  }

  public abstract static class LogDelegate {

    public abstract void error(String tag, String message, Object... args);

    public abstract void error(String tag, Throwable throwable, String message, Object... args);

    public abstract boolean isLoggable(String tag, int level);
  }

  public static final class AndroidLogDelegate extends LogDelegate {

    @Override
    public final void error(final String tag, final String message, final Object... args) {
      Log.e(tag, format(message, args));
    }

    @Override
    public final void error(final String tag, final Throwable throwable,
                            final String message, final Object... args) {
      Log.e(tag, format(message, args), throwable);
    }

    @Override
    public final boolean isLoggable(final String tag, final int level) {
      return Log.isLoggable(tag, level);
    }
  }

}
