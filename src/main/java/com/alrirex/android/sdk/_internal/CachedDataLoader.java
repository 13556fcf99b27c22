/*
 * Loads a named blob, preferring a copy in the disk cache and otherwise fetching it through the
 * HTTP fetcher and writing the result back to the cache. The cache's directory and compression
 * flag decide where and how the file is read. A missing file or a corrupt gzip stream drops the
 * cached entry and falls through to the network.
 */
package com.alrirex.android.sdk._internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

public final class CachedDataLoader {

    private final DiskCache cache;
    private final HttpDataFetcher fetcher;

    public CachedDataLoader(DiskCache cache, HttpDataFetcher fetcher) {
        this.cache = cache;
        this.fetcher = fetcher;
    }

    final byte[] load(String fileName) throws IOException {
        cache.ensureDirectory();
        boolean loadFromDisk = false;
        // Only an existing file in a non-null cache directory takes the disk path; otherwise the
        // fetch below runs directly.
        if (cache.directory != null && new File(cache.directory, fileName).exists()) {
            loadFromDisk = true;
        }

        // read from the disk cache first, fall back to the CDN
        if (loadFromDisk) {
            try {
                cache.ensureDirectory();
                byte[] data;
                if (cache.directory != null) {
                    File file = new File(cache.directory, fileName);
                    InputStream stream = new FileInputStream(file);
                    try {
                        if (cache.compressed) {
                            stream = new GZIPInputStream(stream);
                        }
                        long length = file.length();
                        // The int cast differs from the long only when the size exceeds the int
                        // range (e.g. 3,000,000,000 bytes), and the IOException thrown then is not
                        // caught below, so it reaches the caller.
                        if ((int) length != length) {
                            throw new IOException("File size >= 2 GB");
                        }
                        data = DiskCache.readAll(stream);
                    } finally {
                        stream.close();
                    }
                } else {
                    data = null;
                }
                return data;
            } catch (FileNotFoundException | ZipException e) {
                // Dropping the bad entry lets the network fetch below replace it; other
                // IOExceptions propagate instead.
                cache.remove(fileName);
            }
        }

        byte[] data = fetcher.fetch(fileName);
        cache.write(fileName, data, false);
        return data;
    }
}
