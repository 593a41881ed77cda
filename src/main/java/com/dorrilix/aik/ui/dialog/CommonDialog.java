/*
 * Copies a zip bundled in the app's assets into the app's external files directory and extracts it
 * there, and builds a simple alert dialog with a custom title layout. upZip checks getFirstOta
 * and, when it is true, starts copyFile on a new thread; copyFile writes the zip out, calls
 * upZipFile on it and only then calls saveFirstOta. Any exception in copyFile skips saveFirstOta
 * and makes it return false.
 */
package com.dorrilix.aik.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.util.CommonUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

public class CommonDialog {

    public static void upZip(Activity activity) {
        try {
            CommonUtil.getLocalVersion();
            SharePeferaceUtil.getUnZipVersion(activity);
            if (SharePeferaceUtil.getFirstOta(activity)) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        copyFile(activity);
                    }
                };
                // The copy and extraction run off the caller's thread, so upZip returns at once
                // and copyFile's boolean result is not read.
                new Thread(runnable).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean copyFile(Activity activity) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = activity.getApplicationContext().getAssets().open("aike_ota.zip");
            // Base directory for both the zip copy and the extracted entries.
            File folder = new File(activity.getApplicationContext().getExternalFilesDir("").getAbsolutePath());
            if (!folder.exists())
                folder.mkdirs();
            //需要写入的文件地址:
            File file = new File(activity.getApplicationContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota.zip");
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            byte[] b = new byte[1024];
            int len;
            while ((len = inputStream.read(b)) != -1) {
                fileOutputStream.write(b, 0, len);
            }
            fileOutputStream.flush();
            // Streams are closed before extraction so the zip on disk is complete when upZipFile
            // opens it; the repeat closes in finally cover the exception path.
            inputStream.close();
            fileOutputStream.close();
            upZipFile(file, activity.getApplicationContext().getExternalFilesDir("").getAbsolutePath());
            SharePeferaceUtil.saveFirstOta(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
        }
        return true;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Extracts every entry under folderPath, with entry names decoded as GBK. An entry's target is
     * folderPath plus "/" plus its name: for folder "/x", entry "a/b.bin" goes to "/x/a/b.bin",
     * with "/x/a" created first by mkdirs. Directory entries get a single-level mkdir.
     * IOExceptions propagate, and copyFile turns them into a false result.
     */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        ZipFile zf = null;
        InputStream is = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bi = null;
        List<String> listFiles = new ArrayList<>();
        try {
            zf = new ZipFile(zipFile, "GBK");
            Enumeration e = zf.getEntries();
            while (e.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) e.nextElement();
                String entryName = zipEntry.getName();
                String path = folderPath + "/" + entryName;
                if (zipEntry.isDirectory()) {
                    File decompressDirFile = new File(path);
                    if (!decompressDirFile.exists()) {
                        decompressDirFile.mkdir();
                    }

                } else {
                    listFiles.add(folderPath + "/" + entryName);
                    // The parent directory is everything before the last slash, created here so
                    // the file can be written even when no directory entry for it came earlier.
                    String fileDir = path.substring(0, path.lastIndexOf("/"));
                    File fileDirFile = new File(fileDir);
                    if (!fileDirFile.exists()) {
                        fileDirFile.mkdirs();
                    }
                    bos = new BufferedOutputStream(
                            new FileOutputStream(folderPath + "/" + entryName));
                    is = zf.getInputStream(zipEntry);
                    // Each file entry gets fresh streams, closed at the end of its pass through
                    // the loop.
                    bi = new BufferedInputStream(is);
                    byte[] readContent = new byte[1024];
                    int readCount = bi.read(readContent);
                    while (readCount != -1) {
                        bos.write(readContent, 0, readCount);
                        readCount = bi.read(readContent);
                    }
                    bos.close();
                    bi.close();

                }
            }
        } finally {
            // Streams are released on both the normal and the error path
            if (zf != null)
                zf.close();
            if (bi != null)
                bi.close();
            if (bos != null)
                bos.close();
        }
    }


    /**
     * Shows a dialog whose title_top text is str. A type of 1 makes it non-cancelable, so back
     * press and outside touch do not dismiss it; any other type allows cancelling. The positive
     * button labelled ok runs clickListener; a negative button labelled canpy is added only when
     * canpy is non-empty, and with its null listener it just dismisses.
     */
    public static void showCustom(View view, int type, String str, String ok, String canpy, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        View customView = View.inflate(view.getContext(), R.layout.title_douban_top, null);
        TextView textView = customView.findViewById(R.id.title_top);
        if (type == 1) {
            builder.setCancelable(false);
        } else {
            builder.setCancelable(true);
        }
        textView.setText(str);
        builder.setView(customView);
        builder.setPositiveButton(ok, clickListener);
        if (!TextUtils.isEmpty(canpy))
            builder.setNegativeButton(canpy, null);
        builder.show();

    }
}
