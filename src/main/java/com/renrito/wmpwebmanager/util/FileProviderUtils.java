/*
 * Resolves, creates and clears app cache directories. Most lookups first try a per-app folder
 * under the external storage's Android/data/<package> tree, which gets an empty .nomedia file when
 * created. They then fall back to internal storage and end at a path under context.getCacheDir().
 * resetImageCache uses getDirectory, getCacheDirectory and recursiveDelete together. Every method
 * is static and keeps no state, and most failures are logged or swallowed rather than thrown.
 */
package com.renrito.wmpwebmanager.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

import app.log.Logger;

public final class FileProviderUtils {
    /**
     * Builds <external storage>/Android/data/<package>/<directoryName>; a null name means
     * cache/image. An existing folder is returned as is. A missing folder is created with mkdirs
     * and given a .nomedia file, and a failure to create that file is only logged. Returns null
     * only when mkdirs fails, which callers take as the signal to fall back to internal storage.
     */
    private static File getExternalCacheDirectory(Context context, String directoryName) {
        if (directoryName == null) {
            directoryName = "cache/image";
        }
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), directoryName);
        File file;

        if (appCacheDir.exists()) {
            file = appCacheDir;
        } else {
            if (!appCacheDir.mkdirs()) {
                Logger.i("Unable to create external cache directory");
                return null;
            } else {
                try {
                    File newFile = new File(appCacheDir, ".nomedia");
                    Logger.d("getExternalCacheDir create: " + newFile.createNewFile());
                } catch (IOException e) {
                    Logger.i("Can't create \".nomedia\" file in application external cache directory");
                }

                file = appCacheDir;
            }
        }

        return file;
    }

    /**
     * Removes one file or empty directory, since File.delete cannot remove a directory that still
     * has entries; use recursiveDelete for trees. A failed delete is logged, not thrown.
     */
    public static void fileDelete(File target) {
        if (target.exists()) {
            try {
                if (!target.delete()) {
                    Logger.e("fileDelete delete failed");
                }
            } catch (Exception f) {
                Logger.printStackTrace(f);
            }
        }
    }

    public static File getCacheDirectory(Context context) {
        return getCacheDirectory(context, true);
    }

    /**
     * Tries three places in turn: the external app folder, then <data
     * dir>/data/<package>/<directoryName>, then a path under context.getCacheDir(). If creating
     * the second place fails, cacheDir stays null and the third is used.
     */
    public static File getDirectory(Context context, String directoryName) {
        File cacheDir = null;
        String appCacheDir;

        if ("mounted".equals(Environment.getExternalStorageState())) {
            cacheDir = getExternalCacheDirectory(context, directoryName);
        }

        if (cacheDir == null) {
            try {
                File dataDir = Environment.getDataDirectory();
                if (dataDir == null) {
                    dataDir = new File("/data");
                }
                appCacheDir = dataDir + "/data/" + context.getPackageName();
                File file = new File(appCacheDir, directoryName);

                if (file.exists()) {
                    cacheDir = file;
                } else {
                    if (file.mkdirs()) {
                        try {
                            File newFile = new File(file, ".nomedia");
                            Logger.d("getDataDirectory create: " + newFile.createNewFile());
                        } catch (IOException e) {
                            //ignore;
                        }

                        cacheDir = file;
                    }
                }
            } catch (Exception e) {
                //ignore;
            }
        }

        // The last-resort path is returned without being created, so callers may receive a
        // directory that does not exist yet.
        if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {
            appCacheDir = context.getCacheDir().toString() + "/" + directoryName;
            cacheDir = new File(appCacheDir);
        }
        return cacheDir;
    }

    public static long getExternalStorageSize() {
        try {
            StatFs stat = new StatFs(
                    Environment.getExternalStorageDirectory().getAbsolutePath());
            // freeBlocks is a long, so the product is computed in long and does not overflow int.
            // For example, 4096-byte blocks times 1,000,000 free blocks gives 4,096,000,000 bytes.
            // Any failure returns 0.
            long freeBlocks = stat.getAvailableBlocks();
            long blockSize = stat.getBlockSize();

            return blockSize * freeBlocks;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Like getDirectory but without the internal data-dir step: the external app folder, otherwise
     * an uncreated path under context.getCacheDir().
     */
    public static File getFileProviderDirectory(Context context, String directoryName) {
        File cacheDir = null;
        String appCacheDir;

        if ("mounted".equals(Environment.getExternalStorageState())) {
            cacheDir = getExternalCacheDirectory(context, directoryName);
        }

        if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {
            appCacheDir = context.getCacheDir().toString() + "/" + directoryName;
            cacheDir = new File(appCacheDir);
        }
        return cacheDir;
    }

    /**
     * mkdir creates only the last level. If it fails, for example because the parent is missing,
     * the parent cache directory itself is returned.
     */
    public static File getIndividualCacheDirectory(Context context) {
        File cacheDir = getCacheDirectory(context);
        File individualCacheDir = new File(cacheDir, "uil-images");
        if (individualCacheDir.exists() || individualCacheDir.mkdir()) {
            cacheDir = individualCacheDir;
        }
        return cacheDir;
    }

    /**
     * Resolves cacheDir directly under the external storage root, not under Android/data, and adds
     * no .nomedia file. The fallback is context.getCacheDir() itself, without the subfolder name.
     */
    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        File appCacheDir = null;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDir);
        }
        if (appCacheDir == null || (!appCacheDir.exists() && !appCacheDir.mkdirs())) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    /**
     * Deletes depth-first, so each directory is already empty when its own delete runs. When
     * listFiles returns null because the folder cannot be read, the children are skipped, and the
     * directory's failed delete is logged.
     */
    public static void recursiveDelete(File file) {
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    recursiveDelete(f);
                }
            }
        }

        try {
            if (!file.delete()) {
                Logger.e("recursiveDelete delete failed");
            }
        } catch (Exception f) {
            Logger.printStackTrace(f);
        }
    }

    /**
     * Clears the internal <cache>/image folder and the cache/glideImgCache folder; getDirectory
     * creates the latter if it is missing, just before it is deleted. It then clears the default
     * cache directory and recreates it with a .nomedia file. When external storage is unmounted,
     * that default is context.getCacheDir() itself, so the whole internal cache is wiped.
     */
    public static void resetImageCache(Context context) {
        try {
            String imgCachePathOld = context.getCacheDir().getAbsolutePath() + "/image";
            File cacheDirOld = new File(imgCachePathOld);
            recursiveDelete(cacheDirOld);
            File cacheDirNew = getDirectory(context, "cache/glideImgCache");
            recursiveDelete(cacheDirNew);
            File cacheDir = getCacheDirectory(context, true);
            recursiveDelete(cacheDir);
            // If mkdir fails, no .nomedia file is written. Only the IOException from createNewFile
            // is caught.
            if (cacheDir.mkdir()) {
                File F = new File(cacheDir, ".nomedia");
                Logger.d("resetImageCache create: " + F.createNewFile());
            }
        } catch (IOException e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * With preferExternal true and storage mounted, this yields the external cache/image folder.
     * Otherwise it returns the internal cache root, and only if that is null does it use a fixed
     * /data/data/<package>/cache/ path, which is not created here.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        if (preferExternal && "mounted".equals(Environment.getExternalStorageState())) {
            appCacheDir = getExternalCacheDirectory(context, null);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            Logger.i("Can't define system cache directory! '%s' will be used.", cacheDirPath);
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }
}
