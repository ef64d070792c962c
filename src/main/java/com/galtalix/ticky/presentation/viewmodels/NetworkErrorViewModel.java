/*
 * Turns any error it is given into the standard network error message, shown through the
 * navigator.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.R;
import com.galtalix.ticky.di.scopes.PerActivity;
import com.galtalix.ticky.presentation.Navigator;

import javax.inject.Inject;

@PerActivity
public class NetworkErrorViewModel {

  private Navigator navigator;

  @Inject NetworkErrorViewModel(Navigator navigator) {
    this.navigator = navigator;
  }

  /**
   * The throwable is not inspected; subscribing to the returned stream is what makes the message
   * show.
   */
  void handleError(Throwable e) {
    navigator.showError(R.string.error_network_network)
             .subscribe();
  }
}
