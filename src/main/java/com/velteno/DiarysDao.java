/*
 * Maps Diarys entities to the DIARYS table of two nullable columns, ID as integer and DATA as
 * text. Property ordinals, bind indexes and cursor offsets follow the same column order, so a new
 * column has to be added to all of them together. The key type is Void: no column is a primary key
 * and every key method returns null.
 */
package com.velteno;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class DiarysDao extends AbstractDao<Diarys, Void> {

    public static final String TABLENAME = "DIARYS";

    /**
     * Properties of entity Diarys, one per column.
     */
    public static class Properties {
        /**
         * The false flag marks ID as not a primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
    }


    public DiarysDao(DaoConfig config) {
        super(config);
    }

    public DiarysDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists an existing table is left as it is instead of making the statement
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DIARYS\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIARYS\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Diarys entity) {
        // The statement is reused across entities, so bindings are cleared first; a null field
        // then stays NULL instead of keeping the previous entity's value. Bind indexes are
        // 1-based: ID at 1, DATA at 2.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Diarys entity) {
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Diarys readEntity(Cursor cursor, int offset) {
        // Reads ID at offset and DATA at offset + 1; a NULL column becomes null in the entity.
        Diarys entity = new Diarys( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Diarys entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
    @Override
    protected Void updateKeyAfterInsert(Diarys entity, long rowId) {
        // There is no key to write back after insert, so the row id is not used.
        return null;
    }
    
}
