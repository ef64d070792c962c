/*
 * Holds the Receipt passed to its constructor and offers it for injection, returning that same
 * instance on every request.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.pojo.Receipt;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiptModule {

    private Receipt receipt;

    public ReceiptModule(Receipt receipt) {
        this.receipt = receipt;
    }

    @Provides
    protected Receipt getReceipt() {
        return receipt;
    }
}
