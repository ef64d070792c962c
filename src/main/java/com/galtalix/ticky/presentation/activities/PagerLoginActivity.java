/*
 * Shows a two-page swipeable login screen. The starting page comes from the launching intent's
 * "type" extra and defaults to GOOGLE (1). Injection runs before the layout is bound, and the
 * enter transition stays postponed until a page fragment calls fragmentCreated. A page-change
 * listener keeps currentPosition in step with the pager and retints the system bars. Both exits, a
 * back press while not loading and a completed pull-back, go through supportFinishAfterTransition.
 * That method records the final page with the navigator and tells each fragment whether it is the
 * one being left on screen.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityPagerLoginBinding;
import com.galtalix.ticky.di.modules.LoginActivityModule;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.fragments.LoginFragment;
import com.galtalix.ticky.presentation.view.ParallaxPageTransformer;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ooo.oxo.library.widget.PullBackLayout;

public class PagerLoginActivity extends BaseActivity implements PullBackLayout.Callback {

    /**
     * Extra key under which getIntent stores the requested start page.
     */
    private static final String TYPE = "type";

    /**
     * Start page when the intent carries no type extra; its value 1 is also the only page that
     * tintWithCurrentPosition colours.
     */
    public static final int GOOGLE = 1;

    /**
     * Index of the visible page: read from the intent, updated by the page listener, and handed to
     * the navigator and adapter on exit.
     */
    private int currentPosition;
    private LoginPagerAdapter adapter;
    @Inject LoginViewModel viewModel;
    @Inject Navigator navigator;

    /**
     * type is used directly as a pager index, so only 0 and 1 match pages the adapter holds.
     */
    public static Intent getIntent(Context context, int type) {
        Intent i = new Intent(context, PagerLoginActivity.class);
        i.putExtra(TYPE, type);
        return i;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held until fragmentCreated releases it, so a page fragment must call that method or the
        // enter transition stays postponed.
        supportPostponeEnterTransition();
        // Injection must come before setVm so the binding receives the injected view model rather
        // than null.
        getActivityComponent().loginActivityComponent(new LoginActivityModule()).inject(this);
        ActivityPagerLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pager_login);
        binding.setVm(viewModel);

        currentPosition = getIntent().getIntExtra(TYPE, GOOGLE);
        // The adapter needs the start position so each fragment knows at creation whether it is
        // the initially shown page.
        adapter = new LoginPagerAdapter(getSupportFragmentManager(), currentPosition);
        binding.pullback.setCallback(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        PagerLoginActivity.this.currentPosition = position;
                        tintWithCurrentPosition();
                    }
                });

        // false jumps without the scroll animation, so the pager opens directly on the requested
        // page.
        binding.viewPager.setCurrentItem(currentPosition, false);

        ParallaxPageTransformer pt = new ParallaxPageTransformer()
                .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.img, -1, -1))
                .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.icon, -1.5f, -1.5f))
                .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.body, -1, -1))
                .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.button, -1, -1))
                .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.text, -1.75f, -1.75f));
        // true asks ViewPager to draw pages in reverse order while this transformer runs.
        binding.viewPager.setPageTransformer(true, pt);
        // onPageSelected fires only when setCurrentItem actually changes the page, so starting on
        // page 0 gives no callback; this call covers the start page either way.
        tintWithCurrentPosition();
    }

    @Override public void onBackPressed() {
        // While the view model reports loading, back presses are ignored and the screen stays
        // open.
        if (viewModel.loading.get()) return;
        supportFinishAfterTransition();
    }

    /**
     * Only page 1 sets a bar colour; moving to page 0 resets nothing, so the bars keep the last
     * colour applied.
     */
    private void tintWithCurrentPosition() {
        if (currentPosition == 1) {
            tintScreen(R.color.google);
        }
    }

    private void tintScreen(int colorRes) {
        int color = getResources().getColor(colorRes);

        // Status and navigation bar colours can only be set from API 21; older versions keep their
        // default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Update Android 5.+ status and navigation bar colors
            final Window window = getWindow();
            // The draw-backgrounds flag must be set and translucent status cleared for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
            getWindow().setNavigationBarColor(color);
        }
    }

    @Override protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override public void onPullStart() {

    }

    @Override public void onPull(float progress) {

    }

    @Override public void onPullCancel() {

    }

    @Override public void onPullComplete() {
        supportFinishAfterTransition();
    }

    @Override public void supportFinishAfterTransition() {
        // Position is stored and fragments are notified before super starts the exit transition.
        navigator.setLoginPagerPosition(currentPosition);
        adapter.finish(currentPosition);
        super.supportFinishAfterTransition();
    }

    public void fragmentCreated() {
        supportStartPostponedEnterTransition();
    }

    /**
     * Both fragments are created up front, and list index 0 and 1 match the pager positions and
     * the type values.
     */
    private static class LoginPagerAdapter extends FragmentPagerAdapter {
        private List<LoginFragment> fragments = new ArrayList<>();

        LoginPagerAdapter(FragmentManager fm, int pos) {
            super(fm);

            // The boolean marks the initially shown page; for example, pos 1 gives (0, false) and
            // (1, true).
            fragments.add(LoginFragment.newInstance(0, pos == 0));
            fragments.add(LoginFragment.newInstance(1, pos == 1));
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override public int getCount() {
            return fragments.size();
        }

        /**
         * Tells each fragment whether it is the visible one at exit; with currentPos 0, fragment 0
         * gets true and fragment 1 gets false.
         */
        void finish(int currentPos) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).finish(i == currentPos);
            }
        }
    }
}
