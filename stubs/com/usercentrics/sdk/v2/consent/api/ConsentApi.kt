/*
 * Stand-ins for the consent SDK's consent API services (not served): yt1 only builds them.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.usercentrics.sdk.v2.consent.api

import com.chartboost.heliumsdk.impl.c11
import com.chartboost.heliumsdk.impl.p93
import com.chartboost.heliumsdk.impl.r62
import com.chartboost.heliumsdk.impl.u44
import com.usercentrics.sdk.core.json.JsonParser

class a(requests: c11, network: r62, json: JsonParser, consents: p93)

class b(requests: c11, network: r62, json: JsonParser)

class c(requests: c11, network: r62, json: JsonParser, settings: u44)
