package app.channels.db;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

public final class ConnectionDeleteCallable
  implements Callable
{
  public final ConnectionInfoDaoImpl dao;
  public final ConnectionInfoModel connectionInfo;

  /**
   * Returns the Long from insertionAdapter.m. Q() is reached only if m returns, and k() runs on
   * every path.
   */
  public final Object call()
  {
    dao.database.e();
    try
    {
      Long localLong = Long.valueOf(dao.insertionAdapter.m(connectionInfo));
      dao.database.Q();
      return localLong;
    }
    finally
    {
      dao.database.k();
    }
  }

  public ConnectionDeleteCallable(ConnectionInfoDaoImpl dao, ConnectionInfoModel connectionInfo)
  {
    this.dao = dao;
    this.connectionInfo = connectionInfo;
  }
}
