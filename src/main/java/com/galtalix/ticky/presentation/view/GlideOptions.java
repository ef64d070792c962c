package com.galtalix.ticky.presentation.view;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The RequestOptions type of the generated API. GlideRequests keeps its options as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * The cast holds because apply returns this same object.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
