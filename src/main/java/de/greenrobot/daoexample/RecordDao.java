/*
 * Maps Record objects to the RECORD SQLite table for greenDAO's AbstractDao. Properties fixes each
 * column's ordinal. That ordinal is the cursor offset that readEntity and readKey read from, and
 * the ordinal plus one is the statement index that bindValues writes to; createTable declares the
 * same 26 columns in that order. After an insert, updateKeyAfterInsert copies the SQLite row id
 * into the entity. getPropertiesColumn adds a separate lookup from numeric measurement codes to
 * column names.
 */
package de.greenrobot.daoexample;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class RecordDao extends AbstractDao<Record, Long> {

	/**
	 * dropTable uses this name, while createTable spells the same name out in its SQL.
	 */
	public static final String TABLENAME = "RECORD";

	/** Maps a measurement type code to its column name, or "" for unknown codes. */
	public String getPropertiesColumn(int type) {
		// The codes are not Property ordinals: 7 returns v_i12 (ordinal 5) and 19 returns second
		// (ordinal 25). Only the nineteen codes listed match. Code 18, negative codes and anything
		// above 19 fall through to the empty string. No code reaches id, pId, date, date_ms, cost,
		// kwh or time.
		return type == 4 ? Properties.v_v12.columnName
				: type == 7 ? Properties.v_i12.columnName
						: type == 3 ? Properties.v_v5.columnName
								: type == 6 ? Properties.v_i5.columnName
										: type == 2 ? Properties.v_v3_3.columnName
												: type == 5 ? Properties.v_i3_3.columnName
														: type == 8 ? Properties.watts.columnName
																: type == 0 ? Properties.efficiency.columnName
																		: type == 1 ? Properties.fan_speed.columnName
																				: type == 9 ? Properties.temp.columnName
																						: type == 15 ? Properties.cpu_v.columnName
																								: type == 14 ? Properties.cpu_i.columnName
																										: type == 16 ? Properties.cpu_w.columnName
																												: type == 17 ? Properties.cpu_t.columnName
																														: type == 11 ? Properties.vga_v.columnName
																																: type == 10 ? Properties.vga_i.columnName
																																		: type == 12 ? Properties.vga_w.columnName
																																				: type == 13 ? Properties.vga_t.columnName
																																						: type == 19 ? Properties.second.columnName
																																								: "";
	}

	/**
	 * Properties of entity Record.
	 * <p/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * Id is the only property marked as primary key and maps to the _id column. Its ordinal 0
		 * is the first cursor offset and statement index 1.
		 */
		public final static Property Id = new Property(0, Long.class, "id",
				true, "_id");
		/**
		 * The property name and the column name are both p_id, unlike the Java field pId.
		 */
		public final static Property pId = new Property(1, String.class,
				"p_id", false, "p_id");

		public final static Property Date = new Property(2, String.class,
				"date", false, "date");
		/**
		 * Date_MS is the one non-key Long column: bindValues writes it with bindLong and
		 * readEntity reads it with getLong.
		 */
		public final static Property Date_MS = new Property(3, Long.class,
				"date_ms", false, "date_ms");

		public final static Property v_v12 = new Property(4, String.class,
				"v_v12", false, "v_v12");
		public final static Property v_i12 = new Property(5, String.class,
				"v_i12", false, "v_i12");
		public final static Property v_v5 = new Property(6, String.class,
				"v_v5", false, "v_v5");
		public final static Property v_i5 = new Property(7, String.class,
				"v_i5", false, "v_i5");
		public final static Property v_v3_3 = new Property(8, String.class,
				"v_v3_3", false, "v_v3_3");
		public final static Property v_i3_3 = new Property(9, String.class,
				"v_i3_3", false, "v_i3_3");

		public final static Property watts = new Property(10, String.class,
				"watts", false, "watts");

		public final static Property efficiency = new Property(11,
				String.class, "efficiency", false, "efficiency");
		public final static Property cost = new Property(12, String.class,
				"cost", false, "cost");

		public final static Property fan_speed = new Property(13, String.class,
				"fan_speed", false, "fan_speed");

		public final static Property temp = new Property(14, String.class,
				"temp", false, "temp");

		public final static Property cpu_v = new Property(15, String.class,
				"cpu_v", false, "cpu_v");
		public final static Property cpu_i = new Property(16, String.class,
				"cpu_i", false, "cpu_i");
		public final static Property cpu_w = new Property(17, String.class,
				"cpu_w", false, "cpu_w");
		public final static Property cpu_t = new Property(18, String.class,
				"cpu_t", false, "cpu_t");

		public final static Property vga_v = new Property(19, String.class,
				"vga_v", false, "vga_v");
		public final static Property vga_i = new Property(20, String.class,
				"vga_i", false, "vga_i");
		public final static Property vga_w = new Property(21, String.class,
				"vga_w", false, "vga_w");
		public final static Property vga_t = new Property(22, String.class,
				"vga_t", false, "vga_t");

		/**
		 * kwh, like cost and time, is stored and read back but has no measurement code.
		 */
		public final static Property kwh = new Property(23, String.class,
				"kwh", false, "kwh");

		public final static Property time = new Property(24, String.class,
				"time", false, "time");
		/**
		 * second has the last ordinal, 25, so one entity spans cursor offsets offset through
		 * offset+25 and bind indexes 1 through 26.
		 */
		public final static Property second = new Property(25, String.class,
				"second", false, "second");

	}

	public RecordDao(DaoConfig config) {
		super(config);
	}

	/**
	 * DaoSession uses this form, passing its cloned config and itself.
	 */
	public RecordDao(DaoConfig config, AbstractDaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists, creating a table that already exists does nothing instead of raising
		// an SQL error.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so the row id
		// returned by an insert equals the key. SQLite gives the LONG type of date_ms NUMERIC
		// affinity. The column order follows the Properties ordinals.
		db.execSQL("CREATE TABLE " + constraint
				+ "'RECORD' ("
				+ "'_id' INTEGER PRIMARY KEY,"
				+ "'p_id' TEXT NOT NULL,"
				+ "'date' TEXT,"
				+ "'date_ms' LONG,"

				+ "'v_v12' TEXT,"
				+ "'v_i12' TEXT,"
				+ "'v_v5' TEXT,"
				+ "'v_i5' TEXT,"
				+ "'v_v3_3' TEXT,"
				+ "'v_i3_3' TEXT,"

				+ "'watts' TEXT,"

				+ "'efficiency' TEXT,"
				+ "'cost' TEXT,"

				+ "'fan_speed' TEXT,"
				+ "'temp' TEXT,"

				+ "'cpu_v' TEXT,"
				+ "'cpu_i' TEXT,"
				+ "'cpu_w' TEXT,"
				+ "'cpu_t' TEXT,"

				+ "'vga_v' TEXT,"
				+ "'vga_i' TEXT,"
				+ "'vga_w' TEXT,"
				+ "'vga_t' TEXT,"

				+ "'kwh' TEXT,"

				+ "'time' TEXT,"
				+ "'second' TEXT);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// The table name is single-quoted. With ifExists false, dropping a missing table raises an
		// SQL error.
		db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'"
				+ TABLENAME + "'");
	}

	/** @inheritdoc */
	@Override
	public Record readEntity(Cursor cursor, int offset) {

		// Prints the starting offset to standard output for every row read.
		System.out.println("A_readEntity = " + offset);

		// A fresh Record is filled from offset onward, and offset shifts every read. For example,
		// offset 3 reads _id from cursor column 3 and second from column 28.
		Record entity = new Record();


			// Unlike readKey, this makes no isNull check before reading _id.
			entity.setId(cursor.getLong(offset + 0));
			entity.setpId(cursor.getString(offset + 1));

			entity.setDate(cursor.getString(offset + 2));
			// date_ms comes back as a primitive long and is boxed into the Long field.
			entity.setDate_ms(cursor.getLong(offset + 3));

			entity.setV_v12(cursor.getString(offset + 4));
			entity.setV_i12(cursor.getString(offset + 5));

			entity.setV_v5(cursor.getString(offset + 6));
			entity.setV_i5(cursor.getString(offset + 7));

			entity.setV_v3_3(cursor.getString(offset + 8));
			entity.setV_i3_3(cursor.getString(offset + 9));

			entity.setWatts(cursor.getString(offset + 10));

			entity.setEfficiency(cursor.getString(offset + 11));
			entity.setCost(cursor.getString(offset + 12));

			entity.setFan_speed(cursor.getString(offset + 13));
			entity.setTemp(cursor.getString(offset + 14));

			entity.setCpu_v(cursor.getString(offset + 15));
			entity.setCpu_i(cursor.getString(offset + 16));
			entity.setCpu_w(cursor.getString(offset + 17));
			entity.setCpu_t(cursor.getString(offset + 18));

			entity.setVga_v(cursor.getString(offset + 19));
			entity.setVga_i(cursor.getString(offset + 20));
			entity.setVga_w(cursor.getString(offset + 21));
			entity.setVga_t(cursor.getString(offset + 22));

			entity.setKwh(cursor.getString(offset + 23));
			entity.setTime(cursor.getString(offset + 24));

			entity.setSecond(cursor.getString(offset + 25));


		return entity;
	}

	/** @inheritdoc */
	@Override
	protected Long readKey(Cursor cursor, int offset) {
		// A NULL _id yields null rather than 0, so a missing key stays distinguishable from key 0.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, Record entity, int offset) {
		// Overwrites every field of the given entity in place, using the same offsets as the other
		// readEntity, and prints its offset.
		System.out.println("B_readEntity = " + offset);

		entity.setId(cursor.getLong(offset + 0));
		entity.setpId(cursor.getString(offset + 1));

		entity.setDate(cursor.getString(offset + 2));
		entity.setDate_ms(cursor.getLong(offset + 3));

		entity.setV_v12(cursor.getString(offset + 4));
		entity.setV_i12(cursor.getString(offset + 5));

		entity.setV_v5(cursor.getString(offset + 6));
		entity.setV_i5(cursor.getString(offset + 7));

		entity.setV_v3_3(cursor.getString(offset + 8));
		entity.setV_i3_3(cursor.getString(offset + 9));

		entity.setWatts(cursor.getString(offset + 10));

		entity.setEfficiency(cursor.getString(offset + 11));
		entity.setCost(cursor.getString(offset + 12));

		entity.setFan_speed(cursor.getString(offset + 13));
		entity.setTemp(cursor.getString(offset + 14));

		entity.setCpu_v(cursor.getString(offset + 15));
		entity.setCpu_i(cursor.getString(offset + 16));
		entity.setCpu_w(cursor.getString(offset + 17));
		entity.setCpu_t(cursor.getString(offset + 18));

		entity.setVga_v(cursor.getString(offset + 19));
		entity.setVga_i(cursor.getString(offset + 20));
		entity.setVga_w(cursor.getString(offset + 21));
		entity.setVga_t(cursor.getString(offset + 22));

		entity.setKwh(cursor.getString(offset + 23));
		entity.setTime(cursor.getString(offset + 24));

		entity.setSecond(cursor.getString(offset + 25));

	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt, Record entity) {
		// Clearing first stops an id bound for an earlier entity from staying at index 1 when this
		// entity's id is null. In that case index 1 is left as NULL and SQLite assigns a new row
		// id.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			// Bind indexes are one-based, so each equals the Property ordinal plus one: _id at 1,
			// p_id at 2, second at 26.
			stmt.bindLong(1, id);
		}
		// bindString rejects null, so pId and every string bound below must be non-null. p_id is
		// also NOT NULL in the table.
		stmt.bindString(2, entity.getpId());

		stmt.bindString(3, entity.getDate());
		// getDate_ms is unboxed here, so a null date_ms throws a NullPointerException.
		stmt.bindLong(4, entity.getDate_ms());

		stmt.bindString(5, entity.getV_v12());
		stmt.bindString(6, entity.getV_i12());

		stmt.bindString(7, entity.getV_v5());
		stmt.bindString(8, entity.getV_i5());

		stmt.bindString(9, entity.getV_v3_3());
		stmt.bindString(10, entity.getV_i3_3());

		stmt.bindString(11, entity.getWatts());

		stmt.bindString(12, entity.getEfficiency());
		stmt.bindString(13, entity.getCost());

		stmt.bindString(14, entity.getFan_speed());
		stmt.bindString(15, entity.getTemp());

		stmt.bindString(16, entity.getCpu_v());
		stmt.bindString(17, entity.getCpu_i());
		stmt.bindString(18, entity.getCpu_w());
		stmt.bindString(19, entity.getCpu_t());

		stmt.bindString(20, entity.getVga_v());
		stmt.bindString(21, entity.getVga_i());
		stmt.bindString(22, entity.getVga_w());
		stmt.bindString(23, entity.getVga_t());

		stmt.bindString(24, entity.getKwh());
		stmt.bindString(25, entity.getTime());
		
		stmt.bindString(26, entity.getSecond());

	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(Record entity, long rowId) {
		// Copies the insert's row id into the entity. Because _id aliases rowid, this is the
		// stored key.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	protected Long getKey(Record entity) {
		// Returns null both for a null entity and for one not yet inserted, whose id is still
		// null.
		return entity != null ? entity.getId() : null;
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		// Returning true lets the base class call updateKeyAfterInsert, so inserted entities
		// receive their new id.
		return true;
	}
}
