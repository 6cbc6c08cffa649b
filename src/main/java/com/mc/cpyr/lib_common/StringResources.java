/*
 * Holds string ids: stringA to stringD are literal compile-time constants that callers inline,
 * while the other three copy R.string fields.
 */
package com.mc.cpyr.lib_common;

public final class StringResources {
	public static final int stringA = 2131886115;
	public static final int stringB = 2131886193;
	public static final int stringC = 2131886198;
	public static final int stringD = 2131886255;
	public static final int app_name = R.string.app_name;
	public static final int get_award_err = R.string.get_award_err;
	public static final int network_cnn_err = R.string.network_cnn_err;
}
