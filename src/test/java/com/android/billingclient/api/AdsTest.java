package com.android.billingclient.api;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.galtalix.ticky.Host;
import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The banner in the main screen once the tour is done, for users who bought nothing. It
 * sits in the billing stand-in's package because only code here may make the store answer paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void forgetPurchases() {
        BillingClient.ownedPurchases.clear();
    }

    @Test
    public void unpaidUserSeesTheBannerUntilTheScreenGoes() throws Exception {
        ActivityController<MainActivity> main = signedInMainScreen();
        ViewGroup ads = main.get().findViewById(R.id.ad_container);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        main.pause().stop().destroy();
        assertEquals(0, ads.getChildCount());
    }

    @Test
    public void adRemovalOwnerSeesNoBanner() throws Exception {
        BillingClient.ownedPurchases.add(new Purchase("sku_ticky_ad_removal", Purchase.PurchaseState.PURCHASED));
        ActivityController<MainActivity> main = signedInMainScreen();
        assertEquals(0, ((ViewGroup) main.get().findViewById(R.id.ad_container)).getChildCount());
    }

    /** Opens the main screen for signed-in user u1, who has seen the tutorial and the tour and keeps one receipt. */
    private static ActivityController<MainActivity> signedInMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host.signIn(true);
        Host.firebase("database.json", "{\"tickets\":{\"u1\":{\"k1\":{\"id\":\"r1\","
                + "\"description\":\"Receipt 1\",\"category_id\":\"1\",\"start_date\":1600000000000,\"end_date\":1700000000000}}}}");
        Host.syncService();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Host.run(2);
        return main;
    }
}
