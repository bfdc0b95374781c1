/*
 * Room database over three entity tables at schema version 9, reached through one lazily built,
 * process-wide instance; Room implements the abstract DAO getters, so every DAO works on that same
 * open database.
 */
package org.dorrolio.idcard.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.dorrolio.idcard.database.dao.BigPictureDAO;
import org.dorrolio.idcard.database.dao.BigPictureGuestUserDAO;
import org.dorrolio.idcard.database.dao.PeerAgentDAO;

@Database(entities = {BigPictureData.class, BigPictureGuestUserData.class, PeerAgentDetail.class}, version = 9, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase database;
    private static final String DATABASE_NAME = "AgentExperience.db";

    // Synchronized so that concurrent first calls build only one database; the context passed in
    // is used only by that first build.
    public synchronized static AppDatabase getDatabase(Context context) {
        // fallbackToDestructiveMigration makes Room drop and recreate every table, losing their
        // rows, when the stored version is not 9 and no migration path to 9 is registered.
        if (database == null)
            database = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        return database;
    }

    public abstract BigPictureDAO getBigPictureDAO();

    public abstract BigPictureGuestUserDAO getBicPictureGuestUserDAO();

    public abstract PeerAgentDAO getPeerAgentDAO();


    static final Migration MIGRATION_7_9 = new Migration(7, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `PeerAgentData` (`PeerSAUserId` TEXT, `AgentImageName` TEXT, `AgentImage` TEXT)");

        }
    };

}
