// Stand-in for Firebase Storage's StorageMetadata: the content type and cache control of an upload,
// which the local storage has no use for.
package com.google.firebase.storage;

public class StorageMetadata {

    public static class Builder {

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setCacheControl(String cacheControl) {
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata();
        }
    }
}
