package app.auth

import com.dorvobex.purplesdk.sdknums.PSLoginType

/** A QR-code (or user ID and PIN) login: the code it verifies and the type its connections are saved under. */
class QrLoginInfo(
    val loginType: PSLoginType,
    val code: String
)
