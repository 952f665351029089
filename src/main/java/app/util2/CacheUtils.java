/*
 * Measures and clears cached files. getCacheSizeText adds the size of the internal cache directory
 * and, when external storage is mounted, the external cache directory. It then formats the byte
 * total as K, KB, MB, GB or TB text with two decimals. deleteRecursive works on its own and is not
 * used by the size code here.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public final class CacheUtils {
    // For a directory only its contents are deleted; the directory itself is kept
    public static final boolean deleteRecursive(File file) {
        // A plain file is deleted directly and its delete result is returned.
        if (!file.isDirectory()) {
            return file.delete();
        }
        // Stops at the first child that fails to delete and leaves later children in place. Nested
        // directories are emptied but kept, like the top one.
        for (String str : file.list()) {
            if (!deleteRecursive(new File(file, str))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums file lengths below the directory recursively. A non-directory or an unreadable
     * directory makes listFiles return null and counts as 0.
     */
    public static final long getFolderSize(File file) {
        File[] files = file.listFiles();
        long size = 0L;
        if (files != null) {
            for (File file2 : files) {
                if (file2.isDirectory()) {
                    size += getFolderSize(file2);
                } else {
                    size += file2.length();
                }
            }
        }
        return size;
    }

    public static final String getCacheSizeText(Context context) {
        String str;
        File cacheDir = context.getCacheDir();
        long folderSize = getFolderSize(cacheDir);
        // External cache is counted only when the storage state is "mounted" and the directory
        // exists.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                long externalSize = 0;
                // The external cache is walked two levels by hand and then by getFolderSize, which
                // gives the same total as getFolderSize on the whole directory.
                File[] files = externalCacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory()) {
                            long dirSize = 0;
                            File[] children = file.listFiles();
                            if (children != null) {
                                for (File file2 : children) {
                                    if (file2.isDirectory()) {
                                        dirSize += getFolderSize(file2);
                                    } else {
                                        dirSize += file2.length();
                                    }
                                }
                            }
                            externalSize += dirSize;
                        } else {
                            externalSize += file.length();
                        }
                    }
                }
                folderSize += externalSize;
            }
        }
        double d2 = (double) 1024;
        double d3 = ((double) folderSize) / d2;
        // Under 1 KiB the text is "0K". Each step divides by 1024 again; for example, 1,572,864
        // bytes gives 1536 KiB, then 1.5 MiB, so the text is 1.50MB.
        if (d3 < 1.0d) {
            str = "0K";
        } else {
            double d4 = d3 / d2;
            if (d4 < 1.0d) {
                // setScale(2, 4) rounds half up to two decimals; String.valueOf gives the double's
                // shortest decimal form before rounding.
                str = new BigDecimal(String.valueOf(d3)).setScale(2, 4).toPlainString() + "KB";
            } else {
                double d5 = d4 / d2;
                if (d5 < 1.0d) {
                    str = new BigDecimal(String.valueOf(d4)).setScale(2, 4).toPlainString() + "MB";
                } else {
                    double d6 = d5 / d2;
                    if (d6 < 1.0d) {
                        str = new BigDecimal(String.valueOf(d5)).setScale(2, 4).toPlainString() + "GB";
                    } else {
                        // From 1 TiB up, the value is rounded from the exact double rather than
                        // its string form.
                        str = new BigDecimal(d6).setScale(2, 4).toPlainString() + "TB";
                    }
                }
            }
        }
        return str;
    }
}
