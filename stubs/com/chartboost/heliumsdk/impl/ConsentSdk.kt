/*
 * Stand-ins for the consent SDK's internals that yt1 builds (not served under these names, and
 * larger than their one caller): gc, the interface yt1 implements, and the types, constructors
 * and members yt1 uses. The stores are SharedPreferences files; the rest keeps what it is given.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.chartboost.heliumsdk.impl

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.core.json.JsonParser
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import com.usercentrics.sdk.v2.consent.api.a as ConsentsApi
import com.usercentrics.sdk.v2.consent.api.b as ConsentsLegacyApi
import com.usercentrics.sdk.v2.consent.api.c as ConsentsSettingsApi

interface gc {
    fun a(): im2
    fun b(logAnalytics: Boolean)
    fun c(): Lazy<*>
    fun d(): i70
    fun e(): b64
    fun f(): Lazy<*>
    fun g(): c41
    fun h(): Lazy<*>
    fun i(): Lazy<*>
    fun j(): JsonParser
    fun k(): Lazy<*>
    fun l(): Lazy<*>
    fun m()
    fun n(): Lazy<*>
    fun o(): Lazy<*>
    fun p(): Lazy<*>
    fun q(): xk2
    fun r(): o41
    fun s(): lh0
    fun t(): Lazy<*>
    fun u(): Lazy<*>
    fun v(): Lazy<*>
}

/* The types yt1 casts to. */
interface l31
interface c11
interface jj
interface f31
interface c41
interface r54
interface o41
interface ql3
interface i31
interface z31
interface u21
interface i41
interface yr
interface im2
interface p93
interface s5
interface r62
interface q40

interface u44 {
    fun d(): x44
}

interface b64 {
    fun c(message: String)
}

interface z21 {
    fun e(settingsId: String)
}

interface mj {
    fun a()
}

interface m00 {
    fun b()
}

interface ld0 {
    fun clear()
}

/* Static entries. */
object qc {
    /** The rule-set id when it is not blank, null otherwise. */
    fun b(ruleSetId: String?): String? = ruleSetId?.takeIf { it.isNotBlank() }
}

class zk {
    companion object a {
        fun n(): String = "production"
    }
}

object m54 {
    fun d(timeoutMillis: Long): u01 = u01(timeoutMillis)
}

object d4 {
    fun d(): String = "android"
}

object rh0 {
    fun a(): q40 = object : q40 {}
    fun c(): q40 = object : q40 {}
}

object s54 {
    fun a(storage: ug3, logger: b64, json: JsonParser): Chain = Chain(storage)

    /** Takes the storage's migration handlers; the stand-in storage has nothing to migrate. */
    class Chain(private val storage: ug3) {
        fun a(migration: Any): Chain = this

        fun b(): ld0 = object : ld0 {
            override fun clear() = storage.clear()
        }
    }
}

class kp1 {
    fun a(billing: oj): hc = hc()
}

class qq0 {
    fun a(context: Context?): a31 = a31(context)
}

/* Members yt1 calls. */
class u01(val timeoutMillis: Long)

class hc {
    var aCalls = 0
    var bCalls = 0
    fun a() { aCalls++ }
    fun b() { bCalls++ }
}

class a31(context: Context?) {
    var aCalls = 0
    fun a() { aCalls++ }
}

class lh0(main: q40, io: q40) {
    fun c(block: () -> Unit) = block()
}

class ml1(private val preferences: SharedPreferences) {
    fun clear() = preferences.edit().clear().apply()
}

class ol1(private val context: Context?) {
    fun e(): ml1 = d(context!!.packageName + "_preferences")
    fun d(name: String): ml1 = ml1(context!!.getSharedPreferences(name, Context.MODE_PRIVATE))
}

class ug3(private val defaultStorage: ml1, private val storage: ml1) {
    fun clear() {
        defaultStorage.clear()
        storage.clear()
    }
}

class eu1

class c64(level: UsercentricsLoggerLevel, logger: eu1) : b64 {
    override fun c(message: String) {
        Log.w("Usercentrics", message)
    }
}

class bm0(settings: a31, dispatcher: lh0) : z21 {
    var settingsId: String? = null
    override fun e(settingsId: String) {
        this.settingsId = settingsId
    }
}

class nj(dispatcher: lh0, storage: ld0, billing: jj) : mj {
    var aCalls = 0
    override fun a() { aCalls++ }
}

class n00(
    dispatcher: lh0, logger: b64, yx: yx0, consents: ConsentsApi, legacy: ConsentsLegacyApi,
    settingsApi: ConsentsSettingsApi, storage: ld0, settings: c41, location: z31,
) : m00 {
    var bCalls = 0
    override fun b() { bCalls++ }
}

/* Constructors only. */
class z62 : l31
class z52 : yr
class x44(json: yr, private val environment: String) {
    fun b(): String = environment
}
class a62(context: Context?, private val settings: x44, version: im2, options: UsercentricsOptions) : u44 {
    override fun d(): x44 = settings
}
class fu1(mode: NetworkMode) : r62
class d11(timeout: u01, settings: u44, dispatcher: lh0) : c11
class kj(requests: c11, network: r62, environment: String) : jj
class wm1(requests: c11, network: r62)
class bn1(api: wm1, json: JsonParser, logger: b64, loader: z21, cache: l31)
class cn1(loader: bn1, storage: ld0, logger: b64) : f31
class k93(requests: c11, network: r62)
class r93(api: k93, json: JsonParser, logger: b64, loader: z21, cache: l31)
class c6(logger: b64, network: r62, requests: c11)
class d6(api: c6, json: JsonParser, logger: b64, loader: z21, cache: l31)
class s93(repository: r93, additional: d6) : c41
class p20(requests: c11)
class q20(api: p20, json: JsonParser)
class r20(dispatcher: lh0, tcf: i41, repository: q20, location: z31) : r54
class ct3(requests: c11, network: r62)
class dt3(api: ct3, json: JsonParser, logger: b64, loader: z21, cache: l31)
class et3(repository: dt3) : o41
class l93(settings: c41, translations: o41, mapper: n93, dispatcher: lh0)
class n93(logger: b64)
class yx0(requests: c11, network: r62, json: JsonParser)
class sm(logger: b64, storage: ld0, billing: u21)
class ol3(logger: b64, storage: ld0)
class fx0(logger: b64, storage: ld0)
class r71(
    service: i70, storage: ld0, location: z31, tcf: i31, tcfService: ql3, converter: sm, ol: ol3,
    fx: fx0, consents: p93, additional: s5, logger: b64,
)
class xk2(location: r54, logger: b64, level: UsercentricsLoggerLevel)
class oj(billing: mj, consents: p93)
class iz1(storage: ug3, json: JsonParser)
class jz1(storage: ug3)
class kz1(storage: ug3, json: JsonParser, platform: String)
class lz1(storage: ug3)
class mz1(storage: ug3)
class xm1(loader: f31, dispatcher: lh0)
class ur1(repository: tr1, cache: l31) : i31
class qr1(storage: ml1)
class tr1(storage: qr1, json: JsonParser)
class m93(settings: l93) : z31
class i70(consents: m00, location: z31, settings: c41, storage: ld0, tcf: ql3, additional: s5, logger: b64)
class ep(storage: ld0, logger: b64) : u21
class yk3(requests: c11, network: r62)
class vl3(requests: c11, network: r62)
class wl3(api: vl3, json: JsonParser, logger: b64, loader: z21, cache: l31)
class zk3(api: yk3, json: JsonParser, logger: b64, loader: z21, cache: l31)
class il3(declarations: wl3, vendors: zk3) : i41
class bl3(tcf: i41, dispatcher: lh0)
class hu1
class uk3(
    logger: b64, settings: c41, storage: ld0, consents: m00, tcf: i31, additional: s5, bl: bl3,
    dispatcher: lh0, hu: hu1,
) : ql3
class h6(network: r62, requests: c11, environment: String)
class k6(api: h6, settings: c41, dispatcher: lh0, logger: b64)
class jm2(json: yr, storage: ml1) : im2
class q93(container: gc) : p93
class f23(logger: b64, network: r62, requests: c11)
class g23(api: f23, json: JsonParser, logger: b64, loader: z21, cache: l31)
class h23(repository: g23, tcf: i31)
class ux1(logger: b64, context: Context?) {
    fun a(): Any = Any()
}
class rx1(storage: Any, logger: b64)
class p5(requests: c11, network: r62)
class r5(api: p5, json: JsonParser, logger: b64, loader: z21, cache: l31)
class t5(repository: r5, storage: ld0, logger: b64) : s5
