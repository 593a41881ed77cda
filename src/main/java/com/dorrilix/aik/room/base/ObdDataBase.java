/*
 * Room database stored as obd_db.db with a single entity table, ChildrenBeanDao, read and written
 * through the generated ObdBrandDao. getInstance builds it once and returns that same object to
 * every caller. databaseExecutor is a shared four-thread pool for running its queries off the main
 * thread, where Room rejects them by default.
 */
package com.dorrilix.aik.room.base;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorrilix.aik.room.bean.ChildrenBeanDao;
import com.dorrilix.aik.room.dao.ObdBrandDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Version 1 with no migrations, so any change to ChildrenBeanDao needs a version bump and a
 * migration.
 */
@Database(entities = {ChildrenBeanDao.class}, version = 1,
        exportSchema = false)
public abstract class ObdDataBase extends RoomDatabase {

    public abstract ObdBrandDao getObdBrandDao();

    private static final String DATABASE_NAME = "obd_db.db";

    /**
     * 保证内存的可见性，其它线程可见
     */
    private static volatile ObdDataBase mInstance;

    /**
     * 线程池
     */
    public static final ExecutorService databaseExecutor = Executors.newFixedThreadPool(4);

    /**
     * 单例模式获取
     */
    public static synchronized ObdDataBase getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ObdDataBase.class) {
                if (mInstance == null) {
                    // The application context is used so that the long-lived singleton does not
                    // keep an Activity alive.
                    mInstance = Room.databaseBuilder(context.getApplicationContext()
                            , ObdDataBase.class
                            , DATABASE_NAME)
                            .build();
                }
            }
        }
        return mInstance;
    }


}
