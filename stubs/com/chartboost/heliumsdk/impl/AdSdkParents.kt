/*
 * Stand-ins for three ad-SDK parent classes (not served under these names) that common's
 * AdSdkBase, AdSdkCore and AdSdkService extend. Nothing calls a member of them.
 */
package com.chartboost.heliumsdk.impl

open class m52

open class m60

open class l62
