/*
 * Runs a four-page swipe tutorial: a ViewPager pages through TutorialFragment instances held by a
 * nested adapter, and a single next button either moves forward a page or, on the last page, runs
 * the tutorial-seen use case, opens login and closes the screen. Each page change goes from the
 * pager listener into the adapter, which flags the fragment at that position as selected, and into
 * the button icon swap. Dependencies are injected in onCreate before any listener can fire, and
 * every callback shares the binding field until onDestroy clears it.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityTutorialBinding;
import com.galtalix.ticky.di.modules.TutorialActivityModule;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.fragments.TutorialFragment;
import com.galtalix.ticky.presentation.view.ParallaxPageTransformer;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class TutorialActivity extends BaseActivity
{
   private ActivityTutorialBinding binding;
   /**
    * Pending one-shot timer that marks page 0 as selected; onDestroy disposes it so its callback
    * never reads the cleared binding.
    */
   private Disposable firstPageTimer;

   /**
    * Plain launch intent; the tutorial takes no extras.
    */
   public static Intent getIntent(Context context) {
      return new Intent(context, TutorialActivity.class);
   }

   /**
    * Injected under the "setTutorialSeen" qualifier and executed once the user passes the last
    * page.
    */
   @Inject
   @Named("setTutorialSeen")
   UseCase<Completable> seenTutorialUseCase;

   @Inject
   Navigator navigator;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // Injection has to happen before the click listener below can run, since that listener uses
      // the injected use case and navigator.
      getActivityComponent()
         .tutorialActivityComponent(new TutorialActivityModule())
         .inject(this);

      binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

      TutorialPagerAdapter adapter = new TutorialPagerAdapter(getSupportFragmentManager());

      binding.viewPager.setAdapter(adapter);
      binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
      {
         @Override
         public void onPageSelected(int position)
         {
            adapter.changeSelected(position);
            // The icon switches to its last-page form only when the new position is the final
            // index, e.g. position 3 of 4 pages.
            setNextButtonDrawable(binding.next, position == adapter.getCount() - 1);
         }
      });

      // ViewPager does not call onPageSelected for the initial page, so page 0 is marked selected
      // after 200 ms, on the main thread, unless the user has already swiped away or closed the
      // screen.
      firstPageTimer = Completable.timer(200, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(() ->
         {
            if (binding.viewPager.getCurrentItem() == 0) {
               adapter.changeSelected(0);
            }
         });

      // Start with the arrow icon, since the pager opens on the first page.
      setNextButtonDrawable(binding.next, false);

      binding.next.setOnClickListener(
         v ->
         {
            int current = binding.viewPager.getCurrentItem();

            // With 4 pages, a tap at positions 0 to 2 moves forward one page, and a tap at
            // position 3 leaves the tutorial.
            if (current < adapter.getCount() - 1)
            {
               binding.viewPager.setCurrentItem(current + 1);
            }
            else
            {
               // The completable is subscribed without waiting, so login opens and the activity
               // finishes whatever the use case's outcome.
               seenTutorialUseCase.execute().subscribe();
               navigator.showLogin();
               finish();
            }
         });


      // Each view id is registered with its own pair of factors, so the title, body, image and
      // circle are transformed by different amounts as a page scrolls.
      ParallaxPageTransformer pageTransformer = new ParallaxPageTransformer()
         .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.title, -1.75f, -1.75f))
         .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.body, -1.95f, -1.95f))
         .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.image, -1.5f, -1.5f))
         .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.circle, -1.25f, -1.25f));


      // Passing true makes ViewPager draw its pages in reverse order while the transformer runs.
      binding.viewPager.setPageTransformer(true, pageTransformer);
   }

   /**
    * Chooses the next-button icon. On the last page, a drawable that is already animatable is
    * started in place; otherwise a check vector is loaded. Off the last page the arrow is
    * reloaded, as an animated vector on Lollipop and later or as a compat vector before that.
    * Loading runs on the computation scheduler, and the result is set on the main thread.
    */
   private void setNextButtonDrawable(ImageView v, boolean isLastPosition)
   {
      if (isLastPosition)
      {
         if (v.getDrawable() instanceof Animatable)
         {
            ((Animatable) v.getDrawable()).start();
         }
         else
         {
            Single.fromCallable(() -> VectorDrawableCompat
               .create(getResources(), R.drawable.ic_check, getTheme()))
               .subscribeOn(Schedulers.computation())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(v::setImageDrawable);
         }
      }
      else
      {
         Single.fromCallable(() ->
         {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
               return ResourcesCompat.getDrawable(getResources(),
                  R.drawable.avd_arrow_right, getTheme());
            }
            else
            {
               return VectorDrawableCompat.create(getResources(),
                  R.drawable.ic_arrow_right, getTheme());
            }
         })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(v::setImageDrawable)
         ;
      }
   }

   @Override
   protected void onDestroy()
   {
      // Dispose first so a still-pending timer cannot run its callback after binding is set to
      // null.
      firstPageTimer.dispose();
      binding = null;
      super.onDestroy();
   }

   @Override
   protected ViewModel getViewModel()
   {
      return null;
   }

   @Override
   public void onBackPressed()
   {
      // Back steps one page towards the start; on the first page the press is consumed and the
      // activity stays open.
      int current = binding.viewPager.getCurrentItem();
      if (current > 0)
      {
         binding.viewPager.setCurrentItem(current - 1, true);
      }
   }

   /**
    * Builds the four tutorial pages once, indexed 0 to 3, and keeps them so changeSelected can
    * address every page by position.
    */
   private static class TutorialPagerAdapter extends FragmentPagerAdapter
   {
      private List<TutorialFragment> fragments = new ArrayList<>();

      TutorialPagerAdapter(FragmentManager fragmentManager)
      {
         super(fragmentManager);

         for (int i = 0; i < 4; ++i) {
            fragments.add(TutorialFragment.newInstance(i));
         }
      }

      @Override
      public Fragment getItem(int position)
      {
         return fragments.get(position);
      }

      @Override
      public int getCount()
      {
         return fragments.size();
      }

      /**
       * Calls selected(true) on the fragment at position and selected(false) on all others; for
       * position 2 that gives false, false, true, false.
       */
      void changeSelected(int position)
      {
         for (int i = 0; i < fragments.size(); ++i)
         {
            fragments.get(i).selected(i == position);
         }
      }
   }
}
