/*
 * Shows one login page of a pager, styled by a type argument and marked active or not; the
 * arguments must come from newInstance, since every method reads them without a null check.
 * onCreateView injects the navigator, inflates the binding, restyles it for the Google type,
 * animates the background corners to zero and, for the active page, names the shared elements and
 * fades the views in. onViewCreated tells the hosting PagerLoginActivity that the active page
 * exists, finish prepares the exit transition, and goon hands Google logins to the navigator. The
 * binding is cleared in onDestroyView, so later callbacks must check it.
 */
package com.galtalix.ticky.presentation.fragments;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.FragmentLoginBinding;
import com.galtalix.ticky.di.modules.LoginActivityModule;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.activities.BaseActivity;
import com.galtalix.ticky.presentation.activities.PagerLoginActivity;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment {
    private static final String TYPE = "type";
    private static final String ACTIVE = "active";

    /**
     * Type value that switches the page to Google colours, icon and text and makes goon open the
     * Google login; any other type keeps the layout's defaults.
     */
    public static final int GOOGLE = 1;

    @NonNull public static LoginFragment newInstance(int type, boolean active) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putBoolean(ACTIVE, active);

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by the injection in onCreateView, so it is null before that call.
     */
    @Inject Navigator navigator;
    private FragmentLoginBinding binding;

    /**
     * Requires a BaseActivity host, because the injection casts getActivity to it, and requires
     * the arguments set by newInstance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inject
        ((BaseActivity) getActivity()).getActivityComponent()
                .loginActivityComponent(new LoginActivityModule())
                .inject(this);

        // Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // Gives the layout this fragment as its view variable, so layout bindings can call its
        // public methods.
        binding.setView(this);

        boolean activeFragment = getArguments().getBoolean(ACTIVE);

        // Initialization
        GradientDrawable bgDrawable = (GradientDrawable) binding.bg.getBackground();
        if (getArguments().getInt(TYPE) == GOOGLE) {
            // Change color to google color
            int color = getResources().getColor(R.color.google);

            // The background and the button text share the Google colour; setColor works only
            // because the background is cast to a GradientDrawable above.
            bgDrawable.setColor(color);
            binding.button.setTextColor(color);

            binding.icon.setImageResource(R.drawable.ic_google);

            binding.text.setText(R.string.login_with_google);
        }

        // Animates the corner radius from its current value to 0 over the medium animation time,
        // which squares the background corners.
        realAnimateBackground(0);

        // Only the active page takes the shared-element names, so the transition has a single
        // match for each name.
        if (activeFragment) {
            // Name elements for shared elements transitions
            ViewCompat.setTransitionName(binding.bg, "background");
            ViewCompat.setTransitionName(binding.icon, "icon");
            ViewCompat.setTransitionName(binding.text, "text");

            // animate elements
            animateViewIn(binding.img);
            animateViewIn(binding.body);
            animateViewIn(binding.button);
        }

        // Starts the logo drawable's animation once the medium animation time has passed; the
        // subscription is never disposed, hence the null check on the binding.
        Completable.timer(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The view may have been destroyed before the timer fired
                    if (binding == null) {
                        return;
                    }
                    Drawable d = binding.img.getDrawable();
                    if (d instanceof Animatable) {
                        ((Animatable) d).start();
                    }
                });

        return binding.getRoot();
    }

    /**
     * Makes the view transparent and offsets it by login_logo_offset, then, after the short delay,
     * animates it back to full opacity and its layout position. Example: with a 48 px offset the
     * view slides 48 px while it fades in.
     */
    private void animateViewIn(View v) {
        v.setAlpha(0f);
        v.setTranslationY(getResources().getDimensionPixelSize(R.dimen.login_logo_offset));

        v.animate()
                .setStartDelay(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .alpha(1f)
                .translationY(0f)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean activeFragment = getArguments().getBoolean(ACTIVE);

        // The cast assumes the host is a PagerLoginActivity; only the active page reports to it.
        if (activeFragment) {
            ((PagerLoginActivity) getActivity()).fragmentCreated();
        }
    }

    /**
     * Animates the drawable's cornerRadius property, through its setter, from the current value to
     * size in pixels.
     */
    private void realAnimateBackground(int size) {
        GradientDrawable gradientDrawable = (GradientDrawable) binding.bg.getBackground();
        ObjectAnimator.ofFloat(gradientDrawable,
                "cornerRadius",
                size)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .start();
    }

    @Override
    public void onDestroyView() {
        // Cleared so that the timer callback can see the view is gone.
        binding = null;

        super.onDestroyView();
    }

    @Override
    protected ViewModel getViewModel() {
        // There is no ViewModel, so BaseFragment forwards nothing.
        return null;
    }

    /**
     * Prepares this page to leave. The active page takes the shared-element names and the others
     * get distinct placeholder names that cannot match, the views fade in again, and the corners
     * round to button_corner_radius. Needs a live view, because the binding is used without a
     * check.
     */
    public void finish(boolean active) {
        // Name elements for shared elements transitions
        ViewCompat.setTransitionName(binding.bg, active ? "background" : "unused1");
        ViewCompat.setTransitionName(binding.icon, active ? "icon" : "unused2");
        ViewCompat.setTransitionName(binding.text, active ? "text" : "unused3");

        // animate elements
        animateViewIn(binding.img);
        animateViewIn(binding.body);
        animateViewIn(binding.button);
        realAnimateBackground(getResources().getDimensionPixelSize(R.dimen.button_corner_radius));
    }

    // Action
    public void goon() {
        // Only the Google type acts; other types return without doing anything.
        if (getArguments().getInt(TYPE) == GOOGLE) {
            navigator.showGoogleLogin();
        }
    }
}
