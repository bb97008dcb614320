/*
 * Marks an interface as a Room data access object that declares no queries.
 */
package app.channels.db;

import androidx.room.Dao;

@Dao
public interface ConnectionDao {}
