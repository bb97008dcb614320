package com.dorvobex.purplesdk.sdkmodels

/**
 * A VPN server's settings, read by Gson from the VPN config endpoint.
 */
class VpnModel(
    var country: String? = null,
    var host: String? = null,
    var port: Int = 0,
    var protocol: String? = null,
    var username: String? = null,
    var password: String? = null,
    var config: String? = null
)
