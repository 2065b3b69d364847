/*
 * Offers an app update and installs it. Both checkUpdateInfo methods show a dialog whose accept
 * button calls downloadApk. downloadApk shows a progress dialog, then a background thread streams
 * mDownUrl into a file named after mAppName in the directory at G.CachePath. The thread posts
 * progress, completion or failure to the main thread through mHandler. On completion installApk
 * launches the system viewer for the file.
 */
package com.obtarel.beautytherapist.update_apk;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：提示对话框（强制 / 可选），用户同意后下载APK到G.CachePath并打开安装
 */
public class DownloadeApkManager {

    private Context mContext;
    private String mAppName;
    private String mDownUrl;
    private ProgressDialog mProgressDialog;
    /**
     * Bound to the main looper so the download thread can update dialogs and show toasts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public DownloadeApkManager(Context context, String appName, String downUrl) {
        mContext = context;
        mAppName = appName;
        mDownUrl = downUrl;
    }

    //强制更新：只能选择更新
    public void checkUpdateInfo(String contents) {
        // Not cancelable, so Back cannot dismiss it and the update button is the only way out.
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage(contents)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // false also makes the progress dialog uncancelable for the whole
                        // download.
                        downloadApk(false);
                    }
                })
                .show();
    }

    //可选更新
    public void checkUpdateInfo2(String contents) {
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage(contents)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // true lets the user close the progress dialog in the optional flow.
                        downloadApk(true);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void downloadApk(boolean cancelable) {
        // A new dialog replaces the field on each call, and the background thread uses whatever
        // the field holds when its posts run.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle("正在下载" + mAppName);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum is 100 to match the percentage computed from bytes read.
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    File dir = new File(G.CachePath);
                    // The result of mkdirs is not checked; if the directory cannot be made, the
                    // FileOutputStream below throws and the failure path runs.
                    dir.mkdirs();
                    // Same name on every download, so an earlier file of that name is truncated
                    // and overwritten.
                    final File apk = new File(dir, mAppName + ".apk");
                    conn = (HttpURLConnection) new URL(mDownUrl).openConnection();
                    // HttpURLConnection reports -1 when the length is unknown; the progress bar
                    // then never moves.
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    fos = new FileOutputStream(apk);
                    byte[] buf = new byte[8192];
                    int count = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        count += len;
                        if (length > 0) {
                            // Computed in long because count times 100 overflows an int past about
                            // 21 MB; for example 5,000,000 of 20,000,000 bytes gives 25.
                            final int progress = (int) (count * 100L / length);
                            // One post per buffer read; each post captures its own final progress
                            // value.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgressDialog.setProgress(progress);
                                }
                            });
                        }
                    }
                    // Closed here so the file is complete before install; finally repeats the
                    // closes and swallows any exception they raise.
                    fos.close();
                    is.close();
                    conn.disconnect();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread once the file is written, so the dialog is
                            // dismissed before the installer opens.
                            mProgressDialog.dismiss();
                            installApk(apk);
                        }
                    });
                } catch (Exception e) {
                    // Any exception from connecting, reading or writing ends here, and the user
                    // sees one generic failure toast.
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.dismiss();
                            Toast.makeText(mContext, "下载失败，请检查网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    try {
                        if (fos != null) fos.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (is != null) is.close();
                    } catch (Exception ignored) {
                    }
                    if (conn != null) conn.disconnect();
                }
            }
        }).start();
    }

    private void installApk(File apk) {
        // The viewer for the package MIME type is asked to open the file, which normally starts
        // the system installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Needed so startActivity works when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            // A launch failure, such as no app handling the type, is shown as a toast with the
            // exception message.
            Toast.makeText(mContext, "安装失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
