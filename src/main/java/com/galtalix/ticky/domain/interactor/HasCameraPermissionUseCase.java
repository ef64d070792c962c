/*
 * Supplies the camera permission to the shared check in BaseHasPermissionUseCase, which requests
 * it when the first execute argument is true and otherwise only reports whether it is granted.
 */
package com.galtalix.ticky.domain.interactor;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class HasCameraPermissionUseCase extends BaseHasPermissionUseCase {

    /**
     * Takes an {@link RxPermissions}
     *
     * @param rxPermissions is the {@link RxPermissions}
     */
    @Inject
    public HasCameraPermissionUseCase(
            RxPermissions rxPermissions) {
        super(rxPermissions);
    }

    @Override
    protected String getPermission() {
        return Manifest.permission.CAMERA;
    }

}
