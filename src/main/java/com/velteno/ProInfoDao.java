/*
 * Maps ProInfo objects to rows of PRO_INFO for greenDAO, each field in its own TEXT column at a
 * fixed index. The same index appears in Properties, in the CREATE TABLE statement, in bindValues
 * as index plus one, and in readEntity as offset plus index. createTable has to run before the
 * base class's insert and query methods touch the table, and dropTable removes it. Writes go
 * through bindValues and reads through the two readEntity overloads, while the key hooks keep rows
 * from being identified by a cursor key or by the insert rowId.
 */
package com.velteno;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the PRO_INFO table; the key type is String and getKey returns the entity's id, but ID is
 * a plain TEXT column, not a primary key, so the same id may be inserted more than once.
 */
public class ProInfoDao extends AbstractDao<ProInfo, String> {

    /**
     * Must equal the table name quoted in createTable and dropTable; the three strings are written
     * separately, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "PRO_INFO";

    /**
     * Properties of entity ProInfo, one per column.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which matches the cursor offsets in readEntity
         * and, plus one, the bind indices in bindValues; the fourth argument false marks no column
         * as the primary key, Id included.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Zip = new Property(1, String.class, "zip", false, "ZIP");
        public final static Property NamePy = new Property(2, String.class, "namePy", false, "NAME_PY");
        public final static Property MinLon = new Property(3, String.class, "minLon", false, "MIN_LON");
        public final static Property MaxLon = new Property(4, String.class, "maxLon", false, "MAX_LON");
        public final static Property MinLat = new Property(5, String.class, "minLat", false, "MIN_LAT");
        public final static Property MaxLat = new Property(6, String.class, "maxLat", false, "MAX_LAT");
        public final static Property CenterX = new Property(7, String.class, "centerX", false, "CENTER_X");
        public final static Property CenterY = new Property(8, String.class, "centerY", false, "CENTER_Y");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property ProvinceId = new Property(10, String.class, "provinceId", false, "PROVINCE_ID");
        public final static Property CityId = new Property(11, String.class, "cityId", false, "CITY_ID");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        public final static Property Initial = new Property(13, String.class, "initial", false, "INITIAL");
        public final static Property Type = new Property(14, String.class, "type", false, "TYPE");
        public final static Property ParentId = new Property(15, String.class, "parentId", false, "PARENT_ID");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao, which takes the database and
     * table metadata from config; the second also ties the DAO to a DaoSession.
     */
    public ProInfoDao(DaoConfig config) {
        super(config);
    }

    public ProInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the prefix turns the statement into a no-op when PRO_INFO already
        // exists; with false, an existing table makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a plain TEXT column, not a primary key, so duplicate or null ids are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_INFO\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"ZIP\" TEXT," + // 1: zip
                "\"NAME_PY\" TEXT," + // 2: namePy
                "\"MIN_LON\" TEXT," + // 3: minLon
                "\"MAX_LON\" TEXT," + // 4: maxLon
                "\"MIN_LAT\" TEXT," + // 5: minLat
                "\"MAX_LAT\" TEXT," + // 6: maxLat
                "\"CENTER_X\" TEXT," + // 7: centerX
                "\"CENTER_Y\" TEXT," + // 8: centerY
                "\"STATUS\" TEXT," + // 9: status
                "\"PROVINCE_ID\" TEXT," + // 10: provinceId
                "\"CITY_ID\" TEXT," + // 11: cityId
                "\"NAME\" TEXT," + // 12: name
                "\"INITIAL\" TEXT," + // 13: initial
                "\"TYPE\" TEXT," + // 14: type
                "\"PARENT_ID\" TEXT);"); // 15: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw; with true, that case is a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ProInfo entity) {
        // The statement is reused across entities, so bindings have to be cleared first; otherwise
        // a field that is null now but was set for the previous entity would keep that old value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // Null fields are skipped rather than bound, so after clearBindings their parameters stay
        // NULL; indices run from 1 to 16, one above the Property ordinals, so zip has ordinal 1
        // and bind index 2.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String zip = entity.getZip();
        if (zip != null) {
            stmt.bindString(2, zip);
        }
 
        String namePy = entity.getNamePy();
        if (namePy != null) {
            stmt.bindString(3, namePy);
        }
 
        String minLon = entity.getMinLon();
        if (minLon != null) {
            stmt.bindString(4, minLon);
        }
 
        String maxLon = entity.getMaxLon();
        if (maxLon != null) {
            stmt.bindString(5, maxLon);
        }
 
        String minLat = entity.getMinLat();
        if (minLat != null) {
            stmt.bindString(6, minLat);
        }
 
        String maxLat = entity.getMaxLat();
        if (maxLat != null) {
            stmt.bindString(7, maxLat);
        }
 
        String centerX = entity.getCenterX();
        if (centerX != null) {
            stmt.bindString(8, centerX);
        }
 
        String centerY = entity.getCenterY();
        if (centerY != null) {
            stmt.bindString(9, centerY);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String provinceId = entity.getProvinceId();
        if (provinceId != null) {
            stmt.bindString(11, provinceId);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(12, cityId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(14, initial);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(15, type);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(16, parentId);
        }
    }

    /** @inheritdoc */
    @Override
    public String getKey(ProInfo entity) {
        // A null entity yields a null key instead of a NullPointerException; for a non-null entity
        // the key is whatever id holds, and that may itself be null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class's update operations for ProInfo.
        return true;
    }
    
    @Override
    public ProInfo readEntity(Cursor cursor, int offset) {
        // Column i is read at offset plus i, so the entity can come from a row where this table's
        // columns start at offset rather than 0; the isNull checks keep SQL NULL as Java null
        // instead of calling getString on it.
        ProInfo entity = new ProInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // zip
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // namePy
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // minLon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // maxLon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // minLat
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // maxLat
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // centerX
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // centerY
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // provinceId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cityId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // initial
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // parentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProInfo entity, int offset) {
        // Refills an existing instance in place with the same offsets and null handling as the
        // other overload; all sixteen setters run, so no value from the entity's previous state
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setZip(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNamePy(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMinLon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMaxLon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMinLat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMaxLat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCenterX(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCenterY(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProvinceId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCityId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInitial(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setParentId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }

    /**
     * No key is read back: rows may share an id, so they must not be matched to one cached
     * entity by id.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return null;
    }
    
    /**
     * The rowId from insert is discarded, the entity's id is left as it was and the entity is
     * not cached by id.
     */
    @Override
    protected String updateKeyAfterInsert(ProInfo entity, long rowId) {
        return null;
    }
    
}
