/*
 * Keeps files under one directory and can gzip data as it is written. If the directory cannot be
 * created, the field is set to null, and from then on writes and removals do nothing.
 */
package com.alrirex.android.sdk._internal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Files kept in one directory, gzip-compressed on disk when {@link #compressed} is set.
 */
public final class DiskCache {

    File directory;
    final boolean compressed;

    public DiskCache(File directory, boolean compressed) {
        this.directory = directory;
        this.compressed = compressed;
    }

    /**
     * Creates the directory if needed; without one the cache holds nothing.
     */
    final void ensureDirectory() {
        // Clearing the field on failure makes every later call see no directory, so mkdirs is not
        // retried.
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
            directory = null;
        }
    }

    final void remove(String fileName) {
        if (directory != null) {
            // The result of delete is ignored, so a missing file is not an error.
            new File(directory, fileName).delete();
        }
    }

    /**
     * @param dataCompressed whether the data is gzip-compressed already
     */
    final void write(String fileName, byte[] data, boolean dataCompressed) throws IOException {
        ensureDirectory();
        if (directory == null) {
            return;
        }
        OutputStream out = new FileOutputStream(new File(directory, fileName));
        try {
            // Data flagged as already compressed is stored unchanged, so it is not gzipped twice.
            if (compressed && !dataCompressed) {
                out = new GZIPOutputStream(out);
            }
            out.write(data);
        } finally {
            // Closing the outer stream also closes the file; for gzip it writes the trailer, and
            // the file is incomplete without it. If the GZIPOutputStream constructor throws, out
            // is still the file stream and is closed here.
            out.close();
        }
    }

    static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        // Reads until end of stream in 8 KiB chunks; the stream is left open for the caller.
        while ((n = stream.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }
}
