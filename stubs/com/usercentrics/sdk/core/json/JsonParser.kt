/*
 * Stand-in for the consent SDK's JSON parser (not served): yt1 only builds and hands it on.
 */
package com.usercentrics.sdk.core.json

class JsonParser
