/*
 * Declares AdSdkService as a subclass of l62 that adds no members.
 */
package common;

import com.chartboost.heliumsdk.impl.l62;

public class AdSdkService extends l62 {
	
}
