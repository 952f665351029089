/*
 * Observer for a download stream whose items are Booleans that say whether the file was written.
 * On subscribe it stores the Disposable in the FileDownloader and reports the downloader's total
 * length to the listener. A true item either reports success directly or, when saveToGallery is
 * set, first copies the file into the public downloads area and deletes the source only if the
 * copy worked. A false item or an error reaches the listener as a failure; a null listener skips
 * only the listener calls.
 */
package app.util2;

import android.content.Context;
import android.os.Build;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.util2.FileDownloader.DownloadListener;
import vip.zhikujiaoyu.edu.R;

public final class DownloadObserver implements Observer {

    public final FileDownloader downloader;
    public final DownloadListener listener;

    public final File file;

    public final String fileName;

    public DownloadObserver(FileDownloader fileDownloader, DownloadListener downloadListener, File file2, String str) {
        this.downloader = fileDownloader;
        this.listener = downloadListener;
        this.file = file2;
        this.fileName = str;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Storing the Disposable on the downloader makes the subscription reachable from outside
        // this observer.
        this.downloader.disposable = disposable;
        DownloadListener downloadListener = this.listener;
        if (downloadListener != null) {
            // totalBytes is 0 until a ProgressResponseBody has been constructed, and after that it
            // holds the content length that body recorded.
            downloadListener.onStart(this.downloader.totalBytes);
        }
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        DownloadListener downloadListener = this.listener;
        if (downloadListener != null) {
            downloadListener.onFailure(th.getMessage());
        }
    }

    @Override
    public void onNext(Object obj) {
        // A non-Boolean item throws ClassCastException, and a null item throws
        // NullPointerException on unboxing.
        if (((Boolean) obj).booleanValue()) {
            if (this.downloader.saveToGallery) {
                FileDownloader fileDownloader = this.downloader;
                Context context = fileDownloader.context;
                String path = this.file.getPath();
                String str = this.fileName;
                boolean z = false;
                try {
                    // API 29 and above copies through copyToDownloadsQ; older versions create the
                    // target in the downloads directory and stream the copy into it.
                    if (Build.VERSION.SDK_INT >= 29) {
                        z = FileUtils.copyToDownloadsQ(context, path, str);
                    } else {
                        String downloadDir = FileUtils.getDownloadDir();
                        File createFile = FileUtils.createFile(downloadDir, str);
                        // If createFile returns null, nothing is copied and z stays false, which
                        // leads to the save-failure path.
                        if (createFile != null) {
                            z = FileUtils.copyFileToStream(path, new FileOutputStream(createFile));
                        }
                    }
                } catch (FileNotFoundException e) {
                    // A missing target is only logged and counts as a failed copy, so the
                    // downloaded file is kept and onFailure is called.
                    e.printStackTrace();
                }
                if (z) {
                    // The file at this.file's path is removed only when the copy succeeded.
                    FileUtils.deleteFile(path);
                }
                if (z) {
                    DownloadListener downloadListener = this.listener;
                    if (downloadListener != null) {
                        downloadListener.onSuccess(this.fileName, this.file);
                        return;
                    }
                    return;
                }
                DownloadListener downloadListener2 = this.listener;
                if (downloadListener2 != null) {
                    // The failure text comes from the file_save_fail string resource.
                    downloadListener2.onFailure(this.downloader.context.getString(R.string.file_save_fail));
                    return;
                }
                return;
            }
            // Without saveToGallery, the file stays where it was written and is reported as it is.
            DownloadListener downloadListener3 = this.listener;
            if (downloadListener3 != null) {
                downloadListener3.onSuccess(this.fileName, this.file);
                return;
            }
            return;
        }
        // A false item means the write step failed, and a fixed message goes to onFailure.
        DownloadListener downloadListener4 = this.listener;
        if (downloadListener4 != null) {
            downloadListener4.onFailure("写入文件失败");
        }
    }
}
