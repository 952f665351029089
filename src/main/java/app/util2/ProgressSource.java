/*
 * Forwarding source that counts the bytes passing through a ProgressResponseBody. After each read
 * that returned data, it reports the running total to the body's listener.
 */
package app.util2;

import java.io.IOException;

import app.util2.FileDownloader.DownloadListener;
import app.util2.FileDownloader.ProgressResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public final ProgressResponseBody body;
    public final Source delegate;

    public ProgressSource(ProgressResponseBody progressResponseBody, Source source) {
        super(source);
        this.body = progressResponseBody;
        this.delegate = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // A read of -1 marks the end of the stream and adds nothing. For example, reads of 8192,
        // then 4000, then -1 leave bytesRead at 12192.
        this.bytesRead += read != -1 ? read : 0;
        // Progress in percent; an empty or unknown length gives 0
        long length = this.body.contentLength();
        long percent = length > 0 ? (this.bytesRead * 100) / length : 0;
        DownloadListener listener = this.body.listener;
        // onProgress receives the cumulative byte count; nothing is called at end of stream or
        // when there is no listener.
        if (!(listener == null || read == -1)) {
            listener.onProgress(this.bytesRead);
        }
        return read;
    }
}
