package com.dorvobex.purplesdk.sdkcore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the main thread and returns once it has run. */
suspend fun launchOnMain(block: () -> Unit) = withContext(Dispatchers.Main) { block() }
