/*
 * Forwards Glide's setup calls to a single app module and supplies the factory that builds the
 * app's request managers. Option setup, component registration and the manifest-parsing flag each
 * pass straight to the module created in the constructor, so whatever those calls share lives in
 * that one instance.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.mellaren.mumbaiairport.Mumbait2GlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * Hands the app's {@link Mumbait2GlideModule} to Glide, as Glide's annotation processor writes it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final Mumbait2GlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new Mumbait2GlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means this class filters out no modules.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is returned on each call, and it builds GlideRequests instead of plain request
    // managers.
    return new GeneratedRequestManagerFactory();
  }
}
