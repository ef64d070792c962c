// Stand-in for Firebase Storage's StorageReference: a file under the local storage folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    /**
     * Copies the file the (file://) Uri names; the task's result is the metadata given.
     */
    public Task<StorageMetadata> putFile(Uri uri, StorageMetadata metadata) {
        try {
            file.getParentFile().mkdirs();
            Files.copy(new File(uri.getPath()).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(metadata);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * A file:// Uri of the stored copy; fails while nothing is stored here.
     */
    public Task<Uri> getDownloadUrl() {
        if (!file.exists()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + file));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
