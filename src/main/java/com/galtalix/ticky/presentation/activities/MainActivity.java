/*
 * Main receipts screen: a list whose header row is the MainViewModel and whose rows are
 * ReceiptViewModel items, with a toolbar menu, a banner ad and a sync service. onCreate injects
 * through a module given two callbacks: one shows or hides an animated empty-list view, the other
 * either starts the tap-target tutorial or allows ads. The animations list holds running animators
 * so the empty callback and onPause can cancel them. Each resume starts and binds SyncService and
 * routes its receipt statuses into the view model; each pause unbinds and disposes that
 * subscription.
 */
package com.galtalix.ticky.presentation.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;
import com.galtalix.ticky.data.services.SyncService;
import com.galtalix.ticky.databinding.ActivityMainBinding;
import com.galtalix.ticky.databinding.PartialEmptyListBinding;
import com.galtalix.ticky.di.modules.MainActivityModule;
import com.galtalix.ticky.presentation.AdHelper;
import com.galtalix.ticky.presentation.viewmodels.InAppViewModel;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MainActivity extends BaseActivity {
    static {
        // Runs once when the class loads, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Inject
    MainViewModel viewModel;
    @Inject
    InAppViewModel inAppViewModel;
    @Inject
    AdHelper adHelper;

    private ActivityMainBinding binding;
    /**
     * Seeded with the current time; supplies the random scales, heights and speed offsets of the
     * empty-list animations.
     */
    final Random random = new Random(System.currentTimeMillis());
    /**
     * Running animators; finished moves remove themselves in animateXTo, and the rest are
     * cancelled and removed by whoever clears the list.
     */
    private List<Animator> animations = new ArrayList<>();
    /**
     * The receipt's current vertical bob, kept in a field so each pig restart can cancel and
     * replace it.
     */
    private ObjectAnimator translationY;
    /**
     * Stays false until the second module callback receives false, so no banner is shown before
     * then.
     */
    private boolean canShowAds = false;
    /**
     * Subscription to SyncService receipt statuses, set on connect and disposed on pause or
     * disconnect.
     */
    private Disposable syncDisposable;

    /**
     * Shows the banner only when ads are allowed and neither the ads purchase nor the cloud-sync
     * purchase is owned, otherwise clears the container. It runs when adsPurchased changes and
     * once directly when ads are first allowed.
     */
    private Observable.OnPropertyChangedCallback showAdsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (canShowAds && !inAppViewModel.adsPurchased.get() && !inAppViewModel.cloudSyncPurchased.get()) {
                adHelper.showBanner(MainActivity.this, binding.adContainer);
            } else {
                binding.adContainer.removeAllViews();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout inflates with AppTheme.
        setTheme(R.style.AppTheme);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.toolbar);

        getActivityComponent().mainActivityComponent(new MainActivityModule(parameters -> {
            // parameters[0] is a Boolean telling whether the receipt list is empty.
            boolean isEmpty = (Boolean) parameters[0];
            // Hiding stops the running animations, and showing again starts one fresh set.
            while (!animations.isEmpty()) {
                animations.remove(0).cancel();
            }
            // The stub is inflated only the first time; later empty states just make the same view
            // visible again.
            if (isEmpty) {
                if (!binding.empty.isInflated())
                    binding.empty.getViewStub().inflate();
                binding.empty.getRoot().setVisibility(View.VISIBLE);
                // Posted so animate runs after layout, because it reads measured sizes, which are
                // 0 before the first measure pass.
                binding.empty.getRoot().post(() -> animate((PartialEmptyListBinding) binding.empty.getBinding()));
            } else {
                if (binding.empty.isInflated())
                    binding.empty.getRoot().setVisibility(View.GONE);
            }
        }, parameters -> {
            // True schedules the tutorial 400 ms later on the main thread; showTutorial then reads
            // the list's first child. False allows ads and runs showAdsCallback at once to show or
            // clear the banner.
            if ((boolean) parameters[0]) {
                Completable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                    showTutorial(binding);
                });
            } else {
                canShowAds = true;
                showAdsCallback.onPropertyChanged(null, 0);
            }
        })).inject(this);

        binding.setVm(viewModel);
        // Receipt rows clear extras before setting the cell layout, so each bind sets only the
        // MainViewModel as the list extra.
        binding.setItemBinding(new OnItemBindClass<ViewModel>()
                .map(MainViewModel.class, BR.vm, R.layout.list_receipts_header_cell)
                .map(ReceiptViewModel.class, (itemBinding, position, item) -> itemBinding.clearExtras().set(BR.receipt, R.layout.list_receipts_cell).bindExtra(BR.list, viewModel)));
        // The show-header menu item depends on receiptsCount, so each change rebuilds the menu
        // through onCreateOptionsMenu.
        viewModel.receiptsCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                invalidateOptionsMenu();
            }
        });
        inAppViewModel.adsPurchased.addOnPropertyChangedCallback(showAdsCallback);
        viewModel.initialize();
        inAppViewModel.initialize();
    }

    @Override
    public void onBackPressed() {
        // While selection mode is on, back leaves selection mode instead of closing the activity.
        if (viewModel.selectable.get()) {
            viewModel.unselectable();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adHelper.cleanup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startService keeps the service running beyond this binding; BIND_ALLOW_OOM_MANAGEMENT
        // lets the system manage the service process's memory as usual while bound.
        Intent syncIntent = new Intent(this, SyncService.class);
        startService(syncIntent);
        bindService(syncIntent, syncServiceConnection, BIND_ALLOW_OOM_MANAGEMENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindService(syncServiceConnection);
        // The loops chain new moves from onAnimationEnd; animateXTo drops listeners on cancel, so
        // a cancelled move does not start another pass.
        while (!animations.isEmpty()) {
            animations.remove(0).cancel();
        }
        // Unbinding does not call onServiceDisconnected, so the status updates are left here; the
        // next resume binds and follows them again.
        if (syncDisposable != null) {
            syncDisposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The item is shown only when there is at least one receipt.
        menu.findItem(R.id.action_show_header).setVisible(viewModel.receiptsCount.get() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unhandled items return false, leaving them to other handlers.
        switch (item.getItemId()) {
            case R.id.action_filter:
                viewModel.showFilters();
                return true;
            case R.id.action_export:
                viewModel.select();
                return true;
            case R.id.action_show_header:
                viewModel.showHeader();
                return true;
            case R.id.action_tutorial:
                viewModel.showTutorial();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    private void showTutorial(ActivityMainBinding binding) {
        View emptyReceiptView = binding.recyclerView.getChildAt(0);
        // Targets the data and sync views inside the list's first child, then the FAB.
        // continueOnCancel moves on past a dismissed target, and considerOuterCircleCanceled
        // counts a tap on the outer circle as a dismissal.
        new TapTargetSequence(this)
                .targets(
                        TapTarget.forView(emptyReceiptView.findViewById(R.id.data), getString(R.string.tour_1)).transparentTarget(true),
                        TapTarget.forView(emptyReceiptView.findViewById(R.id.sync), getString(R.string.tour_2)).transparentTarget(true),
                        TapTarget.forView(binding.fab, getString(R.string.tour_3)).transparentTarget(true)
                )
                .continueOnCancel(true)
                .considerOuterCircleCanceled(true)
                .listener(new TapTargetSequence.Listener() {

                    @Override
                    public void onSequenceFinish() {
                        // Reached after the last target, so the tutorial ends by opening
                        // add-receipt from the FAB.
                        viewModel.addReceipt(binding.fab);
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                    }

                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {

                    }
                })
                .start();
    }

    private ServiceConnection syncServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Bound to SyncService: follow its receipt status updates
            SyncService.SyncBinder binder = (SyncService.SyncBinder) service;
            // Only subscribeOn is applied, so updateReceiptStatus runs on whatever thread the
            // status stream emits on.
            syncDisposable = binder.getService().getReceiptsStatus().subscribeOn(Schedulers.computation()).subscribe(viewModel::updateReceiptStatus);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service connection is lost, after onServiceConnected has set
            // syncDisposable.
            syncDisposable.dispose();
        }
    };

    private void animate(PartialEmptyListBinding binding) {
        // Nonzero only after layout, which is why animate is posted rather than called directly.
        int rootWidth = binding.getRoot().getMeasuredWidth();
        int rootHeight = binding.getRoot().getMeasuredHeight();
        animateCloud(binding.cloud1, rootWidth, rootHeight);
        animateCloud(binding.cloud2, rootWidth, rootHeight);
        animateCloud(binding.cloud3, rootWidth, rootHeight);
        animatePigAndReceipt(binding.pig, binding.receipt, rootWidth, rootHeight);
    }

    /**
     * ydiff = pig y minus receipt y. For pig y 200 and receipt y 150, ydiff is 50 and the receipt
     * bobs between 175 and 125, around its start. The receipt moves with no follow-up; the pig's
     * end callback restarts both.
     */
    private void animatePigAndReceipt(View pig, View receipt, int rootWidth, int rootHeight) {
        int pigWidth = pig.getMeasuredWidth();
        float xdiff = pig.getX() - receipt.getX();
        float ydiff = pig.getY() - receipt.getY();

        // Linear spin through 360, 315, 180, 45, 0 degrees every 5 s, restarting forever.
        ObjectAnimator rot = ObjectAnimator.ofFloat(receipt, "rotation", 360, 315, 180, 45, 0);
        rot.setInterpolator(new LinearInterpolator());
        rot.setRepeatCount(ObjectAnimator.INFINITE);
        rot.setRepeatMode(ObjectAnimator.RESTART);
        rot.setDuration(5000);
        rot.start();
        animations.add(rot);

        translationY = ObjectAnimator.ofFloat(receipt, "y", pig.getY() - 0.5f * ydiff, pig.getY() - 1.5f * ydiff);
        translationY.setInterpolator(new FastOutSlowInInterpolator());
        translationY.setRepeatCount(ObjectAnimator.INFINITE);
        translationY.setRepeatMode(ObjectAnimator.REVERSE);
        translationY.setDuration(1200);
        translationY.start();
        animations.add(translationY);

        // 10 s per full root width of travel to the left edge: pig x 300, width 100, root 1000
        // gives 4000 ms. The receipt ends at -pigWidth - xdiff, keeping its offset from the pig.
        long dur = (long) (10f * (pig.getX() + pigWidth) * 1000 / rootWidth);
        animateXTo(receipt, -pigWidth - xdiff, dur, () -> {
        });

        // The pig takes 0 to 10% longer than the receipt, so the receipt finishes first and the
        // pig's end callback restarts both.
        animateXTo(pig, -pigWidth, (long) ((random.nextFloat() * 0.1f + 1) * dur), new Runnable() {
            @Override
            public void run() {
                // nextFloat() + 0.5 lies in [0.5, 1.5), capped at 1, so about half the passes use
                // full size. For example, 0.3 gives 0.8 and 0.7 gives 1.
                float scale = Math.min(1f, random.nextFloat() + 0.5f);
                pig.setScaleX(scale);
                pig.setScaleY(scale);
                receipt.setScaleX(scale);
                receipt.setScaleY(scale);
                receipt.setX(rootWidth);
                // The gap between pig and receipt is scaled with the views.
                pig.setX(rootWidth + xdiff * scale);
                // Picks a y from 0 up to the room left beneath a pig of the scaled height.
                float yoff = random.nextFloat() * (rootHeight - pig.getMeasuredHeight() * scale);
                pig.setY(yoff);

                // Replaces the bob so it follows the new yoff, and removes the old one from the
                // list so it does not grow.
                if (translationY != null) {
                    translationY.cancel();
                    animations.remove(translationY);
                }
                translationY = ObjectAnimator.ofFloat(receipt, "y", yoff - 0.5f * ydiff, yoff - 1.5f * ydiff);
                translationY.setInterpolator(new FastOutSlowInInterpolator());
                translationY.setRepeatCount(ObjectAnimator.INFINITE);
                translationY.setRepeatMode(ObjectAnimator.REVERSE);
                translationY.setDuration(1200);
                translationY.start();
                animations.add(translationY);

                // Later passes take 10000 / (2 * scale) ms: 5 s at scale 1, 10 s at 0.5. Passing
                // this makes the pig loop forever.
                animateXTo(receipt, -pigWidth - xdiff * scale, (long) (10000 / (2 * scale)), () -> {
                });
                animateXTo(pig, -pigWidth, (long) ((random.nextFloat() * 0.1f + 1) * 10 * 1000 / (2 * scale)), this);
            }
        });
    }

    private void animateXTo(View v, float x, long duration, Runnable onAnimationEnd) {
        // A view that starts left of its target yields a negative computed duration, which
        // ObjectAnimator does not accept, so it is clamped to 0.
        if (duration < 0)
            duration = 0;
        ObjectAnimator o = ObjectAnimator.ofFloat(v, "x", x);
        o.setInterpolator(new LinearInterpolator());
        o.setDuration(duration);
        o.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the finished animator before running the continuation, which may add new
                // ones.
                o.removeAllListeners();
                animations.remove(animation);
                onAnimationEnd.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Clearing listeners here stops the end callback that follows a cancel from
                // chaining another pass.
                animation.removeAllListeners();
            }
        });
        o.start();
        animations.add(o);
    }

    private void animateCloud(View v, int rootWidth, int rootHeight) {
        int vwidth = v.getMeasuredWidth();
        // The first pass runs 500 * firstPass = 15000 * x / rootWidth ms. For x 500 and root 1000,
        // that is 7500 ms. Later passes take 15000 / scale ms: 15 s at scale 1, 30 s at 0.5.
        float firstPass = 30 * v.getX() / rootWidth;
        animateXTo(v, -vwidth, (long) (500 * firstPass), new Runnable() {
            @Override
            public void run() {
                float scale = Math.min(1f, random.nextFloat() + 0.5f);
                v.setScaleX(scale);
                v.setScaleY(scale);
                v.setX(rootWidth);
                v.setY(random.nextFloat() * (rootHeight - v.getMeasuredHeight() * scale));
                animateXTo(v, -vwidth, (long) (15000f / scale), this);
            }
        });
    }
}
