// Stand-in for AppUpdate's OnDownloadListenerAdapter: receives the steps of an apk download on the main thread; override what you need.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter {

    public void start() {
    }

    /** max is the total size in bytes (-1 when the server does not say), progress the bytes read so far. */
    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void error(Throwable e) {
    }
}
