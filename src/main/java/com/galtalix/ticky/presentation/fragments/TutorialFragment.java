/*
 * Shows one tutorial page whose colour, title, body text and image are chosen by its position
 * argument, and plays the image's animation when the page is selected. onCreateView reads the
 * position, indexes the tutorial resource arrays with it and keeps the image resource id, which
 * selected reuses to rebuild the drawable. selected(false) swaps in a newly built animated
 * drawable, and selected(true) starts the animation after the medium animation time.
 */
package com.galtalix.ticky.presentation.fragments;

import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.FragmentTutorialBinding;
import com.galtalix.ticky.di.modules.TutorialActivityModule;
import com.galtalix.ticky.presentation.activities.BaseActivity;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TutorialFragment extends BaseFragment {
    private static final String POSITION = "type";

    @NonNull public static TutorialFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(POSITION, position);

        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentTutorialBinding binding;
    private int imageResId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inject
        ((BaseActivity) getActivity()).getActivityComponent()
                .tutorialActivityComponent(new TutorialActivityModule())
                .inject(this);

        // The position indexes parallel resource arrays, so it must be a valid index in each of
        // them, or the int and string array reads throw ArrayIndexOutOfBoundsException.
        int position = getArguments().getInt(POSITION);

        // Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);

        // Initialization
        binding.bg.setBackgroundColor(getResources().getIntArray(R.array.tutorial_colors)[position]);
        binding.title.setText(getResources().getStringArray(R.array.tutorial_titles)[position]);
        binding.body.setText(getResources().getStringArray(R.array.tutorial_texts)[position]);

        TypedArray images = getResources().obtainTypedArray(R.array.tutorial_images);
        // The value is -1 when the entry holds no resource id. The TypedArray is recycled right
        // after because it must not be used once it goes back to the pool.
        imageResId = images.getResourceId(position, -1);
        images.recycle();
        binding.image.setImageResource(imageResId);

        // The second page negates its top padding, which moves the image up; for example, a top
        // padding of 16 px becomes -16 px.
        if (1 == position) {
            binding.image.setPadding(
                    binding.image.getPaddingLeft(),
                    - binding.image.getPaddingTop(),
                    binding.image.getPaddingRight(),
                    binding.image.getPaddingBottom()
            );
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;

        super.onDestroyView();
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    /**
     * Called when the pager selects or leaves this page; it returns at once if the view is already
     * gone.
     */
    public void selected(boolean active) {
        // Keep a local reference, the field is cleared when the view is destroyed
        FragmentTutorialBinding binding = this.binding;
        if (null == binding) {
            return;
        }

        if (! active) {
            // On leaving the page, an animatable image is replaced with an animated drawable newly
            // built from imageResId, so the animation sits at its first frame when the page comes
            // back.
            Drawable d = binding.image.getDrawable();
            if (d instanceof Animatable) {
                // The drawable is built on the computation scheduler and set on the main thread.
                // It fails when the fragment has left its activity by then; the page is gone too.
                Single.fromCallable(() -> AnimatedVectorDrawableCompat.create(getContext(), imageResId))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(binding.image::setImageDrawable, Throwable::printStackTrace);
            }
        } else {
            // On entering the page, waits the medium animation time on the main thread, then
            // starts whatever animatable drawable the image holds at that moment.
            Completable.timer(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        Drawable d = binding.image.getDrawable();
                        if (d instanceof Animatable) {
                            ((Animatable) d).start();
                        }
                    });
        }
    }
}
