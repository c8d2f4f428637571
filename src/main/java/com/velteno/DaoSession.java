/*
 * Opens one greenDAO session over a database, holding one DAO each for ProInfo, CityInfo and
 * Diarys. The constructor clones each DAO's config, gives the clone its own identity scope, builds
 * the DAO on it and registers it under its entity class; clear empties those three scopes.
 */
package com.velteno;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityInfoDaoConfig;
    private final DaoConfig diarysDaoConfig;
    private final DaoConfig proInfoDaoConfig;

    private final CityInfoDao cityInfoDao;
    private final DiarysDao diarysDao;
    private final ProInfoDao proInfoDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold configs for all three DAO classes. Cloning keeps the identity scope
        // per session, so separate sessions do not share cached entities.
        proInfoDaoConfig = daoConfigMap.get(ProInfoDao.class).clone();
        proInfoDaoConfig.initIdentityScope(identityScopeType);

        cityInfoDaoConfig = daoConfigMap.get(CityInfoDao.class).clone();
        cityInfoDaoConfig.initIdentityScope(identityScopeType);

        diarysDaoConfig = daoConfigMap.get(DiarysDao.class).clone();
        diarysDaoConfig.initIdentityScope(identityScopeType);

        proInfoDao = new ProInfoDao(proInfoDaoConfig, this);
        cityInfoDao = new CityInfoDao(cityInfoDaoConfig, this);
        diarysDao = new DiarysDao(diarysDaoConfig, this);

        // Registration ties each entity class to its DAO so the session's generic entity calls
        // find the right one.
        registerDao(ProInfo.class, proInfoDao);
        registerDao(CityInfo.class, cityInfoDao);
        registerDao(Diarys.class, diarysDao);
    }

    /**
     * Drops cached entities from all three identity scopes, so later loads read rows from the
     * database again.
     */
    public void clear() {
        proInfoDaoConfig.getIdentityScope().clear();
        cityInfoDaoConfig.getIdentityScope().clear();
        diarysDaoConfig.getIdentityScope().clear();
    }

    public CityInfoDao getCityInfoDao() {
        return cityInfoDao;
    }

    public DiarysDao getDiarysDao() {
        return diarysDao;
    }

    public ProInfoDao getProInfoDao() {
        return proInfoDao;
    }

}
