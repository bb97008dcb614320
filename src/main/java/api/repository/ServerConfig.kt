package api.repository

/**
 * Handed back with a DNS login's answer, so the caller knows which server gave it.
 */
interface ResponseMapper

/**
 * A server tried by performLogin; url is requested as given.
 */
class ServerConfig(val url: String) : ResponseMapper
