package com.galtalix.ticky.presentation.view;

import com.bumptech.glide.request.RequestOptions;

/**
 * The RequestOptions type of the generated API. GlideRequests keeps its options as this type.
 */
public final class GlideOptions extends RequestOptions {
}
