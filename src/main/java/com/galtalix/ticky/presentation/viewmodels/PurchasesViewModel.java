/*
 * Backs the purchases screen. The prices and purchase flags are the same observables that
 * InAppViewModel holds, so the screen shows their live state. Starting a purchase hands the
 * activity to InAppViewModel and then listens once on the matching flag. The first change sets
 * partying and closes the screen three seconds later.
 */
package com.galtalix.ticky.presentation.viewmodels;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galtalix.ticky.presentation.Navigator;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PurchasesViewModel extends ViewModel {

  @Bindable public ObservableField<String>   removeAdsPrice  ;
  @Bindable public ObservableField<String>   subscriptionPrice  ;
  @Bindable public ObservableBoolean adsPurchased  ;
  @Bindable public ObservableBoolean cloudSyncPurchased  ;
  /**
   * Only ever set to true here; the screen closes rather than resetting it.
   */
  @Bindable public ObservableBoolean partying = new ObservableBoolean();

  private Navigator      navigator;
  private InAppViewModel inAppViewModel;

  @Inject
  PurchasesViewModel(Navigator navigator, InAppViewModel inAppViewModel) {
    this.navigator = navigator;
    this.inAppViewModel = inAppViewModel;

    adsPurchased = inAppViewModel.adsPurchased;
    cloudSyncPurchased = inAppViewModel.cloudSyncPurchased;
    removeAdsPrice = inAppViewModel.removeAdsPrice;
    subscriptionPrice = inAppViewModel.subscriptionPrice;

  }

  /**
   * Each callback removes itself on the first change, and its flag holds it once however many
   * attempts added it, so one change triggers one celebration. Any change of the flag triggers it.
   */
  private final Observable.OnPropertyChangedCallback adsPurchasedCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      adsPurchased.removeOnPropertyChangedCallback(this);
      party();
    }
  };

  private final Observable.OnPropertyChangedCallback cloudSyncPurchasedCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      cloudSyncPurchased.removeOnPropertyChangedCallback(this);
      party();
    }
  };

  /**
   * Starts the ad-removal purchase, then arms the one-shot listener on its flag.
   */
  public void purchaseAds() {
    inAppViewModel.purchaseAdRemoval(navigator.getActivity());
    adsPurchased.addOnPropertyChangedCallback(adsPurchasedCallback);
  }

  /**
   * Same flow as purchaseAds, for the cloud sync purchase and its flag.
   */
  public void purchaseCloudSync() {
    inAppViewModel.purchaseCloudSync(navigator.getActivity());
    cloudSyncPurchased.addOnPropertyChangedCallback(cloudSyncPurchasedCallback);
  }

  /**
   * Completable.timer waits on RxJava's computation scheduler and switches to the main thread
   * before closing; the returned Disposable is not kept, so nothing here cancels the close.
   */
  private void party() {
    partying.set(true);
    Completable.timer(3, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(navigator::close);
  }

  /**
   * Closes at once without touching any purchase state or listener.
   */
  public void cancel() {
    navigator.close();
  }
}
