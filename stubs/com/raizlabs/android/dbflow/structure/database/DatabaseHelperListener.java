// Stand-in for DBFlow 4's DatabaseHelperListener: open-helper callbacks. Nothing here registers
// one, so the open helper is always given null and this declares no callbacks.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseHelperListener {
}
