/*
 * Opens the local SQLite database "xjlgb.db" at schema version 1 through ORMLite, and hands out
 * one shared helper and one cached DAO for Measurerecord rows. Callers go through getHelper, then
 * getMeasureDao. Both methods are synchronized, so concurrent first calls still build a single
 * instance.
 */
package pelravex.com.huanzhe.modeldb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地测量记录数据库
 */
public class DataBaseHelper extends OrmLiteSqliteOpenHelper {
    private static DataBaseHelper instance;
    private Dao<Measurerecord, Integer> measureDao;

    private DataBaseHelper(Context context) {
        super(context, "xjlgb.db", null, 1);
    }

    public static synchronized DataBaseHelper getHelper(Context context) {
        if (instance == null) {
            // Holds the application context rather than the caller's, so the long-lived singleton
            // keeps no activity alive.
            instance = new DataBaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Measurerecord.class);
        } catch (SQLException e) {
            // onCreate cannot throw SQLException, so a failed table creation surfaces as an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    public synchronized Dao<Measurerecord, Integer> getMeasureDao() throws SQLException {
        if (measureDao == null) {
            measureDao = getDao(Measurerecord.class);
        }
        return measureDao;
    }
}
