/*
 * Screen that receives an email and a provider name through its launch intent and feeds both into
 * the Dagger module that builds its view model. It then binds that view model to the layout and
 * initializes it, and the base class obtains it through getViewModel.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityWelcomeBackBinding;
import com.galtalix.ticky.di.modules.WelcomeBackActivityModule;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;
import com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel;

import javax.inject.Inject;

public class WelcomeBackActivity extends BaseActivity
{
   /**
    * Extra keys shared by getIntent and onCreate; both must change together.
    */
   private static final String EMAIL = "email";
   private static final String PROVIDER = "provider";

   @Inject
   WelcomeBackViewModel viewModel;

   public static Intent getIntent(Context context, String email, String provider)
   {
      Intent intent = new Intent(context, WelcomeBackActivity.class);
      intent.putExtra(EMAIL, email);
      intent.putExtra(PROVIDER, provider);

      return intent;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // The extras are read here, so a missing extra reaches the module as null.
      getActivityComponent()
         .welcomeBackActivityComponent(new WelcomeBackActivityModule(getIntent().getStringExtra(EMAIL), getIntent().getStringExtra(PROVIDER)))
         .inject(this);

      ActivityWelcomeBackBinding binding =
         DataBindingUtil.setContentView(this, R.layout.activity_welcome_back);

      binding.setVm(viewModel);

      // initialize runs after setVm, so the layout is already bound when the view model starts.
      viewModel.initialize();
   }

   @Override
   protected ViewModel getViewModel()
   {
      return viewModel;
   }
}
