/*
 * Drives the main receipts list. At start it sends the user to the tutorial or to login; on each
 * later resume it either loads receipts or shows the tour with a sample receipt. Receipts flow
 * from getReceiptsUC through the limit and the current filters, become one ReceiptViewModel each,
 * and GetReceiptsObserver merges them into items and sets the counts. items may hold this view
 * model at index 0 as a header row, followed by receipt rows. A selection mode, switched by select
 * and unselectable, turns the add button into a PDF export of the selected rows.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.galtalix.ticky.R;
import com.galtalix.ticky.di.components.MainActivityComponent;
import com.galtalix.ticky.di.components.ReceiptComponent;
import com.galtalix.ticky.di.modules.ReceiptModule;
import com.galtalix.ticky.domain.interactor.DefaultObserver;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.ReceiptsFilters;
import com.galtalix.ticky.pojo.User;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.ReceiptPDFExport;
import com.galtalix.ticky.presentation.model.UIPreferencesModel;
import com.galtalix.ticky.presentation.viewservices.ViewService;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

public class MainViewModel extends ViewModel {

  private static final String TAG = MainViewModel.class.getSimpleName();

  /**
   * Rows for the list: optionally this object at index 0 as the header, then receipt rows; every
   * row count below leaves the header out.
   */
  @Bindable public ObservableList<ViewModel>   items         = new ObservableArrayList<>();
  @Bindable public ObservableBoolean           loading       = new ObservableBoolean();
  /**
   * Total receipts known, including those cut off by the limit; each reload writes it first in
   * reload and again in GetReceiptsObserver.onComplete.
   */
  @Bindable public ObservableInt               receiptsCount = new ObservableInt();
  /**
   * Maximum receipt rows shown: the paid cap when cloudSyncPurchased is true, otherwise the free
   * cap.
   */
  @Bindable public ObservableInt               receiptsLimit = new ObservableInt();
  /**
   * True while the user picks receipts for PDF export; it changes what addReceipt and edit do.
   */
  @Bindable public ObservableBoolean           selectable    = new ObservableBoolean();
  private          Navigator                   navigator;
  private          MainActivityComponent       component;
  private          ViewService                 showEmptyScreenVS;
  private          ViewService                 showTourVS;
  private          UseCase<Observable<List<Receipt>>> getReceiptsUC;
  private          UseCase<Maybe<User>>        loggedUserUC;
  private          UseCase<Single<Boolean>>    tutorialSeenUC;
  private          UseCase<Single<Boolean>>    tourSeenUC;
  private          UseCase<Completable>        setTourSeenUC;
  private          UIPreferencesModel          uiPreferencesModel;

  @Inject
  MainViewModel(Navigator navigator, MainActivityComponent component, InAppViewModel inAppViewModel, UIPreferencesModel uiPreferencesModel,
                @Named("maxReceiptsFreeUser") int maxReceiptsFreeUser, @Named("maxReceiptsPaidUser") int maxReceiptsPaidUser,
                @Named("emptyScreen") ViewService showEmptyScreenVS, @Named("showTour") ViewService showTourVS,
                @Named("getReceipts") UseCase<Observable<List<Receipt>>> getReceiptsUC, @Named("getLoggedUser") UseCase<Maybe<User>> loggedUserUC,
                @Named("tutorialSeen") UseCase<Single<Boolean>> tutorialSeenUC, @Named("tourSeen") UseCase<Single<Boolean>> tourSeenUC,
                @Named("setTourSeen") UseCase<Completable> setTourSeenUC) {
    this.navigator = navigator;
    this.component = component;
    this.showEmptyScreenVS = showEmptyScreenVS;
    this.showTourVS = showTourVS;
    this.getReceiptsUC = getReceiptsUC;
    this.loggedUserUC = loggedUserUC;
    this.tutorialSeenUC = tutorialSeenUC;
    this.tourSeenUC = tourSeenUC;
    this.setTourSeenUC = setTourSeenUC;
    this.uiPreferencesModel = uiPreferencesModel;

    // These are the very observable objects held by inAppViewModel, so bindings and the callback
    // below see purchase changes directly.
    adsPurchased = inAppViewModel.adsPurchased;
    cloudSyncPurchased = inAppViewModel.cloudSyncPurchased;
    this.maxReceiptsFreeUser = maxReceiptsFreeUser;
    this.maxReceiptsPaidUser = maxReceiptsPaidUser;
    // A purchase change switches the cap and reloads at once; for example, gaining cloud sync
    // raises receiptsLimit from maxReceiptsFreeUser to maxReceiptsPaidUser and refills the list.
    inAppViewModel.cloudSyncPurchased.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        resetLimit(inAppViewModel.cloudSyncPurchased.get());
        reload();
      }
    });
    // Sets the initial cap before any reload can read it.
    resetLimit(inAppViewModel.cloudSyncPurchased.get());
  }

  private void resetLimit(boolean paidUser) {
    receiptsLimit.set(paidUser ? maxReceiptsPaidUser : maxReceiptsFreeUser);
  }

  /**
   * Both checks use blockingGet, so the calling thread waits for them. When the tutorial is seen
   * and a user is logged in, nothing navigates and shownLogin stays false, so the next resume
   * loads receipts.
   */
  @Override public void initialize() {
    if (tutorialSeenUC.execute().blockingGet()) {
      if (loggedUserUC.execute().isEmpty().blockingGet()) {
        shownLogin = true;
        navigator.showLogin();
      }
    } else {
      shownLogin = true;
      navigator.showTutorial();
    }
  }

  /**
   * Set when initialize navigated away; the next resume only clears it and does nothing else.
   */
  private boolean     shownLogin;
  /**
   * Current list filters: null after showTutorial, replaced by an OK result from the filter
   * screen, and read by reload.
   */
  private ReceiptsFilters filters;
  @Bindable public ObservableBoolean adsPurchased;
  @Bindable public ObservableBoolean cloudSyncPurchased;
  private int                 maxReceiptsFreeUser;
  private int                 maxReceiptsPaidUser;

  /**
   * Acts only when no navigation was just made and no load is running; if the tour has not been
   * seen, the sample receipt is shown instead of a load.
   */
  @Override public void resume() {
    if (!shownLogin && !loading.get()) {
      tourSeenUC.execute().subscribe(seen -> {
        if (seen) {
          showTourVS.execute(false);
          reload();
        } else {
          showTutorial();
        }
      });
    } else {
      shownLogin = false;
    }
  }

  /**
   * Each call subscribes a new GetReceiptsObserver, so its skipped count starts at zero. observeOn
   * comes before concatMapIterable, so the count update and the removals from items run on the
   * main thread.
   */
  private void reload() {
    loading.set(true);
    getReceiptsUC.execute()
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .concatMapIterable(receipts -> {
                   // Limit validation
                   receiptsCount.set(receipts.size());
                   // Example: 15 receipts with a limit of 10 set receiptsCount to 15, and only the
                   // first 10 go on to filtering.
                   if (receipts.size() > receiptsLimit.get()) {
                     receipts = receipts.subList(0, receiptsLimit.get());
                   }
                   // Filters validation
                   for (int i = receipts.size() - 1; i >= 0; i--) {
                     if (!receipts.get(i).matches(filters)) {
                       receipts.remove(i);
                     }
                   }
                   // Remove non-dirty items that are no longer among the matching receipts
                   for (int i = items.size() - 1; i >= 0; i--) {
                     if (items.get(i) instanceof ReceiptViewModel) {
                       Receipt itemReceipt = ((ReceiptViewModel) items.get(i)).getReceipt();
                       if (!itemReceipt.dirty) {
                         boolean found = false;
                         for (Receipt receipt : receipts) {
                           if (receipt.matches(filters) && itemReceipt.id.equals(receipt.id)) {
                             found = true;
                             break;
                           }
                         }
                         if (!found) {
                           items.remove(i);
                         }
                       }
                     }
                   }
                   return receipts;
                 })
                 .map(ReceiptModule::new)
                 .map(component::receiptComponent)
                 .map(ReceiptComponent::receiptViewModel)
                 .subscribe(new GetReceiptsObserver());
  }

  /**
   * One button with two roles: in selection mode it exports the selected rows as a PDF and shares
   * it; otherwise it opens the add-receipt screen.
   */
  public void addReceipt(View v) {
    if (selectable.get()) {
      List<ReceiptViewModel> toExport = new ArrayList<>();
      for (ViewModel vm : items) {
        if (vm instanceof ReceiptViewModel) {
          ReceiptViewModel model = (ReceiptViewModel) vm;
          if (model.selected.get()) {
            toExport.add(model);
            model.selected.set(false);
          }
        }
      }
      // With nothing selected, an error is shown and selection mode stays on.
      if (toExport.isEmpty()) {
        navigator.showError(R.string.pdf_export_selection_empty).subscribe();
      } else {
        selectable.set(false);
        Log.d(TAG, "Exporting PDF...");
        // Export runs on the io scheduler. A failure is only logged, and by then the rows are
        // already unselected.
        ReceiptPDFExport.export(v.getContext(), toExport).subscribeOn(Schedulers.io()).subscribe((file, error) -> {
          if (error != null) {
            Log.e(TAG, "PDF export failed", error);
            return;
          }
          Log.d(TAG, "Exported to " + file.getAbsolutePath());
          navigator.sharePDF(file);
        });
      }
    } else {
      navigator.showAddReceipt(v);
    }
  }

  /**
   * Clears the filters and marks the tour unseen, then replaces every row with one sample receipt
   * that ends two years from now, hides the empty screen and shows the tour.
   */
  public void showTutorial() {
    filters = null;
    setTourSeenUC.execute(false).subscribe();
    Calendar finish = Calendar.getInstance();
    finish.add(Calendar.YEAR, 2);
    items.clear();
    items.add(component.receiptComponent(new ReceiptModule(new Receipt(UUID.randomUUID().toString(),
           UUID.randomUUID().toString(),
           "android.resource://com.galtalix.ticky/drawable/2131230979",
           Calendar.getInstance(),
           finish,
           "description",
           "1",
                                                                      true, 0L, false, false, false))).receiptViewModel());
    showEmptyScreenVS.execute(false);
    showTourVS.execute(true);
  }

  /**
   * Puts the receipt into the first row whose id matches; does nothing when no row matches.
   */
  public void updateReceiptStatus(Receipt receipt) {
    Log.d(TAG, "updateReceiptStatus: " + receipt);
    for (ViewModel vm : items) {
      if (vm instanceof ReceiptViewModel) {
        ReceiptViewModel model = (ReceiptViewModel) vm;
        if (model.getReceipt().id.equals(receipt.id)) {
          model.setReceipt(receipt);
          break;
        }
      }
    }
  }

  public void showFilters() {
    navigator.showReceiptsFilter(filters);
  }

  public void showPurchases(View v) {
    navigator.showPurchases(v);
  }

  /**
   * The header row is this view model itself; the preference decides whether onComplete adds it
   * again.
   */
  public void closeHeader() {
    uiPreferencesModel.setShouldShowReceiptsHeader(false);
    items.remove(this);
  }

  public void showHeader() {
    uiPreferencesModel.setShouldShowReceiptsHeader(true);
    // Inserts the header only when index 0 holds no non-receipt row, so repeated calls add it
    // once.
    if (items.isEmpty() || items.get(0) instanceof ReceiptViewModel) items.add(0, this);
  }

  public void select() {
    selectable.set(true);
  }

  /**
   * Enters selection mode and toggles the row's mark; always returns true.
   */
  public boolean select(ReceiptViewModel model) {
    select();
    model.selected.set(!model.selected.get());
    return true;
  }

  /**
   * Leaves selection mode and clears the mark on every row.
   */
  public void unselectable() {
    selectable.set(false);
    for (ViewModel vm : items) {
      if (vm instanceof ReceiptViewModel) {
        ((ReceiptViewModel) vm).selected.set(false);
      }
    }
  }

  /**
   * While selecting, a tap toggles the row instead of opening the editor.
   */
  public void edit(ReceiptViewModel viewModel, View v) {
    if (selectable.get()) {
      viewModel.selected.set(!viewModel.selected.get());
    } else {
      viewModel.edit(v);
    }
  }

  /**
   * Only an OK result from the filter screen is used; the new filters take effect at the next
   * reload.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (!navigator.isResultOK(resultCode)) return;

    if (navigator.isReceiptsFilter(requestCode)) {
      filters = navigator.getReceiptsFilterResult(data);
    }
  }

  /**
   * Merges each emitted ReceiptViewModel into items on the main thread, then sets the counts and
   * the header when the stream ends.
   */
  private class GetReceiptsObserver extends DefaultObserver<ReceiptViewModel> {

    /**
     * Rows not added because the limit was already reached.
     */
    private int skipped;

    @Override public void onNext(ReceiptViewModel receiptViewModel) {
      super.onNext(receiptViewModel);
      // Loading ends at the first row, not at completion.
      loading.set(false);
      for (ViewModel vm : items) {
        if (vm instanceof ReceiptViewModel) {
          ReceiptViewModel model = (ReceiptViewModel) vm;
          // An existing equal row takes the new receipt instead of a duplicate being added.
          if (model.equals(receiptViewModel)) {
            model.setReceipt(receiptViewModel.getReceipt());
            return;
          }
        }
      }
      int size;
      // Row count without the header at index 0.
      if (items.isEmpty() || !(items.get(0) instanceof MainViewModel)) {
        size = items.size();
      } else {
        size = items.size() - 1;
      }
      // The count was already set to the list's size before its rows came.
      if (size < receiptsLimit.get()) {
        items.add(receiptViewModel);
      } else {
        skipped++;
      }
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      loading.set(false);
    }

    /**
     * Example: 10 rows shown and 2 skipped give receiptsCount 12. The header goes in last, only
     * when rows exist and the preference allows it.
     */
    @Override public void onComplete() {
      super.onComplete();
      loading.set(false);
      int count;
      if (items.isEmpty() || !(items.get(0) instanceof MainViewModel)) {
        count = items.size();
      } else {
        count = items.size() - 1;
      }
      receiptsCount.set(skipped + count);
      showEmptyScreenVS.execute(items.isEmpty());
      if (!items.isEmpty() && !(items.get(0) instanceof MainViewModel) && uiPreferencesModel.shouldShowReceiptsHeader()) {
        items.add(0, MainViewModel.this);
      }
    }
  }
}
