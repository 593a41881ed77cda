// Stand-in for AppUpdate's UpdateConfiguration: the options of one apk download (listener, forced upgrade, install page, notification).
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

public class UpdateConfiguration {
    private boolean jumpInstallPage;
    private boolean showNotification;
    private boolean forcedUpgrade;
    private OnDownloadListenerAdapter onDownloadListener;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListenerAdapter onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public OnDownloadListenerAdapter getOnDownloadListener() {
        return onDownloadListener;
    }
}
