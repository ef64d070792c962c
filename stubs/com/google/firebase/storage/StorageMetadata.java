// Stand-in for Firebase Storage's StorageMetadata: the content type and cache control of an upload.
package com.google.firebase.storage;

public class StorageMetadata {

    private String contentType;
    private String cacheControl;

    public static class Builder {

        private final StorageMetadata metadata = new StorageMetadata();

        public Builder setContentType(String contentType) {
            metadata.contentType = contentType;
            return this;
        }

        public Builder setCacheControl(String cacheControl) {
            metadata.cacheControl = cacheControl;
            return this;
        }

        public StorageMetadata build() {
            return metadata;
        }
    }
}
