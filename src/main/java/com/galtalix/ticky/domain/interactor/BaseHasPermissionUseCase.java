package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.pojo.PermissionResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

/**
 * Shared logic for the single-permission use cases; each subclass supplies only the permission
 * name.
 */
abstract class BaseHasPermissionUseCase extends UseCase<Single<PermissionResult>> {

    private RxPermissions rxPermissions;

    /**
     * Takes an RxPermissions object to assess permissions
     * @param rxPermissions is an {@link RxPermissions} object to
     *                      request permissions
     */
    BaseHasPermissionUseCase(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    /**
     * Checks if the given permission is granted
     * @param shouldRequest is true if it should request the permission, false if
     *                      it should only check if it has it
     * @return {@link Single} that gives result
     */
    @Override
    public Single<PermissionResult> execute(Object... shouldRequest) {
        // The first argument must be a Boolean. No argument throws, and a null unboxes to a
        // NullPointerException.
        if ((Boolean) shouldRequest[0])
            return rxPermissions.requestEach(getPermission())
                    .firstOrError()
                    .map(
                            permission -> new PermissionResult(
                                    permission.granted,
                                    permission.shouldShowRequestPermissionRationale));
        else
            return Single.fromCallable(() ->
                    new PermissionResult(
                            rxPermissions.isGranted(getPermission()),
                            false));
    }

    /**
     * @return {@link android.Manifest.permission} to check
     */
    protected abstract String getPermission();
}
