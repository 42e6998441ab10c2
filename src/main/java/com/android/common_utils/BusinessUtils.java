/*
 * Reads the app's own version from PackageManager, and measures or empties its cache folders.
 * getVersionName and getVersionCode both use getPackageInfo, which turns a missing package into
 * null, so they return "" or 0 instead of throwing. getTotalCacheSize and clearAllCache cover the
 * internal cache folder, and the external one only while external storage is mounted.
 * getFolderSize sums sizes recursively and formatSize turns the total into text.
 */
package com.android.common_utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * App version and cache helpers.
 */
public class BusinessUtils {

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A missing PackageInfo and a null versionName both give an empty string, so callers never
        // get null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Size of the internal and external cache folders, e.g. "0.0KB", "356.2KB", "1.2MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // When external storage is not mounted, the external folder is skipped; a null external
        // folder also counts as 0 in getFolderSize.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * Deletes everything inside the internal and external cache folders.
     */
    public static void clearAllCache(Context context) throws Exception {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, and a plain file counts as its length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when the folder cannot be read, so such a folder adds 0 instead of
        // failing.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Subfolders are emptied before they are deleted, because File.delete removes only empty
        // directories; the cache folder itself is kept.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        // 1536 bytes gives 1.5 and "1.5KB"; 2097152 bytes gives 2048 KB, so it goes on to "2.0MB".
        // Locale.US keeps the dot as the decimal mark.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
