package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityAddReceiptBinding;
import com.galtalix.ticky.di.modules.AddReceiptActivityModule;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.viewmodels.AddReceiptViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Creates a receipt, or edits the one passed in the intent.
 */
public class AddReceiptActivity extends BaseActivity {

    private static final String RECEIPT = "receipt";

    @Inject
    AddReceiptViewModel viewModel;
    @Inject
    @Named("tourSeen")
    UseCase<Single<Boolean>> tourSeenUC;
    @Inject
    @Named("setTourSeen")
    UseCase<Completable> setTourSeenUC;

    private boolean isEdit;

    public static Intent getIntent(Context context) {
        return new Intent(context, AddReceiptActivity.class);
    }

    public static Intent getIntent(Context context, Receipt receipt) {
        Intent i = new Intent(context, AddReceiptActivity.class);
        i.putExtra(RECEIPT, receipt);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A receipt in the intent means editing it; without one a new receipt is made.
        Receipt receipt = getIntent().getParcelableExtra(RECEIPT);
        isEdit = receipt != null;

        // The view model calls the ViewService from an io thread once the receipt is saved or
        // deleted, so the screen is closed on the main thread.
        getActivityComponent().addReceiptActivityComponent(new AddReceiptActivityModule(
                parameters -> runOnUiThread(this::supportFinishAfterTransition), receipt)).inject(this);

        ActivityAddReceiptBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_receipt);
        binding.setVm(viewModel);
        binding.setIsEdit(isEdit);
        // The toolbar gets its title from the binding before it becomes the action bar, so the
        // activity label does not replace it.
        binding.executePendingBindings();
        setSupportActionBar(binding.toolbar);

        // The in-app tour ends on this screen: once it is reached, the list loads on the next
        // resume instead of the tour.
        tourSeenUC.execute().subscribe(seen -> {
            if (!seen) {
                setTourSeenUC.execute(true).subscribe();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A photo from the camera or the documents goes on to cropping. The other results (crop,
        // place, category) reach the view model through super.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                viewModel.imagePicked(imageFiles.get(0));
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_receipt, menu);
        // Only a stored receipt can be deleted.
        menu.findItem(R.id.action_delete).setVisible(isEdit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                viewModel.delete();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
