/*
 * A generic helper that sends insert, update, delete and query calls to the greenDAO session held
 * by the DaoManager singleton. The constructor initializes that singleton with a context, so it
 * must run before any other method is used. insertList, updateData and delete turn exceptions into
 * a false result. insertData, deleteAll and the query methods let exceptions propagate to the
 * caller.
 */
package com.dorvevo.common.db.database.manager;

import android.content.Context;

import com.dorvevo.common.db.database.DaoManager;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class ActionDaoManager<T, K> {

    private DaoManager manager;


    public ActionDaoManager(Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
    }

    public boolean insertData(T data) {
        boolean failed;
        // insertOrReplace returns the row id, and only -1 counts as failure. An exception thrown
        // here is not caught.
        failed = manager.getDaoSession().insertOrReplace(data) == -1;
        return !failed;
    }

    public boolean insertList(List<T> data) {
        boolean flag;
        try {
            // All items are written in one transaction. If any item throws, the items written
            // before it are rolled back and the method returns false. An empty list writes nothing
            // and returns true.
            manager.getDaoSession().runInTx(() -> {
                for (T item : data) {
                    manager.getDaoSession().insertOrReplace(item);
                }
            });
            flag = true;
        } catch (Exception e) {//捕获整个运行异常，如果有异常则会回滚
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateData(T data) {
        boolean success;
        try {
            manager.getDaoSession().update(data);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        return success;
    }

    public boolean delete(T data) {
        boolean success;
        try {
            manager.getDaoSession().delete(data);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        return success;
    }

    public void deleteAll(Class<T> cls) {
        manager.getDaoSession().deleteAll(cls);
    }

    public T getOneData(Class<T> cls, K key) {
        return manager.getDaoSession().load(cls, key);
    }

    public List<T> queryAll(Class<T> cls) {
        return manager.getDaoSession().loadAll(cls);
    }

    /**
     * The where text is raw SQL placed after the entity's SELECT clause. The selectionArg values
     * are bound to its ? placeholders in order.
     */
    public List<T> query(Class<T> cls, String where, String... selectionArg) {
        return manager.getDaoSession().queryRaw(cls, where, selectionArg);
    }


    public List<T> query(Class<T> cls, WhereCondition cond) {
        return manager.getDaoSession().queryBuilder(cls).where(cond).list();
    }

    public List<T> query(Class<T> cls, WhereCondition cond, WhereCondition... condMore) {
        return manager.getDaoSession().queryBuilder(cls).where(cond, condMore).list();
    }

}
