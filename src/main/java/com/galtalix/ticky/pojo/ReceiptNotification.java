/*
 * Mutable holder for a notification time plus whether to notify by push and by email.
 */
package com.galtalix.ticky.pojo;

public class ReceiptNotification {

    public long time;
    public boolean viaPush;
    public boolean viaEmail;

    public ReceiptNotification(long time, boolean viaPush, boolean viaEmail) {
        this.time = time;
        this.viaPush = viaPush;
        this.viaEmail = viaEmail;
    }
}
