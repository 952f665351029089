/*
 * Connects a file download to one list row: it drives the row's progress bar and, when the
 * download ends, fills in and shows the row's dialog. onStart must come before onProgress, because
 * it decides whether the bar is determinate and sets its max. A successful download also sends an
 * app-wide broadcast.
 */
package app.ui.list;

import android.content.Intent;

import java.io.File;

import app.util2.FileDownloader;

import vip.zhikujiaoyu.edu.R;

public final class DownloadCallback implements FileDownloader.DownloadListener {
    public final DownloadItemHolder holder;

    public DownloadCallback(DownloadItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(long add) {
        // The value goes straight to setProgress as the amount done so far, measured against the
        // max set in onStart. An indeterminate bar ignores it.
        if (!holder.progressBar.isIndeterminate()) {
            holder.progressBar.setProgress((int) add);
        }
    }

    @Override
    public void onStart(long length) {
        if (length > 0) {
            holder.progressBar.setIndeterminate(false);
            holder.progressBar.setProgress(0);
            holder.progressBar.setMax((int) length);
        } else {
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.setProgress(0);
            holder.progressBar.setMax(100);
        }
    }

    @Override
    public void onSuccess(String fileName, File file) {
        // Only the unknown-length case needs this; the 100 matches the max set for it in onStart,
        // so the bar shows full.
        if (holder.progressBar.isIndeterminate()) {
            holder.progressBar.setIndeterminate(false);
            holder.progressBar.setProgress(100);
        }
        holder.downloader.setMessage(holder.context.getString(R.string.downloading_done));
        holder.downloader.setTitle(holder.context.getString(R.string.downloading_done_title, fileName));
        holder.downloader.show();
        // The action is the package name with download_finish appended with no separator, so
        // receivers must match that exact string.
        holder.context.sendBroadcast(new Intent(holder.context.getPackageName() + "download_finish"));
    }

    @Override
    public void onFailure(String error) {
        holder.downloader.setTitle(holder.context.getString(R.string.downloading_error));
        holder.downloader.setMessage(error);
        holder.downloader.show();
    }
}
