/*
 * Builds one greenDAO session around the RenriRex table: it copies the shared DAO configuration,
 * attaches an identity scope of the requested type and creates the single DAO. That DAO is
 * registered under FaceWord.class, so generic session calls on FaceWord objects are routed to it.
 */
package renrirex.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig renriRexDaoConfig;

    private final RenriRexDao renriRexDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing one with other
        // sessions built from the same map.
        renriRexDaoConfig = daoConfigMap.get(RenriRexDao.class).clone();
        renriRexDaoConfig.initIdentityScope(type);

        renriRexDao = new RenriRexDao(renriRexDaoConfig, this);

        registerDao(FaceWord.class, renriRexDao);
    }
    
    /**
     * Empties only the RenriRex identity scope; rows in the database are untouched, and later
     * reads load fresh entities.
     */
    public void clear() {
        renriRexDaoConfig.getIdentityScope().clear();
    }

    public RenriRexDao getRenriRexDao() {
        return renriRexDao;
    }

}
