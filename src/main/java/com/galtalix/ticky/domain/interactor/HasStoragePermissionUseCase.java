/*
 * Checks or requests external storage read access through BaseHasPermissionUseCase, except on
 * older API levels, where it reports access as granted.
 */
package com.galtalix.ticky.domain.interactor;

import android.Manifest;
import android.os.Build;

import com.galtalix.ticky.pojo.PermissionResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import javax.inject.Inject;

public class HasStoragePermissionUseCase extends BaseHasPermissionUseCase {

    @Inject
    public HasStoragePermissionUseCase(RxPermissions rxPermissions) {
        super(rxPermissions);
    }

    @Override
    public Single<PermissionResult> execute(Object... shouldRequest) {
        // Below Jelly Bean the result is granted with no rationale and RxPermissions is never
        // consulted; from Jelly Bean on, shouldRequest goes to the shared logic unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            return super.execute(shouldRequest);
        else
            return Single.just(new PermissionResult(true, false));
    }

    @Override
    protected String getPermission() {
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }
}
