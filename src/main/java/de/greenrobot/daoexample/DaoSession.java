/*
 * Builds one session's DAOs for the Power and Record entities. Each DAO gets its own clone of the
 * shared configuration with a fresh identity scope of the requested type, and is registered under
 * its entity class in the base session. clear() empties both scopes, and the getters return the
 * DAOs built once in the constructor.
 */
package de.greenrobot.daoexample;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession{

	private final DaoConfig powerDaoConfig;
	private final DaoConfig recordDaoConfig;

	private final PowerDao powerDao;
	private final RecordDao recordDao;

	public DaoSession(SQLiteDatabase db, IdentityScopeType type,
			Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);

		// Cloning keeps the identity scope set up on the next line private to this session. The
		// map must hold entries for both DAO classes, or get returns null and this line throws.
		powerDaoConfig = daoConfigMap.get(PowerDao.class).clone();
		powerDaoConfig.initIdentityScope(type);

		recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
		recordDaoConfig.initIdentityScope(type);

		powerDao = new PowerDao(powerDaoConfig, this);
		recordDao = new RecordDao(recordDaoConfig, this);

		registerDao(Power.class, powerDao);
		registerDao(Record.class, recordDao);
	}
	
	/**
	 * Empties only the two identity scopes; stored rows are untouched.
	 */
	public void clear() {
		powerDaoConfig.getIdentityScope().clear();
		recordDaoConfig.getIdentityScope().clear();
	}

	public PowerDao getPowerDao() {
		return powerDao;
	}

	public RecordDao getRecordDao() {
		return recordDao;
	}
}
