/*
 * Declares AdSdkCore as a subclass of m60 that adds no members.
 */
package common;

import com.chartboost.heliumsdk.impl.m60;

public class AdSdkCore extends m60 {
	
}
