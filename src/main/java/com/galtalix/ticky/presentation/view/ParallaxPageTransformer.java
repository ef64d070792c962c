package com.galtalix.ticky.presentation.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves chosen child views of each page at their own speed while the pages swipe. A view with
 * factor f is shifted by position * pageWidth / f, so a factor of -1 holds the view still on screen
 * and larger negative factors let it follow the page more.
 */
public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    private final List<ParallaxTransformInformation> viewsToParallax = new ArrayList<>();

    public ParallaxPageTransformer addViewToParallax(ParallaxTransformInformation viewInfo) {
        viewsToParallax.add(viewInfo);
        return this;
    }

    /**
     * position is 0 for the page in place, negative while it leaves to the left and positive while
     * it comes in from the right. Pages further than one width away are not on screen and are left
     * alone.
     */
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            return;
        }
        int pageWidth = page.getWidth();
        for (ParallaxTransformInformation info : viewsToParallax) {
            float factor = position > 0 ? info.parallaxEnterEffect : info.parallaxExitEffect;
            page.findViewById(info.viewId).setTranslationX(position * pageWidth / factor);
        }
    }

    public static class ParallaxTransformInformation {
        int viewId;
        float parallaxEnterEffect;
        float parallaxExitEffect;

        public ParallaxTransformInformation(int viewId, float parallaxEnterEffect, float parallaxExitEffect) {
            this.viewId = viewId;
            this.parallaxEnterEffect = parallaxEnterEffect;
            this.parallaxExitEffect = parallaxExitEffect;
        }
    }
}
