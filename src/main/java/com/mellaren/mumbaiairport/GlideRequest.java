/*
 * Subclass of Glide's RequestBuilder, typed by the class each request turns its resource into. Its
 * package-private constructor passes Glide, the request manager, that class and the context
 * unchanged to the superclass and adds no behaviour.
 */
package com.mellaren.mumbaiairport;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A request of {@link GlideRequests}, as Glide's annotation processor writes it.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
