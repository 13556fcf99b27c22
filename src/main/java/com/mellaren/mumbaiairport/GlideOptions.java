package com.mellaren.mumbaiairport;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of {@link GlideRequests}, as Glide's annotation processor writes them.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
