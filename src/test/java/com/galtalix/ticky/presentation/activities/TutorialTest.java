/*
 * Walks TutorialActivity as reached from a fresh MainActivity. Each of its four pages takes its
 * title, body and background from the tutorial_titles, tutorial_texts and tutorial_colors arrays.
 * Next and back move between pages, a half drag shifts the title, and the last next stores
 * tutorial_seen and opens LoginActivity. The second test swaps RxJava's computation scheduler for
 * a TestScheduler and checks that one second passing after destroy reports no error.
 */
package com.galtalix.ticky.presentation.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtalix.ticky.Host;
import com.galtalix.ticky.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @Test
    public void fourPagesThenTheLastNextMarksTheTutorialSeenAndOpensTheLogin() throws Exception {
        Activity main = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.run(1);
        TutorialActivity tutorial = (TutorialActivity) Host.next(main);
        Host.run(1);
        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        Resources res = tutorial.getResources();
        assertEquals(4, pages.getCount());

        // Back on the first page stays; next walks the pages, each with its own title and body.
        tutorial.onBackPressed();
        // Back on page 0 neither moves nor finishes the activity.
        assertFalse(tutorial.isFinishing());
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(res.getStringArray(R.array.tutorial_titles)[page], text(pages, page, R.id.title));
            assertEquals(res.getStringArray(R.array.tutorial_texts)[page], text(pages, page, R.id.body));
            assertEquals(res.getIntArray(R.array.tutorial_colors)[page],
                    ((ColorDrawable) pages.getItem(page).getView().getBackground()).getColor());
            // Next is clicked only on pages 0 to 2; the last page's next has its own effect,
            // tested at the end.
            if (page < 3) {
                tutorial.findViewById(R.id.next).performClick();
                // Without settling, getCurrentItem could still read the old page while the smooth
                // scroll runs.
                settle(pager);
            }
        }
        tutorial.onBackPressed();
        settle(pager);
        // Back on the last page steps to page 2 instead of closing.
        assertEquals(2, pager.getCurrentItem());

        // Half a page dragged: the parallax transformer shifts the title by 0.5 * width / 1.75.
        pager.beginFakeDrag();
        // Dragging left by half the width leaves page 2 half off screen. With a width of 480, the
        // expected title shift is 480 * 0.5 / 1.75, about 137, within 2% of the width (9.6).
        pager.fakeDragBy(-pager.getWidth() / 2f);
        float shift = pages.getItem(2).getView().findViewById(R.id.title).getTranslationX();
        assertEquals(pager.getWidth() * 0.5f / 1.75f, shift, pager.getWidth() * 0.02f);
        pager.endFakeDrag();
        // After the drag ends, this jumps straight to the last page.
        pager.setCurrentItem(3);
        settle(pager);

        // Reaching the last page alone does not store the flag; only its next does.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(tutorial).getBoolean("tutorial_seen", false));
        tutorial.findViewById(R.id.next).performClick();
        Host.run(1);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(tutorial).getBoolean("tutorial_seen", false));
        assertTrue(tutorial.isFinishing());
        assertEquals(LoginActivity.class, Host.next(tutorial).getClass());
    }

    @Test
    public void closedBeforeTheFirstPageIsMarkedTheScreenLeavesNoTimerBehind() throws Exception {
        TestScheduler clock = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        // Every request for a computation scheduler gets the test clock, so timed work there runs
        // only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Errors RxJava cannot deliver are collected here instead of going to the thread's
        // uncaught handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Robolectric.buildActivity(TutorialActivity.class).setup().pause().stop().destroy();
            // Time moves only after the activity has gone through its whole lifecycle to
            // destroyed.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Host.run(1);
            // Comparing with an empty list makes a failure print the collected errors.
            assertEquals(new ArrayList<>(), errors);
        } finally {
            // Reset in finally so the swapped scheduler and handler never reach other tests in the
            // same run.
            RxJavaPlugins.reset();
        }
    }

    /** Runs the pager's smooth scroll to its end, as the frames of a drawn screen would. */
    private static void settle(ViewPager pager) {
        Host.run(1);
        pager.computeScroll();
        pager.computeScroll();
    }

    private static String text(FragmentPagerAdapter pages, int page, int id) {
        return ((TextView) pages.getItem(page).getView().findViewById(id)).getText().toString();
    }
}
