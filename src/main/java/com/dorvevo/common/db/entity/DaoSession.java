/*
 * A greenDAO session that owns one DAO, the one for StudyListInfoEntity. It builds that DAO from a
 * cloned configuration, so the identity scope belongs to this session. The constructor registers
 * the DAO so the generic session methods accept the entity class. clear() empties that scope's
 * cached entities.
 */
package com.dorvevo.common.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig studyListInfoEntityDaoConfig;

    private final StudyListInfoEntityDao studyListInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning leaves the shared config in the map unchanged. The map must contain an entry for
        // StudyListInfoEntityDao.
        studyListInfoEntityDaoConfig = daoConfigMap.get(StudyListInfoEntityDao.class).clone();
        studyListInfoEntityDaoConfig.initIdentityScope(type);

        studyListInfoEntityDao = new StudyListInfoEntityDao(studyListInfoEntityDaoConfig, this);

        registerDao(StudyListInfoEntity.class, studyListInfoEntityDao);
    }

    public void clear() {
        studyListInfoEntityDaoConfig.clearIdentityScope();
    }

    public StudyListInfoEntityDao getStudyListInfoEntityDao() {
        return studyListInfoEntityDao;
    }

}
