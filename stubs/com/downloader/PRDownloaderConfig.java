// Stand-in for PRDownloader's PRDownloaderConfig (not served): the settings PRDownloader.initialize takes.
package com.downloader;

public final class PRDownloaderConfig {
    public final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        this.databaseEnabled = builder.databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unlike the library's builder, it takes no timeouts, user agent or HTTP client.
     */
    public static final class Builder {
        boolean databaseEnabled;

        public Builder setDatabaseEnabled(boolean enabled) {
            this.databaseEnabled = enabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
