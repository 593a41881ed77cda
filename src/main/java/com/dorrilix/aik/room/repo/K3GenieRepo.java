package com.dorrilix.aik.room.repo;

import android.app.Application;

/**
 * Data source of the K3 Genie brand screens, bound to the application context.
 */
public class K3GenieRepo {
    private final Application application;

    public K3GenieRepo(Application application) {
        this.application = application;
    }
}
