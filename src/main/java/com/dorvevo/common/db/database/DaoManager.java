package com.dorvevo.common.db.database;

import android.content.Context;

import com.dorvevo.common.db.entity.DaoMaster;
import com.dorvevo.common.db.entity.DaoSession;

/** Holds the one greenDAO session over the study-list database (file {@value #DB_NAME}). */
public class DaoManager {
    public static final String DB_NAME = "study_list.db";

    private static volatile DaoManager instance;

    private DaoSession daoSession;

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /** Opens the database on the first call; later calls keep the open session. */
    public synchronized void init(Context context) {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
