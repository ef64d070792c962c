/*
 * Shows a receipt image tied to a postponed enter transition. The first load asks Glide for the
 * image from cache only. Both the ready and the failed callbacks release the transition. On a
 * cache miss a regular load is then started into the same view. No view model is used, so
 * getViewModel returns null.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityReceiptPhotoBinding;
import com.galtalix.ticky.presentation.view.GlideApp;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

public class ReceiptPhotoActivity extends BaseActivity {

    /**
     * Extra key for the image string that is passed to Glide's load as the model.
     */
    private static final String IMAGE = "image";

    public static Intent getIntent(Context context, String image) {
        Intent i = new Intent(context, ReceiptPhotoActivity.class);
        i.putExtra(IMAGE, image);
        return i;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String image = getIntent().getStringExtra(IMAGE);
        final ActivityReceiptPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_photo);
        // Postponed after setContentView and released in both listener callbacks, so the
        // transition starts whether or not the cache holds the image.
        supportPostponeEnterTransition();
        GlideApp.with(this)
                .asBitmap()
                .onlyRetrieveFromCache(true)
                .load(image)
                .listener(new RequestListener<Bitmap>() {
                    @Override public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On a cache miss the target is cleared and a normal load starts, posted
                        // because Glide throws on loads started inside its callbacks. The
                        // transition is released at once instead of waiting for that load.
                        binding.photoView.post(() -> {
                            GlideApp.with(ReceiptPhotoActivity.this).clear(binding.photoView);
                            GlideApp.with(ReceiptPhotoActivity.this)
                                    .load(image)
                                    .into(binding.photoView);
                        });
                        supportStartPostponedEnterTransition();
                        // Returning false lets Glide continue its normal failure handling for the
                        // target.
                        return false;
                    }

                    @Override public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        supportStartPostponedEnterTransition();
                        // Returning false lets Glide place the bitmap into photoView itself.
                        return false;
                    }
                })
                .into(binding.photoView);
    }

    @Override protected ViewModel getViewModel() {
        return null;
    }

}
