/*
 * Maps StudyListInfoEntity objects to rows of the study_list_info table for greenDAO. It creates
 * and drops the table, binds an entity's ten fields to statement parameters, and rebuilds entities
 * from cursor columns. The Properties ordinals, the CREATE TABLE column list, both bindValues
 * methods and both readEntity methods all follow the same field order. A new field therefore has
 * to be added to each of them at the same position. The key is the long _id column, which is
 * written back into the entity after an insert.
 */
package com.dorvevo.common.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StudyListInfoEntityDao extends AbstractDao<StudyListInfoEntity, Long> {

    public static final String TABLENAME = "study_list_info";

    /**
     * Ordinals 0–9 are the cursor column positions used by readEntity. Each ordinal plus one is
     * the parameter index used by bindValues. Only Id is marked as the primary key, and it is
     * stored in the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property PlanName = new Property(1, String.class, "planName", false, "PLAN_NAME");
        public final static Property RepeatMode = new Property(2, int.class, "repeatMode", false, "REPEAT_MODE");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property RemindTime = new Property(5, long.class, "remindTime", false, "REMIND_TIME");
        public final static Property Uri = new Property(6, String.class, "uri", false, "URI");
        public final static Property ReminderUri = new Property(7, String.class, "reminderUri", false, "REMINDER_URI");
        public final static Property PetDataId = new Property(8, int.class, "petDataId", false, "PET_DATA_ID");
        public final static Property RemindType = new Property(9, int.class, "remindType", false, "REMIND_TYPE");
    }


    /**
     * This constructor builds a DAO with no session. DaoSession uses the second constructor, which
     * links the DAO to the session.
     */
    public StudyListInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public StudyListInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on an existing table does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The primitive fields map to NOT NULL INTEGER columns. The four String fields map to
        // nullable TEXT columns.
        db.execSQL("CREATE TABLE " + constraint + "\"study_list_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PLAN_NAME\" TEXT," + // 1: planName
                "\"REPEAT_MODE\" INTEGER NOT NULL ," + // 2: repeatMode
                "\"REMARK\" TEXT," + // 3: remark
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"REMIND_TIME\" INTEGER NOT NULL ," + // 5: remindTime
                "\"URI\" TEXT," + // 6: uri
                "\"REMINDER_URI\" TEXT," + // 7: reminderUri
                "\"PET_DATA_ID\" INTEGER NOT NULL ," + // 8: petDataId
                "\"REMIND_TYPE\" INTEGER NOT NULL );"); // 9: remindType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"study_list_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudyListInfoEntity entity) {
        // Bindings are cleared first because the statement can be reused. A String field that is
        // then left unbound because it is null is written as SQL NULL.
        stmt.clearBindings();
        // Parameter indexes start at 1. So id, at ordinal 0, binds at 1, and remindType, at
        // ordinal 9, binds at 10.
        stmt.bindLong(1, entity.getId());

        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(2, planName);
        }
        stmt.bindLong(3, entity.getRepeatMode());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getRemindTime());

        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(7, uri);
        }

        String reminderUri = entity.getReminderUri();
        if (reminderUri != null) {
            stmt.bindString(8, reminderUri);
        }
        stmt.bindLong(9, entity.getPetDataId());
        stmt.bindLong(10, entity.getRemindType());
    }

    /**
     * This repeats the DatabaseStatement overload for a raw SQLiteStatement. The two methods must
     * bind the same fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudyListInfoEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(2, planName);
        }
        stmt.bindLong(3, entity.getRepeatMode());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getRemindTime());

        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(7, uri);
        }

        String reminderUri = entity.getReminderUri();
        if (reminderUri != null) {
            stmt.bindString(8, reminderUri);
        }
        stmt.bindLong(9, entity.getPetDataId());
        stmt.bindLong(10, entity.getRemindType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin, which is nonzero when
        // other columns come before them. The key is the first of those columns.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public StudyListInfoEntity readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull, so SQL NULL becomes Java null. Numeric
        // columns are read directly, because the schema declares them NOT NULL.
        StudyListInfoEntity entity = new StudyListInfoEntity( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // planName
                cursor.getInt(offset + 2), // repeatMode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
                cursor.getLong(offset + 4), // createTime
                cursor.getLong(offset + 5), // remindTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uri
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reminderUri
                cursor.getInt(offset + 8), // petDataId
                cursor.getInt(offset + 9) // remindType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StudyListInfoEntity entity, int offset) {
        // Fills an existing entity in place, reading the columns in the same order as the
        // constructor form above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPlanName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRepeatMode(cursor.getInt(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setRemindTime(cursor.getLong(offset + 5));
        entity.setUri(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReminderUri(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPetDataId(cursor.getInt(offset + 8));
        entity.setRemindType(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(StudyListInfoEntity entity, long rowId) {
        // The SQLite row id becomes the entity's id, because _id is declared INTEGER PRIMARY KEY
        // and so is the same value as the row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StudyListInfoEntity entity) {
        // A null entity gives a null key instead of throwing an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudyListInfoEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
