/*
 * Maps FaceWord objects to the FACE_WORD table, with _id as column 0 and TEXT as column 1.
 * greenDAO's AbstractDao calls bindValues to fill insert and update statements, and readKey or
 * readEntity to turn cursor rows back into objects. After an insert it calls updateKeyAfterInsert
 * to give the object its new id.
 */
package renrirex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FACE_WORD".
 */
public class RenriRexDao extends AbstractDao<FaceWord, Long> {

    public static final String TABLENAME = "FACE_WORD";

    /**
     * Properties of entity FaceWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary key, column _id. These ordinals must match the cursor offsets read
         * below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
    }

    public RenriRexDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite never gives a new row the id of a deleted one.
        db.execSQL("CREATE TABLE " + constraint + "\"FACE_WORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEXT\" TEXT);"); // 1: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACE_WORD\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FaceWord entity) {
        // The statement is reused across entities. Clearing first leaves an unbound parameter as
        // NULL rather than the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters are 1-based, so _id is 1 and TEXT is 2. A null id stays NULL, and
            // SQLite then picks the next id.
            stmt.bindLong(1, id);
        }
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. A plain query over this table
        // uses 0, so _id is read from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FaceWord readEntity(Cursor cursor, int offset) {
        return new FaceWord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // text
        );
    }

    @Override
    public void readEntity(Cursor cursor, FaceWord entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(FaceWord entity, long rowId) {
        // rowId is the _id SQLite gave the new row. For example, the first insert into a new table
        // gets 1, and the object now carries it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FaceWord entity) {
        // A null entity yields a null key instead of throwing.
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells greenDAO that a FaceWord's fields can be rewritten in place, as the three-argument
        // readEntity does.
        return true;
    }
}
