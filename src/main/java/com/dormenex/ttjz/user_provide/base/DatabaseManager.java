/*
 * Lazily builds one shared database holder: the first getInstance call opens the writable file
 * "ttjz-user-provide.db" through the DaoMaster helper and creates a single DaoSession that every
 * later caller shares.
 */
package com.dormenex.ttjz.user_provide.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velteno.DaoMaster;
import com.velteno.DaoSession;

public class DatabaseManager {
    private static DatabaseManager instance;
    private SQLiteDatabase database;
    private DaoSession session;
    private DaoMaster master;

    private DatabaseManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "ttjz-user-provide.db", null);
        database = helper.getWritableDatabase();
        master = new DaoMaster(database);
        session = master.newSession();
    }

    /**
     * Only the context passed on the first call is used; contexts passed later are ignored.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
