/*
 * Holds four int arrays of fixed ids next to index constants. idsE has eight entries, matching
 * indexF through indexM, which run from 0 to 7. idsA, idsC and idsN each have one entry, read at
 * index 0.
 */
package com.mc.cpyr.lib_common;

public final class AttrResources {
	public static final int[] idsA;
	public static final int indexB = 0;
	public static final int[] idsC;
	public static final int indexD = 0;
	public static final int[] idsE;
	public static final int indexF = 0;
	public static final int indexG = 1;
	public static final int indexH = 2;
	public static final int indexI = 3;
	public static final int indexJ = 4;
	public static final int indexK = 5;
	public static final int indexL = 6;
	public static final int indexM = 7;
	public static final int[] idsN;
	public static final int indexO = 0;

	static {
		// attrs is reused for each array, but each new int[] makes a fresh array, so reassigning
		// attrs leaves arrays already stored unchanged.
		int[] attrs = new int[1];
		attrs[0] = 2130969286;
		idsA = attrs;
		attrs = new int[1];
		attrs[0] = 2130968848;
		idsC = attrs;
		attrs = new int [8];
		attrs[0] = 2130969301;
		attrs[1] = 2130969302;
		attrs[2] = 2130969303;
		attrs[3] = 2130969304;
		attrs[4] = 2130969305;
		attrs[5] = 2130969306;
		attrs[6] = 2130969307;
		attrs[7] = 2130969308;
		idsE = attrs;
		attrs = new int[1];
		attrs[0] = 2130969655;
		idsN = attrs;
	}
}
