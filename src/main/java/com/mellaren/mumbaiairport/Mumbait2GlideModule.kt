/*
 * Declares the app's Glide module, which replaces Glide's default in-memory cache with an LRU
 * cache of fixed size while leaving component registration to the superclass.
 */
package com.mellaren.mumbaiairport

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class Mumbait2GlideModule : AppGlideModule() {

        override fun applyOptions(context: Context, builder: GlideBuilder) {
                super.applyOptions(context, builder)
                // Runs after the superclass options, so this cache is the one set on the builder.
                setMemoryCache(context, builder)
        }

        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
                super.registerComponents(context, glide, registry)
        }

        private fun setMemoryCache(context: Context, builder: GlideBuilder) {
                // 1024 × 1024 × 20 = 20,971,520 bytes, held as an Int and widened to Long for the
                // cache.
                val memoryCacheSizeBytes = 1024 * 1024 * 20 // 20mb

                builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes.toLong()))
        }
}
