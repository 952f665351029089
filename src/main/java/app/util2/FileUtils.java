/*
 * Static helpers for copying, creating, deleting, naming and sizing files, with the path split by
 * Android version. On Q and later, Downloads is reached through MediaStore: getDownloadId finds a
 * row by display name, copyToDownloadsQ deletes that row, inserts a new one and writes through its
 * descriptor, and isFileExists uses the same lookup. Below Q, copyUriToFile resolves the uri to a
 * path with getPathFromUri, and isFileExists checks the directory on disk. Every copy ends in
 * copyStream, which closes both streams.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import app.util.AppUtils;

public final class FileUtils {
    public static final FileUtils instance = null;
    public static final String TAG = FileUtils.class.getSimpleName();
    public static final String SEPARATOR = File.separator;


    /**
     * 将文件复制到流
     */
    public static boolean copyFileToStream(String s, FileOutputStream stream) {
        // copy stays false unless copyStream succeeds. The finally closes the output only on
        // failure, because a successful copyStream has already closed both streams; a null or
        // missing path therefore returns false with the stream closed.
        boolean copy=false;
        try {
            if (s != null) {//路径不为空
                File file = new File(s);
                if (!file.exists()) return false;
                copy = copyStream(new FileInputStream(file),stream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (!copy) closeQuietly(stream);
        }
        return copy;
    }

    /**
     * The target file is created or truncated as soon as its stream opens, before the source is
     * read. Below Q, a uri with no DATA path reaches copyFileToStream as null and gives false.
     */
    public static boolean copyUriToFile(Context context, Uri sourceUri,File file) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                return copyFileToStream(FileUtils.getPathFromUri(context,sourceUri),new FileOutputStream(file));
            FileOutputStream stream = new FileOutputStream(file);
            ContentResolver resolver = context.getContentResolver();
            // A FileNotFoundException from this call or from opening the target lands in the catch
            // and yields false.
            ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(sourceUri, "r");//从Uri 取出被输入流
            if (parcelFileDescriptor != null) {
                try {
                    return copyStream(new FileInputStream(parcelFileDescriptor.getFileDescriptor()),stream);//输入流 复制输出文件;
                } finally {
                    closeQuietly(parcelFileDescriptor);
                }
            }
            // Reached only when the resolver gives no descriptor, so the opened target is closed
            // and false is returned.
            closeQuietly(stream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Copies in 1024-byte chunks until read returns no bytes, then flushes. For example, a
     * 2500-byte input is written as 1024, 1024 and 452 bytes. It returns true on success and false
     * on an IOException; either way the output and then the input are closed, so callers must not
     * reuse either stream.
     */
    public static boolean copyStream(InputStream inputStream,OutputStream outputStream){
        try {
            long copyLength = 0L;
            byte[] buffer = new byte[1024];//缓存大小
            int byteRead;
            while ((byteRead = inputStream.read(buffer)) > 0) {
                copyLength  += byteRead;
                outputStream.write(buffer, 0, byteRead);//文件输出流写数据
            }
            outputStream.flush();//刷新缓冲区
            "====复制大小=".concat(String.valueOf(copyLength));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Ignores null and only prints close failures, so it can run in a finally without changing the
     * result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 兼容性拷贝
     * 原文件名,带后缀
     * 创建存入Download文件夹
     * 创建CotntentValues
     * 添加数据到content
     * 复制数据到output
     *
     * @param toCopyFilePath 要拷贝的文件路径
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static boolean copyToDownloadsQ(Context context, String toCopyFilePath, String targetFileName) throws FileNotFoundException {
        //需要存入到download目录去，可以先删除再存入
        Number oldId = getDownloadId(context, targetFileName);
        "====旧=".concat(String.valueOf(oldId));
        // oldId is null when no row matches or the query gives no cursor, and then nothing is
        // deleted.
        if (oldId != null) {
            //存在，则先删除
            ContentResolver resolver = context.getContentResolver();
            // getDownloadId searches Downloads, where the new entry goes, so the delete targets
            // that collection too.
            resolver.delete(MediaStore.Downloads.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns._ID + "=?", new String[]{String.valueOf(oldId.longValue())});
        }
        // Both TITLE and DISPLAY_NAME are set to targetFileName; DISPLAY_NAME is the column that
        // getDownloadId matches on.
        ContentValues contentValues = new ContentValues();
        //设置文件名
        contentValues.put((MediaStore.MediaColumns.TITLE), targetFileName);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, targetFileName);
        Uri externalContentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        Uri resultUri = contentResolver.insert(externalContentUri, contentValues);

        "====copyToDownloadQ=".concat(String.valueOf(resultUri));

        if (resultUri == null) return false;
        // The stream wrapping this descriptor is closed by copyFileToStream or copyStream, and the
        // descriptor itself by the finally.
        ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(resultUri, "w");
        if (descriptor == null) return false;
        try {
            return copyFileToStream(toCopyFilePath, new FileOutputStream(descriptor.getFileDescriptor()));
        } finally {
            closeQuietly(descriptor);
        }
    }

    /**
     * 按文件名查询媒体库中文件的ID
     *
     * @param targetFileName 文件名
     * @return 文件ID，不存在时为null
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static Long getDownloadId(Context context, String targetFileName) {
        //去查ID列表
        Long id = null;
        // Matches on DISPLAY_NAME only, across the external Downloads, and takes the id of the
        // first row. Any further matches are ignored.
        Cursor cursor = context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Files.FileColumns._ID},
                MediaStore.Files.FileColumns.DISPLAY_NAME + "=?", new String[]{targetFileName}, null);
        // A null cursor or an empty result leaves id null, which callers read as the file not
        // being present.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(0);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * 创建文件
     */
    public static File createFile(String filePath, String fileName) {
        // filePath is treated as a directory that must exist or be creatable, otherwise the result
        // is null. fileName is appended by plain concatenation, so filePath needs a trailing
        // separator: "/sdcard/Download/" and "a.pdf" give "/sdcard/Download/a.pdf". An existing
        // file there is deleted first, so the result is a newly created file, or null if creation
        // fails.
        File file = null;
        if (filePath != null) {
            File rootFile = new File(filePath);
            if (rootFile.exists() || rootFile.mkdirs()) {
                file = rootFile;
            }
        }
        if (file == null) return null;
        //创建文件
        filePath = filePath + fileName;
        "创建文件:".concat(filePath);
        if (TextUtils.isEmpty(filePath)) return null;
        deleteFile(filePath);//先删除文件
        File targetFile = new File(filePath);
        boolean result;
        try {
            result = targetFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (!result) return null;
        return targetFile;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String filePath) {
        // Returns false both when nothing exists at the path and when File.delete refuses, for
        // example on a non-empty directory.
        File file = new File(filePath);
        if (file.exists()) {
            "====删除".concat(filePath);
            return file.delete();
        }
        return false;
    }

    /**
     * 转换文件大小
     *
     * @param fileS 大小（大小,单位）
     * @param ty    类型（1：b;2:kb;3:M;4:G
     */
    public static double formatFileSize(double fileS, int ty) {
        // Divides by 1024 for each unit step, rounds to two decimals with "#.00" and parses the
        // result back. Locale.US keeps '.' as the decimal point so parseDouble accepts it. For
        // example, fileS 1536 with ty 2 gives 1.5; any other ty gives 0.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong;
        switch (ty) {
            case 1:
                fileSizeLong = Double.parseDouble(df.format(fileS));
                break;
            case 2:
                fileSizeLong = Double.parseDouble(df.format(fileS / 1024));
                break;
            case 3:
                fileSizeLong = Double.parseDouble(df.format(fileS / (1024 * 1024)));
                break;
            case 4:
                fileSizeLong = Double.parseDouble(df.format(fileS / (1024 * 1024 * 1024)));
                break;
            default:
                fileSizeLong = 0;
                break;
        }
        return fileSizeLong;
    }


    /**
     * 获取保存文件的地址
     */
    public static String getDownloadDir() {
        // Ends with a separator, matching the concatenation in createFile.
        return Environment.getExternalStorageDirectory().getPath() + SEPARATOR + "Download" + SEPARATOR;
    }

    /**
     * 获取文件名（去除路径和后缀）
     */
    public static String getBaseName(String path) {
        // Drops everything up to the last '/' and then everything from the last '.':
        // "a/b/report.v2.pdf" gives "report.v2". A name without either character comes back
        // unchanged.
        int index;
        String result = path;
        index = result.lastIndexOf('/');
        if (index != -1)
            result = result.substring(index + 1);
        index = result.lastIndexOf('.');
        if (index != -1)
            result = result.substring(0, index);
        return result;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) {
        // The size is taken from available() on a newly opened stream; missing files, directories
        // and any exception give 0.
        long size = 0;
        try {
            if (file.exists() && !file.isDirectory()) {
                FileInputStream fis;
                fis = new FileInputStream(file);
                try {
                    size = fis.available();
                } finally {
                    closeQuietly(fis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 重命名文件(在文件名后增加时间和随机数)
     *
     * @param oldFileName 文件路径
     */
    public static String generateFileName(String oldFileName) {
        // Inserts the time as HHmmss plus one random digit between the base name and the
        // extension. For example, "x/photo.jpg" at 14:05:09 with digit 7 gives "photo1405097.jpg".
        // No dot is added when there is no extension, and calls within the same second share ten
        // possible names.
        String prex = getBaseName(oldFileName);
        String name = oldFileName;
        int slashIndex = name.lastIndexOf('/');
        if (slashIndex != -1)
            name = name.substring(slashIndex + 1);
        int dotIndex = name.lastIndexOf('.');
        String extension = dotIndex != -1 ? name.substring(dotIndex + 1) : "";
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss", Locale.getDefault());
        String dateStr = formatter.format(new Date());
        String dot = !TextUtils.isEmpty(extension) ? "." : "";
        String newName = AppUtils.newBuilder(prex).append(dateStr).append(new Random().nextInt(10)).append(dot).append(extension).toString();
        return newName;
    }

    /**
     * 从uri中获文件路径
     */
    public static String getPathFromUri(Context context, Uri contentUri) {
        // The cursor is closed in the finally, but exceptions from query are not caught and reach
        // the caller.
        String result = null;
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            String[] projection = {MediaStore.Files.FileColumns.DATA};
            cursor = resolver.query(contentUri, projection, null, null, null);
            if (cursor != null) {
                // Reads the DATA column of the first row. The result is null when the query
                // returns no cursor, no row or no such column.
                int column_index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                if (cursor.moveToFirst() && column_index >= 0)
                    result = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 获取下载连接的文件名（去除问号后的一切内容以及最后一个/之前的内容）
     */
    public static String getFileNameFromUrl(String url) {

        // Cuts at the first '?', then keeps what follows the last '/' before that cut:
        // "h/p/a.pdf?x=1" gives "a.pdf". With no '/' the whole url is returned, query included.
        int ind = url.indexOf('?');
        int end;
        if (ind == -1) {
            end = url.length();
        } else {
            end = url.indexOf('?');
        }
        String head = url.substring(0, end);
        int index = head.lastIndexOf('/');
        String fileName = url;
        if (index != -1)
            fileName = url.substring(index + 1, end);
        return fileName;
    }

    /**
     * 文件是否存在
     */
    public static boolean isFileExists(Context context, String fileName, String dir) {

        boolean exist = false;
        // From Q on, dir is ignored and existence means a Downloads row with that display name.
        // Below Q it means a file named fileName directly inside dir, and the result is false if
        // dir is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //检表
            exist = getDownloadId(context, fileName) != null;
        } else {

            File folderFile = new File(dir);
            if (folderFile.exists()) {
                String filePath = folderFile.getPath() + FileUtils.SEPARATOR + fileName;//文件地址
                if (!TextUtils.isEmpty(filePath)) {
                    exist = new File(filePath).exists();
                }
            }
        }
        return exist;
    }
}
