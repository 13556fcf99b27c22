package com.mellaren.mumbaiairport;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;

/**
 * The entry point of Glide for the app, as Glide's annotation processor writes it for
 * {@link Mumbait2GlideModule}: the requests it hands out are {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
