/*
 * Hands a file download to the system DownloadManager. The download goes to the public Downloads
 * folder under the given name, and a notification stays visible once it completes.
 */
package com.ralmetec.lxapp.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 交给系统 DownloadManager 下载到公共 Download 目录
 */
public class DownloadUtils {

    private Context mContext;

    public DownloadUtils(Context context) {
        // The application context is kept, so the helper does not hold on to an activity.
        this.mContext = context.getApplicationContext();
    }

    public void downloadVideo(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name serves as both the notification title and the saved file's name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The system service runs the download on its own; the id returned by enqueue is not kept.
        downloadManager.enqueue(request);
    }
}
