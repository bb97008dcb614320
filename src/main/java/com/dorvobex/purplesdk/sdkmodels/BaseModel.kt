package com.dorvobex.purplesdk.sdkmodels

open class BaseModel
