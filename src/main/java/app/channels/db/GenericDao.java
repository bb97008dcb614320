/*
 * Declares an empty Room DAO interface with no queries of its own.
 */
package app.channels.db;

import androidx.room.Dao;


@Dao
public abstract interface GenericDao {}
