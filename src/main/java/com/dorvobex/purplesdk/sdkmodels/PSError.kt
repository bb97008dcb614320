package com.dorvobex.purplesdk.sdkmodels

/** What a PurpleSDK builder's onError receives: a PSErrorCode value and the cause's message. */
class PSError(val errorCode: Int, val message: String? = null)
