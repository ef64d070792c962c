/*
 * Tests that a receipt's photo opens full screen from its edit screen. The edit screen is launched
 * directly with the receipt's intent, skipping the list. A tap on the image strip starts
 * ReceiptPhotoActivity with the photo path as its "image" extra, and that activity is then
 * launched and waits until its image is drawn.
 */
package com.galtalix.ticky;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.activities.AddReceiptActivity;
import com.galtalix.ticky.presentation.activities.ReceiptPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galtalix.ticky.Host.signIn;
import static com.galtalix.ticky.Host.waitFor;
import static com.galtalix.ticky.ReceiptsListTest.app;
import static com.galtalix.ticky.ReceiptsListTest.store;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A receipt's photo, opened from its edit screen. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptPhotoTest {

    @Test
    public void tappingTheImageShowsThePhoto() throws Exception {
        signIn(true);
        Receipt receipt = store("r1", "TV", "3", 5);
        // store gave the receipt a PNG written by photo(), and photoURL holds that file's path.
        AddReceiptActivity edit = (AddReceiptActivity) Host.launch(AddReceiptActivity.getIntent(app(), receipt));
        waitFor(() -> ((ImageView) edit.findViewById(R.id.receipt_image)).getDrawable() != null);

        ((LinearLayout) edit.findViewById(R.id.image)).getChildAt(0).performClick();
        // Peeking leaves the intent queued, so Host.next can still take it and launch it.
        Intent started = shadowOf(edit).peekNextStartedActivity();
        assertEquals(receipt.photoURL, started.getStringExtra("image"));
        ReceiptPhotoActivity photo = (ReceiptPhotoActivity) Host.next(edit);
        waitFor(() -> ((ImageView) photo.findViewById(R.id.photo_view)).getDrawable() != null);
    }
}
