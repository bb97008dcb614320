package app.auth

/**
 * Permanently deletes a ConnectionInfo from the database.
 */
suspend fun PsAuthData.deleteConnectionPermanent(connectionId: Long) {
    // Suspends until the DAO delete finishes; the id is not checked first.
    database.connectionInfoDao.deleteConnection(connectionId)
}
