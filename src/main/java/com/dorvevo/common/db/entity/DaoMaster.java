/*
 * Opens the study-list schema over a greenDAO Database. The constructor registers the one DAO, and
 * each session shares that database and the DAO configs. The nested helper creates the table the
 * first time the file is made.
 */
package com.dorvevo.common.db.entity;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of the study-list schema (version {@value #SCHEMA_VERSION}): knows its DAOs and makes sessions. */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(StudyListInfoEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The session identity scope means one session hands back the same entity object for the
        // same key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables when the database file is new. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            StudyListInfoEntityDao.createTable(db, false);
        }
    }
}
