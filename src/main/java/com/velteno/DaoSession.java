package com.velteno;

import android.database.sqlite.SQLiteDatabase;

import c.a.a.b.d_2;
import c.a.a.c.a_2;
import c.a.a.c_2;

import java.util.Map;

/**
 * Session holding one DAO per entity, each built from its own copy of the shared configuration.
 */
public class DaoSession extends c_2 {

    private final a_2 cityInfoDaoConfig;
    private final a_2 diarysDaoConfig;
    private final a_2 proInfoDaoConfig;

    private final CityInfoDao cityInfoDao;
    private final DiarysDao diarysDao;
    private final ProInfoDao proInfoDao;

    /**
     * Every DAO class must be present in daoConfigMap, or the get returns null and construction
     * fails.
     */
    public DaoSession(SQLiteDatabase db, d_2 identityScopeType, Map<Class<? extends c.a.a.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // The copy lets this session set its own identity scope without changing the map's shared
        // config.
        proInfoDaoConfig = daoConfigMap.get(ProInfoDao.class).a();
        proInfoDaoConfig.a(identityScopeType);

        cityInfoDaoConfig = daoConfigMap.get(CityInfoDao.class).a();
        cityInfoDaoConfig.a(identityScopeType);

        diarysDaoConfig = daoConfigMap.get(DiarysDao.class).a();
        diarysDaoConfig.a(identityScopeType);

        // DAOs are built only after their configs have their identity scope set.
        proInfoDao = new ProInfoDao(proInfoDaoConfig, this);
        cityInfoDao = new CityInfoDao(cityInfoDaoConfig, this);
        diarysDao = new DiarysDao(diarysDaoConfig, this);

        registerDao(ProInfo.class, proInfoDao);
        registerDao(CityInfo.class, cityInfoDao);
        registerDao(Diarys.class, diarysDao);
    }

    /**
     * Clears the cache held by each config, one per entity.
     */
    public void clear() {
        proInfoDaoConfig.b().a();
        cityInfoDaoConfig.b().a();
        diarysDaoConfig.b().a();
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
