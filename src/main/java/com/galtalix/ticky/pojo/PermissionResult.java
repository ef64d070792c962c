/*
 * Immutable outcome of a permission request: whether it was granted and whether the request
 * rationale should be shown.
 */
package com.galtalix.ticky.pojo;

public class PermissionResult {

    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public PermissionResult(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
