/*
 * Groups the state of one login: the wrapped connection and config, and a snapshot reader on the
 * same database. The defaults give an empty connection and config, and PsConfig's model can be
 * replaced later.
 */
package app.auth

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * What the auth helpers work on: the database, the connection in hand, what a refresh of it must
 * keep, and the loaded remote config.
 */
class PsAuthData(
    val database: PSDatabase,
    model: ConnectionInfoModel = ConnectionInfoModel(),
    configModel: ConfigModel = ConfigModel()
) {
    val connection = Connection(model)
    val snapshot = PreviousStateSnapshot(database)
    val psConfig = PsConfig(configModel)

    class Connection(val model: ConnectionInfoModel)

    class PsConfig(var configModel: ConfigModel)
}
