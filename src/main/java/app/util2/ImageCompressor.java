/*
 * Copies an image chosen by Uri into the app cache. When the copy measures 300 or more in
 * FileUtils.formatFileSize units, it re-encodes the copy as JPEG until the result falls below
 * that. compressImage shows a loading dialog and runs a CompressTask on the AppExecutor's executor
 * through AsyncCallTask. The callback's onComplete then hides the dialog and passes the task's
 * result, a file path or null, to the OnCompressedListener. The constructor builds the dialog with
 * a compressing message and makes it non-cancelable.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.widget.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import vip.zhikujiaoyu.edu.R;

public final class ImageCompressor {
    public final Context context;
    public final AppExecutor executor;
    public final OnCompressedListener listener;
    /**
     * Not final, so the callbacks check it for null before showing or hiding it.
     */
    public LoadingDialog progressDialog;

    public interface OnCompressedListener {
        void onCompressed(String str);
    }

    public ImageCompressor(Context context, OnCompressedListener listener2) {
        this.context = context;
        this.listener = listener2;
        this.executor = new AppExecutor();
        LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
        builder.themeResId = 2131755301;
        builder.cancelable = false;
        LoadingDialog dialog = builder.create();
        this.progressDialog = dialog;
        String string = context.getResources().getString(R.string.common_image_compressing);
        dialog.setMessage(string);
    }

    public final void compressImage(Uri uri) {
        AppExecutor appExecutor = this.executor;
        CompressTask compressTask = new CompressTask(uri);
        AppExecutor.AsyncCallback<String> callback = new AppExecutor.AsyncCallback<String>() {
            @Override
            public void onStart() {
                Dialog dialog = ImageCompressor.this.progressDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }

            @Override
            public void onComplete(String resultCode) {
                Dialog dialog = ImageCompressor.this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ImageCompressor.OnCompressedListener onCompressedListener = ImageCompressor.this.listener;
                if (onCompressedListener != null) {
                    onCompressedListener.onCompressed(resultCode);
                }
            }
        };
        // onStart runs directly on the caller's thread before the task is queued, so the dialog is
        // visible before any work starts.
        callback.onStart();
        appExecutor.executor.execute(new AsyncCallTask(compressTask, appExecutor, callback));
    }

    public final class CompressTask implements Callable<String> {
        public final Uri uri;

        public CompressTask(Uri uri2) {
            this.uri = uri2;
        }

        @Override
        public String call() {
            Context context = ImageCompressor.this.context;
            Uri uri2 = this.uri;
            // A null Uri, or one with no path, yields null without touching any file.
            if (uri2 == null || uri2.getPath() == null) {
                return null;
            }
            try {
                String pathFromUri = FileUtils.getPathFromUri(context, uri2);
                if (pathFromUri == null) {
                    return null;
                }
                String fileName = pathFromUri;
                // The resolved path is split at its last slash into a file name and a parent
                // directory; with no slash, both are the whole path.
                int slash = pathFromUri.lastIndexOf('/');
                if (slash != -1) {
                    fileName = pathFromUri.substring(slash + 1);
                }
                String dirPath = pathFromUri;
                int slash2 = pathFromUri.lastIndexOf('/');
                if (slash2 != -1) {
                    dirPath = pathFromUri.substring(0, slash2);
                }
                // Returns null when FileUtils cannot find the file at the resolved name and
                // directory.
                if (!FileUtils.isFileExists(context, fileName, dirPath)) {
                    return null;
                }
                // The image is first copied to a newly named file in the internal cache, so
                // compression never writes to the source.
                String generateFileName = FileUtils.generateFileName(fileName);
                File file = new File(context.getCacheDir(), generateFileName);
                if (!FileUtils.copyUriToFile(context, uri2, file)) {
                    return null;
                }
                String path = file.getPath();
                double formatFileSize = FileUtils.formatFileSize(FileUtils.getFileSize(new File(path)), 2);
                if (formatFileSize >= 300.0d) {
                    // The compressed file sits next to the copy in the cache and is named from the
                    // copy's base name with "c.jpg" appended.
                    File file2 = new File(context.getCacheDir(), FileUtils.getBaseName(generateFileName) + "c.jpg");
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                    // Step the JPEG quality down until the compressed file is small enough
                    for (int quality = 100; quality > 0; quality -= 5) {
                        try {
                            // Each pass decodes the uncompressed copy again, so quality loss does
                            // not build up. Passes run at quality 100, 95, … down to 5, which is
                            // at most 20 passes.
                            Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            decodeFile.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                            // The output file is overwritten on each pass, so it always holds the
                            // latest quality.
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            try {
                                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                                fileOutputStream.flush();
                            } finally {
                                fileOutputStream.close();
                            }
                        } catch (IOException e2) {
                            // Any write error ends compression and returns null without deleting
                            // the copy or the partial output.
                            e2.printStackTrace();
                            return null;
                        }
                        // Stops at the first quality whose output is under the threshold; if none
                        // gets there, the quality-5 result is kept anyway.
                        if (FileUtils.formatFileSize(FileUtils.getFileSize(file2), 2) < 300.0d) {
                            break;
                        }
                    }
                    String path2 = file2.getPath();
                    String path3 = file.getPath();
                    // The uncompressed copy is removed once the JPEG is written, and only the
                    // compressed path is returned.
                    FileUtils.deleteFile(path3);
                    return path2;
                }
                // Below the threshold the copy itself is returned, unless its measured size is 0,
                // which is treated as failure.
                return formatFileSize == 0.0d ? null : path;
            } catch (IOException e3) {
                e3.printStackTrace();
                return null;
            }
        }
    }
}
