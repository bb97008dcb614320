/*
 * Inserts one ConnectionInfoModel through the DAO's insertion adapter inside a transaction and
 * returns the new row id as a Long.
 */
package app.channels.db;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

public final class SaveConnectionCallable
  implements Callable
{
  public final ConnectionInfoDaoImpl dao;
  public final ConnectionInfoModel connectionInfo;

  /**
   * Returns the Long from insertionAdapter.insertAndReturnId. setTransactionSuccessful() is
   * reached only if it returns, and endTransaction() runs on every path.
   */
  public final Object call()
  {
    dao.database.beginTransaction();
    try
    {
      Long uid = Long.valueOf(dao.insertionAdapter.insertAndReturnId(connectionInfo));
      dao.database.setTransactionSuccessful();
      return uid;
    }
    finally
    {
      // Ending without setTransactionSuccessful rolls the insert back, and the exception from the
      // insert still reaches the caller.
      dao.database.endTransaction();
    }
  }

  public SaveConnectionCallable(ConnectionInfoDaoImpl dao, ConnectionInfoModel connectionInfo)
  {
    this.dao = dao;
    this.connectionInfo = connectionInfo;
  }
}
