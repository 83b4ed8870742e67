/*
 * Stand-ins for the consent SDK's network mode and logger level (not served).
 */
package com.usercentrics.sdk.models.common

enum class NetworkMode { WORLD, EU }

enum class UsercentricsLoggerLevel { NONE, ERROR, WARNING, DEBUG }
