/*
 * greenDAO access to Power entities in the POWER table. readEntity maps a cursor row onto Power
 * setters at the given offset, and bindValues fills an insert or update statement from the entity.
 * updateKeyAfterInsert then copies the new row id back into it. The createTable column order, the
 * Properties ordinals, the cursor offsets and the statement parameter indexes must stay aligned.
 */
package de.greenrobot.daoexample;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class PowerDao extends AbstractDao<Power, Long> {

	public static final String TABLENAME = "POWER";

	/**
	 * Properties of entity Power. The ordinals are the cursor offsets read in readEntity and
	 * follow the column order of createTable.
	 */
	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		// Named p_id like RECORD's column, since SyncDataUtil uses this name on both tables.
		public final static Property pId = new Property(1, String.class, "pId", false, "p_id");
		public final static Property SN = new Property(2, String.class, "SN", false, "sn");
		public final static Property pName = new Property(3, String.class, "pName", false, "p_name");
		public final static Property total_cost = new Property(4, String.class, "total_cost", false, "total_cost");
		public final static Property total_time = new Property(5, String.class, "total_time", false, "total_time");
		public final static Property total_kwh = new Property(6, String.class, "total_kwh", false, "total_kwh");
		public final static Property pic = new Property(7, String.class, "pic", false, "pic");
	}

	public PowerDao(DaoConfig config) {
		super(config);
	}

	public PowerDao(DaoConfig config, AbstractDaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists the statement does nothing when the table already exists; without it,
		// creating the table a second time throws.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// The column order here matches the Properties ordinals 0 to 7.
		db.execSQL("CREATE TABLE " + constraint + "'POWER' ("
				+ "'_id' INTEGER PRIMARY KEY,"
				+ "'p_id' TEXT,"
				+ "'sn' TEXT,"
				+ "'p_name' TEXT,"
				+ "'total_cost' TEXT,"
				+ "'total_time' TEXT,"
				+ "'total_kwh' TEXT,"
				+ "'pic' TEXT);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// With ifExists, dropping a table that does not exist is not an error.
		db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
	}

	/** Public, because list views in other packages read rows with it. */
	@Override
	public Power readEntity(Cursor cursor, int offset) {
		Power entity = new Power();
		readEntity(cursor, entity, offset);
		return entity;
	}

	@Override
	protected Long readKey(Cursor cursor, int offset) {
		// The key is column 0; a NULL _id gives null instead of a number.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	@Override
	public void readEntity(Cursor cursor, Power entity, int offset) {
		// Each column is read at offset plus its ordinal, e.g. with offset 8 pName comes from
		// cursor column 11; NULL columns become null fields.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setpId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setSN(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setpName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setTotal_cost(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setTotal_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setTotal_kwh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setPic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
	}

	@Override
	protected void bindValues(SQLiteStatement stmt, Power entity) {
		// Clearing first leaves every parameter that is not bound below as NULL, instead of
		// keeping an earlier value.
		stmt.clearBindings();
		// A null value leaves its parameter NULL; a null id lets SQLite assign the key.
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}
		String[] values = { entity.getpId(), entity.getSN(), entity.getpName(),
				entity.getTotal_cost(), entity.getTotal_time(), entity.getTotal_kwh(), entity.getPic() };
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				// Parameters are 1-based and parameter 1 is the id, so values[i] goes to i + 2;
				// e.g. values[0], which is pId, binds parameter 2.
				stmt.bindString(i + 2, values[i]);
			}
		}
	}

	@Override
	protected Long updateKeyAfterInsert(Power entity, long rowId) {
		// For an INTEGER PRIMARY KEY the SQLite row id is the _id, so after an insert the entity
		// holds its key.
		entity.setId(rowId);
		return rowId;
	}

	@Override
	protected Long getKey(Power entity) {
		return entity != null ? entity.getId() : null;
	}

	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
