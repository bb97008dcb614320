package com.dorvobex.purplesdk.sdkmodels

/**
 * The remote config, read by Gson from the config endpoint's JSON: the QR login service's URL and
 * code (replaced by this device's own once it has registered) and the VPN config's URL.
 */
class ConfigModel(
    var qrUrl: String? = null,
    var qrCode: String? = null,
    var vpnUrl: String? = null
)
