// Stand-in for ScanLibrary's crop screen (its real crop needs OpenCV's native code): shows the
// picked image with the original, gray and black-and-white preview modes, and hands back the
// image's Uri unchanged.
package com.scanlibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.scanlibrary.databinding.ResultLayoutBinding;

/**
 * Shows the picked image for a last look and hands its file Uri back. The original, gray and
 * black-and-white modes change only how the image is shown here; the file is returned as it is.
 */
public class ScanActivity extends AppCompatActivity {

    private static final String IMAGE = "image";
    private static final String SCANNED_RESULT = "scannedResult";

    public static Intent getIntent(Context context, Uri imageUri) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(IMAGE, imageUri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri image = getIntent().getParcelableExtra(IMAGE);
        final ResultLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.result_layout);
        binding.scannedImage.setImageURI(image);

        binding.original.setOnClickListener(v -> binding.scannedImage.clearColorFilter());
        binding.grayMode.setOnClickListener(v -> {
            ColorMatrix gray = new ColorMatrix();
            gray.setSaturation(0);
            binding.scannedImage.setColorFilter(new ColorMatrixColorFilter(gray));
        });
        binding.BWMode.setOnClickListener(v -> {
            // Gray, then the contrast tripled around the middle gray, so most pixels end up black
            // or white.
            ColorMatrix bw = new ColorMatrix();
            bw.setSaturation(0);
            float scale = 3f;
            float translate = (1 - scale) * 128;
            bw.postConcat(new ColorMatrix(new float[]{
                    scale, 0, 0, 0, translate,
                    0, scale, 0, 0, translate,
                    0, 0, scale, 0, translate,
                    0, 0, 0, 1, 0}));
            binding.scannedImage.setColorFilter(new ColorMatrixColorFilter(bw));
        });
        binding.doneButton.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(SCANNED_RESULT, image);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
