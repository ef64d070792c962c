/*
 * Sets app-wide Glide options: a disk cache of 50 * 1024 * 1024 = 52,428,800 bytes, placed in
 * external cache storage when it is available.
 */
package com.galtalix.ticky.presentation.view;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, 50 * 1024 * 1024));
    }
}
