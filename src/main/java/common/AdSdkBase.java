/*
 * Declares AdSdkBase as a subclass of m52 that adds no members.
 */
package common;

import com.chartboost.heliumsdk.impl.m52;

public class AdSdkBase extends m52 {
	
}
