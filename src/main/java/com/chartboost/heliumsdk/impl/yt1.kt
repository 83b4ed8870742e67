/*
 * Builds and caches the SDK's object graph from the given options and Android context, and exposes
 * the parts through the gc interface and extra open accessors. Every dependency sits in a Kotlin
 * lazy, so construction only computes the three option-derived fields. Each part is built once, on
 * first access, and its initializer pulls its own dependencies through the accessor methods,
 * creating them on demand. Accessors return either a built value or the Lazy itself, and callers
 * cast Lazy values to the type they expect. b tears shared state down, while m hands the resolved
 * id to one component and calls into three others.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.core.json.JsonParser
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel

/**
 * Open so a subclass can override accessors. The lazy initializers call accessors such as R(),
 * Y(), j() and e() rather than fields, so an override changes what every dependent part receives.
 */
open class yt1(
    options: UsercentricsOptions,
    context: Context?,
) : gc {
    private val a: UsercentricsOptions = options
    /**
     * Resolved eagerly at construction: the result of qc.b on the rule set id, or settingsId when
     * that call returns null. m() passes it to the z21 from p().
     */
    private val b: String = qc.b(options.ruleSetId) ?: options.settingsId
    private val c: NetworkMode = options.networkMode

    /**
     * Accessor names do not match field names. v() returns this lazy, p() returns R, J() returns P
     * and j() returns J, so read the accessor body before following a call.
     */
    private var d = lazy { z62() }
    /**
     * Built from the yr parser in P (reached via J()), the value of zk.a.n(), the jm2 from a() and
     * the options. Fields l and O read e0().d().b() from the result.
     */
    private val e = lazy {
        val v = (J().value as yr)
        val w = x44(v, zk.a.n())

        a62(context, w, a(), a)
    }
    /**
     * Holds the validated timeout. Field h passes it to m54.d through d0().
     */
    private val f = lazy {
        f0(a.timeoutMillis)
    }
    private val g = lazy { ol1(context) }
    private var h = lazy {
        m54.d(d0())
    }
    private var i = lazy {
        fu1(c)
    }
    private val j = lazy {
        d11(
            Q().value as u01,
            e0(),
            s(),
        )
    }
    /**
     * Nearly every other part takes this logger. f0 can log through it while f is being built
     * because k does not depend on f.
     */
    private val k = lazy {
        F(a.loggerLevel)
    }
    private val l = lazy {
        kj(
            R(),
            Y().value as r62,
            e0().d().b(),
        )
    }
    /**
     * Pattern repeated in m, n, p, H, T and V. A first part is built from R() and the Y() value,
     * sometimes with the logger. A second part wraps it with the JSON parser, the logger and the
     * p() and v() values, and a final object receives the result.
     */
    private val m = lazy {
        val convert = wm1(R(), Y().value as r62)

        val loader = bn1(convert, j(), e(), (p().value as z21), (v().value as l31))
        cn1(loader, h().value as ld0, e())
    }
    /**
     * Runs two such pipelines, r and d, and joins them into one s93, which g() returns.
     */
    private val n = lazy {
        val k = k93(R(), Y().value as r62)
        val r = r93(k, j(), e(), (p().value as z21), (v().value as l31))

        val c = c6(e(), Y().value as r62, R())
        val d = d6(c, j(), e(), (p().value as z21), (v().value as l31))

        s93(r, d)
    }
    private val o = lazy {
        val p = p20(R())
        val q = q20(p, j())
        r20(s(), c0(), q, (f().value as z31))
    }
    private val p = lazy {
        val ct = ct3(R(), Y().value as r62)
        val dt = dt3(ct, j(), e(), (p().value as z21), (v().value as l31))
        et3(dt)
    }
    private val q = lazy {
        l93(
            g(),
            r(),
            n93(e()),
            s(),
        )
    }
    private var r = lazy {
        val yx = yx0(
            R(),
            Y().value as r62,
            j(),
        )
        // Written with the full package name so the call resolves to the api class rather than to
        // this class's members named a, b and c.
        val a = com.usercentrics.sdk.v2.consent.api.a(
            R(),
            Y().value as r62,
            j(),
            n().value as p93,
        )
        val b = com.usercentrics.sdk.v2.consent.api.b(
            R(),
            Y().value as r62,
            j(),
        )
        val c = com.usercentrics.sdk.v2.consent.api.c(
            R(),
            Y().value as r62,
            j(),
            e0(),
        )

        n00(
            s(),
            e(),
            yx,
            a,
            b,
            c,
            (h().value as ld0),
            g(),
            (f().value as z31),
        )
    }
    /**
     * k() exposes this as a Lazy. Building it also builds the parts behind d(), f(), o(), t(), n()
     * and c(), so its first access pulls in a large part of the graph.
     */
    private var s = lazy {
        val smConverter = sm(
            e(),
            (h().value as ld0),
            (i().value as u21),
        )
        val ol = ol3(e(), (h().value as ld0))
        val fx = fx0(e(), (h().value as ld0))
        r71(
            d(),
            (h().value as ld0),
            (f().value as z31),
            (o().value as i31),
            (t().value as ql3),
            smConverter,
            ol,
            fx,
            (n().value as p93),
            (c().value as s5),
            e()
        )
    }
    private val t = lazy {
        xk2(
            L(),
            e(),
            a.loggerLevel,
        )
    }
    private var u = lazy {
        kp1().a(I())
    }
    private val v = lazy {
        oj(H().value as mj, n().value as p93)
    }
    private var w = lazy {
        b0().e()
    }
    private var x = lazy {
        b0().d("usercentrics")
    }
    /**
     * Builds ug from the two ml1 values in w and x, both from b0(). It then adds five handlers to
     * the s54 builder before b() produces the result. h() returns this lazy, and b() clears its
     * value.
     */
    private var y = lazy {
        val ug = ug3((O().value as ml1), (M().value as ml1))
        s54.a(ug, e(), j())
            .a(iz1(ug, j()))
            .a(jz1(ug))
            .a(kz1(ug, j(), d4.d()))
            .a(lz1(ug))
            .a(mz1(ug))
            .b()
    }
    private var z = lazy {
        nj(s(), h().value as ld0, G())
    }
    private var A = lazy {
        xm1(T(), s())
    }
    private var B = lazy {
        ur1(W(), v().value as l31)
    }
    private val C = lazy {
        qr1(M().value as ml1)
    }
    private val D = lazy {
        tr1(V(), j())
    }
    private var E = lazy {
        m93(a0())
    }
    private val F = lazy {
        i70(
            K().value as m00,
            f().value as z31,
            g(),
            h().value as ld0,
            (t().value as ql3),
            (c().value as s5),
            e())
    }
    private var G = lazy {
        ep(
            (h().value as ld0),
            e(),
        )
    }
    private val H = lazy {
        val yk = yk3(R(), Y().value as r62)
        val vl = vl3(R(), Y().value as r62)

        val wlConverter = wl3(vl, j(), e(), (p().value as z21), (v().value as l31))
        val ykConverter = zk3(yk, j(), e(), (p().value as z21), (v().value as l31))

        il3(wlConverter, ykConverter)
    }
    private var I = lazy {
        val bl = bl3(
            c0(),
            s(),
        )
        val hu = hu1()
        uk3(
            e(),
            g(),
            (h().value as ld0),
            (K().value as m00),
            (o().value as i31),
            (c().value as s5),
            bl,
            s(),
            hu,
        )
    }
    /**
     * j() returns this parser. J() returns the separate z52 lazy P instead.
     */
    private val J = lazy { JsonParser() }
    private val K = lazy { rh0.c() }
    private val L = lazy { rh0.a() }
    /**
     * Combines the two rh0 values: K through X() and L through N().
     */
    private val M = lazy {
        lh0(X(), N())
    }
    /**
     * P() exposes this value as the a31 that R wraps in bm0 and that b() calls.
     */
    private var N = lazy { qq0().a(context) }
    private val O = lazy {
        val h6 = h6(Y().value as r62, R(), e0().d().b())
        k6(h6, g(), s(), e())
    }
    private var P = lazy { z52() }
    private val Q = lazy {
        jm2(J().value as yr, M().value as ml1)
    }
    private var R = lazy {
        bm0(
            P().value as a31,
            s(),
        )
    }
    /**
     * Hands this container to q93. Because the call sits in a lazy, it runs only after
     * construction has finished.
     */
    private var S = lazy {
        q93(this)
    }
    private var T = lazy {
        val f23 = f23(e(), Y().value as r62, R())
        val g23 = g23(f23, j(), e(), (p().value as z21), (v().value as l31))
        h23(g23, o().value as i31)
    }
    private var U = lazy {
        val compatV1 = ux1(
            e(),
            context,
        )

        rx1(
            compatV1.a(),
            e()
        )
    }
    private var V = lazy {
        val p5 = p5(R(), Y().value as r62)
        val r5 = r5(p5, j(), e(), (p().value as z21), (v().value as l31))
        t5(r5, (h().value as ld0), e())
    }

    /**
     * Wraps a new eu1 in c64 at the given level. It is reached only through field k, so one logger
     * is shared.
     */
    private fun F(loggerLevel: UsercentricsLoggerLevel): b64 {
        val logger = eu1()

        return c64(
            loggerLevel,
            logger,
        )
    }

    private fun V(): qr1 {
        return C.value
    }

    private fun W(): tr1 {
        return D.value
    }

    private fun b0(): ol1 {
        return g.value
    }

    private fun c0(): i41 {
        return H.value
    }

    private fun d0(): Long {
        return f.value
    }

    // Non-positive timeouts are replaced by 10000 milliseconds.
    private fun f0(timeoutMillis: Long): Long {
        // For example, 0 or -5 logs the message through e() and returns 10000, while 3000 is
        // returned unchanged.
        if (timeoutMillis <= 0) {
            val message = """
                    Invalid timeoutMillis=$timeoutMillis, using the default one 
                    10000 milliseconds. Only positive timeout 
                    values are allowed (>0).
                    """.trimIndent()
            e().c(message)
            return 10000L
        }
        return timeoutMillis
    }

    open fun G(): jj {
        return l.value
    }

    open fun H(): Lazy<*> {
        return z
    }

    open fun I(): oj {
        return v.value
    }

    open fun J(): Lazy<*> {
        return P
    }

    open fun K(): Lazy<*> {
        return r
    }

    open fun L(): r54 {
        return o.value
    }

    open fun M(): Lazy<*> {
        return x
    }

    open fun N(): q40 {
        return L.value
    }

    open fun O(): Lazy<*> {
        return w
    }

    open fun P(): Lazy<*> {
        return N
    }

    open fun Q(): Lazy<*> {
        return h
    }

    /**
     * Most converters take this d11. It is built from the u01 in h (m54.d with the validated
     * timeout), the a62 from e0() and the lh0 from s().
     */
    open fun R(): c11 {
        return j.value
    }

    open fun S(): Lazy<*> {
        return A
    }

    open fun T(): f31 {
        return m.value
    }

    open fun U(): Lazy<*> {
        return u
    }

    open fun X(): q40 {
        return K.value
    }

    open fun Y(): Lazy<*> {
        return i
    }

    open fun Z(): Lazy<*> {
        return T
    }

    /**
     * Returns the jm2 from Q, built from the z52 value in P and the ml1 in x.
     */
    override fun a(): im2 {
        return Q.value
    }

    open fun a0(): l93 {
        return q.value
    }

    /**
     * Always calls a() on the hc from U(). Only when logAnalytics is true does it hand s() a block
     * that calls a() on the a31 from P(), then clear the ld0 from h(). When that block runs is up
     * to lh0.c.
     */
    override fun b(logAnalytics: Boolean) {
        (U().value as hc).a()

        if (logAnalytics) {
            s().c {
                (P().value as a31).a()
            }

            (h().value as ld0).clear()
        }
    }

    override fun c(): Lazy<*> {
        return V
    }

    override fun d(): i70 {
        return F.value
    }

    override fun e(): b64 {
        return k.value
    }

    open fun e0(): u44 {
        return e.value
    }

    override fun f(): Lazy<*> {
        return E
    }

    override fun g(): c41 {
        return n.value
    }

    override fun h(): Lazy<*> {
        return y
    }

    override fun i(): Lazy<*> {
        return G
    }

    override fun j(): JsonParser {
        return J.value
    }

    override fun k(): Lazy<*> {
        return s
    }

    override fun l(): Lazy<*> {
        return O
    }

    /**
     * Creates, if needed, the R, u, z and r lazies and their dependencies, in this order. It hands
     * the resolved id b to the z21, then calls hc.b, mj.a and m00.b.
     */
    override fun m() {
        (p().value as z21).e(b)
        (U().value as hc).b()
        (H().value as mj).a()
        (K().value as m00).b()
    }

    override fun n(): Lazy<*> {
        return S
    }

    override fun o(): Lazy<*> {
        return B
    }

    override fun p(): Lazy<*> {
        return R
    }

    override fun q(): xk2 {
        return t.value
    }

    override fun r(): o41 {
        return p.value
    }

    override fun s(): lh0 {
        return M.value
    }

    override fun t(): Lazy<*> {
        return I
    }

    override fun u(): Lazy<*> {
        return U
    }

    override fun v(): Lazy<*> {
        return d
    }
}
