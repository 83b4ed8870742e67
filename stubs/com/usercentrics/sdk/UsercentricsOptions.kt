/*
 * Stand-in for the consent SDK's options (not served): what yt1 reads of them.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel

class UsercentricsOptions @JvmOverloads constructor(
    var settingsId: String = "",
    var ruleSetId: String = "",
    var timeoutMillis: Long = 10000L,
    var loggerLevel: UsercentricsLoggerLevel = UsercentricsLoggerLevel.NONE,
    var networkMode: NetworkMode = NetworkMode.WORLD,
)
