/*
 * Opens the purchases screen from the header of the main list and checks what it shows before and
 * after a purchase. signedInListWithReceipts puts RECEIPTS tickets on the server for u1 and waits
 * until the list shows its first row plus ten receipts. openPurchases taps the header and returns
 * the screen it starts. content, block and priceButton walk the view tree by child index, so they
 * break if the layout's child order changes. A paid purchase is delivered by calling the listener
 * held by BillingClient.latest directly.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalix.ticky.Host;
import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.activities.PurchasesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The header's buy area opens the purchases screen, which sells from the billing
 * stand-in's catalogue. It sits in the stand-in's package because only code here may make the
 * store answer paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    private static final int RECEIPTS = 12; // more than the free limit (10), fewer than the paid one

    @Test
    public void unpaidBuyChangesNothingAndCancelCloses() throws Exception {
        MainActivity main = signedInListWithReceipts();
        Activity purchases = openPurchases(main);

        Button removeAds = priceButton(purchases, 0);
        Button cloudSync = priceButton(purchases, 1);
        assertEquals("€1.99", removeAds.getText().toString());
        assertEquals("€0.99", cloudSync.getText().toString());

        removeAds.performClick();
        cloudSync.performClick();
        // With no purchase update from the store, the clicks leave the screen open with both
        // product rows shown, the products box visible and the thanks box invisible.
        Host.run(4);
        assertFalse(purchases.isFinishing());
        assertEquals(View.VISIBLE, ((View) removeAds.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) cloudSync.getParent()).getVisibility());
        assertEquals(View.VISIBLE, block(purchases, 0).getVisibility());
        assertEquals(View.INVISIBLE, block(purchases, 1).getVisibility());
        // 1 + 10 is the first row plus the free limit of ten, although twelve receipts are on the
        // server.
        assertEquals(1 + 10, list(main).getAdapter().getItemCount());

        // A tap on the root, outside both boxes, closes the screen.
        content(purchases).performClick();
        assertTrue(purchases.isFinishing());
    }

    @Test
    public void paidCloudSyncCelebratesClosesAndRaisesTheLimit() throws Exception {
        MainActivity main = signedInListWithReceipts();
        assertEquals(1 + 10, list(main).getAdapter().getItemCount());
        Activity purchases = openPurchases(main);

        priceButton(purchases, 1).performClick();
        Host.run(1);
        // The click above comes first so that a purchase flow is under way when the OK update for
        // sku_ticky_cloud_sync reaches the listener.
        BillingClient.latest.listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase("sku_ticky_cloud_sync", Purchase.PurchaseState.PURCHASED)));
        Host.run(1);

        // The bought row becomes GONE. The products box turns INVISIBLE, keeping its space, and
        // the thanks box shows.
        assertEquals(View.GONE, ((View) priceButton(purchases, 1).getParent()).getVisibility());
        assertEquals(View.INVISIBLE, block(purchases, 0).getVisibility());
        assertEquals(View.VISIBLE, block(purchases, 1).getVisibility());
        // Closing and the raised limit come later, so both are awaited rather than asserted at
        // once.
        Host.waitFor(purchases::isFinishing);
        // 1 + RECEIPTS = 13 rows: the first row and all twelve receipts.
        Host.waitFor(() -> list(main).getAdapter().getItemCount() == 1 + RECEIPTS);
    }

    /** Signs user u1 in with RECEIPTS receipts on the server, past tutorial and tour, and opens the list. */
    private static MainActivity signedInListWithReceipts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host.signIn(true);
        StringBuilder tickets = new StringBuilder();
        // Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000.
        long day = 24L * 3600 * 1000;
        for (int i = 1; i <= RECEIPTS; i++) {
            if (i > 1) tickets.append(',');
            // %02d pads the keys: i = 3 gives "k03", id "r03" and "Receipt 3". Every end date lies
            // 400 days after the shared start date.
            tickets.append(String.format("\"k%02d\":{\"id\":\"r%02d\",\"description\":\"Receipt %d\",\"category_id\":\"1\","
                    + "\"start_date\":%d,\"end_date\":%d}", i, i, i, 1_600_000_000_000L, 1_600_000_000_000L + 400 * day));
        }
        Host.firebase("database.json", "{\"tickets\":{\"u1\":{" + tickets + "}}}");

        MainActivity main = (MainActivity) Host.launch(new Intent(app, MainActivity.class));
        // The adapter is checked for null first, because the list may not have one yet when
        // polling starts.
        Host.waitFor(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 1 + 10);
        return main;
    }

    private static Activity openPurchases(MainActivity main) throws Exception {
        RecyclerView list = list(main);
        // Position 0 is the first row; findViewByPosition returns it only if it has been laid out.
        View header = list.getLayoutManager().findViewByPosition(0);
        ((View) header.findViewById(R.id.img).getParent()).performClick();
        // The activity started by main, checked to be the purchases screen before it is used.
        Activity purchases = Host.next(main);
        assertEquals(PurchasesActivity.class, purchases.getClass());
        Host.run(1);
        return purchases;
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.recycler_view);
    }

    /** The screen's root: a tap outside the boxes cancels. */
    private static ViewGroup content(Activity purchases) {
        // The first child of android.R.id.content is the root of the screen's own layout.
        return (ViewGroup) ((ViewGroup) purchases.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** 0: the box of products, 1: the thanks box. */
    private static View block(Activity purchases, int index) {
        return content(purchases).getChildAt(index);
    }

    /** 0: ad removal, 1: cloud sync. */
    private static Button priceButton(Activity purchases, int product) {
        // In the products box, each product is a row whose child 1 is its price button; the row is
        // the button's parent, as checked for visibility above.
        return (Button) ((ViewGroup) ((ViewGroup) block(purchases, 0)).getChildAt(product)).getChildAt(1);
    }
}
