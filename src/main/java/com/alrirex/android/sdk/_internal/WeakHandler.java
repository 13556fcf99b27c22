package com.alrirex.android.sdk._internal;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Provides a convenience base class that handles messages using a weak reference to the instance.
 *
 * @param <T> message processor
 */
public abstract class WeakHandler<T> extends Handler {
  private final WeakReference<T> ref;
  /**
   * @param target             the callback processor for messages
   */
  public WeakHandler(final T target) {
    ref = new WeakReference<T>(target);
  }

  @Override
  public final void handleMessage(final Message msg) {
    T target = ref.get();
    if (target != null) {
      onMessage(target, msg);
    }
  }

  /**
   * Subclasses must implement this method to handle input messages.
   * @param target target reference that was given in constructor
   * @param message the message.
   */
  public abstract void onMessage(T target, Message message);
}
