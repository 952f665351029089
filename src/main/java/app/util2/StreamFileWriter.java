/*
 * RxJava mapping step that copies an InputStream into the file given at construction and emits
 * true on success. It reads chunks until end of stream, then flushes. Both streams are closed
 * whatever happens. An IOException is printed and gives false rather than an error.
 */
package app.util2;

import io.reactivex.functions.Function;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class StreamFileWriter implements Function {
    public final File file;

    public StreamFileWriter(File file) {
        this.file = file;
    }

    @Override
    public final Object apply(Object obj) {
        InputStream inputStream = (InputStream) obj;
        File file = this.file;
        boolean z = false;
        FileOutputStream fileOutputStream = null;
        try {
            // Opening truncates an existing file, so a copy that fails partway leaves a partial or
            // empty file.
            fileOutputStream = new FileOutputStream(file);
            // 131072 bytes is 128 KiB; of each chunk only the first read bytes are written, so a
            // short final read is handled.
            byte[] bArr = new byte[131072];
            long total = 0L;
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                total += (long) read;
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
            Intrinsics.stringPlus("====write2File=", Long.valueOf(total));
            // z turns true only after every chunk has been written and flushed.
            z = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The input is closed on success and on failure, so the response stream is
                // released in every case.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return z;
    }
}
