/*
 * Holds int ids as static fields and has no methods. The 139 letter-named fields, idA through
 * idSmallZ1, are blank finals that the static block at the end fills with literals. The 17 named
 * fields further down take their values from R.id fields in their own initializers. Java runs
 * those initializers in textual order, so the named fields are set before the static block runs,
 * though neither group reads the other.
 */
package com.mc.cpyr.lib_common;

/**
 * Callers only read these fields; nothing here changes them after class initialization, and final
 * forbids reassignment anywhere else.
 */
public final class IdResources {
	/**
	 * These fields are assigned in the static block rather than at their declarations, so they are
	 * not compile-time constants. Other classes read them when this class initializes instead of
	 * inlining the numbers, and they cannot serve as switch case labels or annotation values. Each
	 * must be assigned exactly once in the static block or compilation fails.
	 */
	public static final int idA;
	public static final int idA0;
	public static final int idA1;
	public static final int idB;
	public static final int idB0;
	public static final int idB1;
	public static final int idC;
	public static final int idC0;
	public static final int idC1;
	public static final int idD;
	public static final int idD0;
	public static final int idD1;
	public static final int idE;
	public static final int idE0;
	public static final int idE1;
	public static final int idF;
	public static final int idF0;
	public static final int idF1;
	public static final int idG;
	public static final int idG0;
	public static final int idG1;
	public static final int idH;
	public static final int idH0;
	public static final int idH1;
	public static final int idI;
	public static final int idI0;
	public static final int idI1;
	public static final int idJ;
	public static final int idJ0;
	public static final int idK;
	public static final int idK0;
	public static final int idL;
	public static final int idL0;
	public static final int idM;
	public static final int idM0;
	public static final int idN;
	public static final int idN0;
	public static final int idO;
	public static final int idO0;
	public static final int idP;
	public static final int idP0;
	public static final int idQ;
	public static final int idQ0;
	public static final int idR;
	public static final int idR0;
	public static final int idS;
	public static final int idS0;
	public static final int idT;
	public static final int idT0;
	public static final int idU;
	public static final int idU0;
	public static final int idV;
	public static final int idV0;
	public static final int idW;
	public static final int idW0;
	public static final int idX;
	public static final int idX0;
	public static final int idY;
	public static final int idY0;
	public static final int idZ;
	public static final int idZ0;
	/**
	 * Each lowercase letter from A to Z has a base, a 0 and a 1 field, 78 in all.
	 */
	public static final int idSmallA;
	public static final int idSmallA0;
	public static final int idSmallA1;
	public static final int idSmallB;
	public static final int idSmallB0;
	public static final int idSmallB1;
	public static final int idSmallC;
	public static final int idSmallC0;
	public static final int idSmallC1;
	public static final int idSmallD;
	public static final int idSmallD0;
	public static final int idSmallD1;
	public static final int idSmallE;
	public static final int idSmallE0;
	public static final int idSmallE1;
	public static final int idSmallF;
	public static final int idSmallF0;
	public static final int idSmallF1;
	public static final int idSmallG;
	public static final int idSmallG0;
	public static final int idSmallG1;
	public static final int idSmallH;
	public static final int idSmallH0;
	public static final int idSmallH1;
	public static final int idSmallI;
	public static final int idSmallI0;
	public static final int idSmallI1;
	public static final int idSmallJ;
	public static final int idSmallJ0;
	public static final int idSmallJ1;
	public static final int idSmallK;
	public static final int idSmallK0;
	public static final int idSmallK1;
	public static final int idSmallL;
	public static final int idSmallL0;
	public static final int idSmallL1;
	public static final int idSmallM;
	public static final int idSmallM0;
	public static final int idSmallM1;
	public static final int idSmallN;
	public static final int idSmallN0;
	public static final int idSmallN1;
	public static final int idSmallO;
	public static final int idSmallO0;
	public static final int idSmallO1;
	public static final int idSmallP;
	public static final int idSmallP0;
	public static final int idSmallP1;
	public static final int idSmallQ;
	public static final int idSmallQ0;
	public static final int idSmallQ1;
	public static final int idSmallR;
	public static final int idSmallR0;
	public static final int idSmallR1;
	public static final int idSmallS;
	public static final int idSmallS0;
	public static final int idSmallS1;
	public static final int idSmallT;
	public static final int idSmallT0;
	public static final int idSmallT1;
	public static final int idSmallU;
	public static final int idSmallU0;
	public static final int idSmallU1;
	public static final int idSmallV;
	public static final int idSmallV0;
	public static final int idSmallV1;
	public static final int idSmallW;
	public static final int idSmallW0;
	public static final int idSmallW1;
	public static final int idSmallX;
	public static final int idSmallX0;
	public static final int idSmallX1;
	public static final int idSmallY;
	public static final int idSmallY0;
	public static final int idSmallY1;
	public static final int idSmallZ;
	public static final int idSmallZ0;
	public static final int idSmallZ1;

	/**
	 * Ids the bindings and widgets read by name; each is the aapt id R.id.<same name in snake case>.
	 */
	public static final int buttonIcon = R.id.button_icon;
	/**
	 * Whether these are compile-time constants depends on the fields they copy, since a static
	 * final with an initializer is a constant only when that initializer is a constant expression.
	 */
	public static final int buttonAction = R.id.button_action;
	public static final int buttonLabel = R.id.button_label;
	public static final int rootLayout = R.id.root_layout;
	public static final int titleText = R.id.title_text;
	public static final int iconView = R.id.icon_view;
	public static final int valueText = R.id.value_text;
	public static final int goldText = R.id.gold_text;
	public static final int actionButton = R.id.action_button;
	public static final int goldView = R.id.gold_view;
	public static final int subtitleText = R.id.subtitle_text;
	public static final int iconBackup = R.id.icon_backup;
	public static final int rootFrame = R.id.root_frame;
	public static final int viewMoneyTv = R.id.view_money_tv;
	public static final int viewMoneyBg = R.id.view_money_bg;
	public static final int viewMoneyCountDownGroup = R.id.view_money_count_down_group;
	public static final int viewMoneyCountDownTv = R.id.view_money_count_down_tv;

	static {
		// The literals fall in six non-overlapping runs that each rise in declaration order:
		// idSmallA to idSmallZ, idA to idZ, idSmallA0 to idSmallZ0, idA0 to idZ0, idSmallA1 to
		// idSmallZ1, then idA1 to idI1. For example, idSmallZ is 2131361950 and idA is 2131361952,
		// and idZ is 2131362171 and idSmallA0 is 2131362172, so no two fields share a value.
		idA = 2131361952;
		idA0 = 2131362318;
		idA1 = 2131363143;
		idB = 2131361953;
		idB0 = 2131362328;
		idB1 = 2131363144;
		idC = 2131361977;
		idC0 = 2131362329;
		idC1 = 2131363149;
		idD = 2131361981;
		idD0 = 2131362330;
		idD1 = 2131363150;
		idE = 2131362070;
		idE0 = 2131362342;
		idE1 = 2131363151;
		idF = 2131362150;
		idF0 = 2131362343;
		idF1 = 2131363152;
		idG = 2131362151;
		idG0 = 2131362344;
		idG1 = 2131363153;
		idH = 2131362152;
		idH0 = 2131362346;
		idH1 = 2131363154;
		idI = 2131362153;
		idI0 = 2131362347;
		idI1 = 2131363155;
		idJ = 2131362154;
		idJ0 = 2131362348;
		idK = 2131362155;
		idK0 = 2131362526;
		idL = 2131362156;
		idL0 = 2131362537;
		idM = 2131362157;
		idM0 = 2131362549;
		idN = 2131362158;
		idN0 = 2131362550;
		idO = 2131362159;
		idO0 = 2131362551;
		// The runs have gaps, as between idO at 2131362159 and idP at 2131362161, so a field's
		// value cannot be found by adding an offset to a neighbour's.
		idP = 2131362161;
		idP0 = 2131362552;
		idQ = 2131362162;
		idQ0 = 2131362553;
		idR = 2131362163;
		idR0 = 2131362554;
		idS = 2131362164;
		idS0 = 2131362555;
		idT = 2131362165;
		idT0 = 2131362556;
		idU = 2131362166;
		idU0 = 2131362558;
		idV = 2131362167;
		idV0 = 2131362601;
		idW = 2131362168;
		idW0 = 2131362602;
		idX = 2131362169;
		idX0 = 2131362651;
		idY = 2131362170;
		idY0 = 2131362652;
		idZ = 2131362171;
		idZ0 = 2131362686;
		idSmallA = 2131361793;
		idSmallA0 = 2131362172;
		idSmallA1 = 2131362687;
		idSmallB = 2131361794;
		idSmallB0 = 2131362173;
		idSmallB1 = 2131362688;
		idSmallC = 2131361795;
		idSmallC0 = 2131362174;
		idSmallC1 = 2131362689;
		idSmallD = 2131361796;
		idSmallD0 = 2131362175;
		idSmallD1 = 2131362691;
		idSmallE = 2131361797;
		idSmallE0 = 2131362176;
		idSmallE1 = 2131362764;
		idSmallF = 2131361798;
		idSmallF0 = 2131362177;
		idSmallF1 = 2131362767;
		idSmallG = 2131361799;
		idSmallG0 = 2131362178;
		idSmallG1 = 2131362768;
		idSmallH = 2131361800;
		idSmallH0 = 2131362179;
		idSmallH1 = 2131362769;
		idSmallI = 2131361801;
		idSmallI0 = 2131362180;
		idSmallI1 = 2131362770;
		idSmallJ = 2131361802;
		idSmallJ0 = 2131362181;
		idSmallJ1 = 2131362771;
		idSmallK = 2131361803;
		idSmallK0 = 2131362182;
		idSmallK1 = 2131362773;
		// The lowercase base run jumps here, from idSmallK at 2131361803 to idSmallL at
		// 2131361895.
		idSmallL = 2131361895;
		idSmallL0 = 2131362183;
		idSmallL1 = 2131362774;
		idSmallM = 2131361898;
		idSmallM0 = 2131362184;
		idSmallM1 = 2131362805;
		idSmallN = 2131361903;
		idSmallN0 = 2131362185;
		idSmallN1 = 2131362806;
		idSmallO = 2131361907;
		idSmallO0 = 2131362186;
		idSmallO1 = 2131362807;
		idSmallP = 2131361939;
		idSmallP0 = 2131362187;
		idSmallP1 = 2131362808;
		idSmallQ = 2131361940;
		idSmallQ0 = 2131362188;
		idSmallQ1 = 2131362918;
		idSmallR = 2131361941;
		idSmallR0 = 2131362189;
		idSmallR1 = 2131362919;
		idSmallS = 2131361942;
		idSmallS0 = 2131362190;
		idSmallS1 = 2131362920;
		idSmallT = 2131361943;
		idSmallT0 = 2131362191;
		idSmallT1 = 2131362921;
		idSmallU = 2131361944;
		idSmallU0 = 2131362312;
		idSmallU1 = 2131362936;
		idSmallV = 2131361945;
		idSmallV0 = 2131362313;
		idSmallV1 = 2131363009;
		idSmallW = 2131361947;
		idSmallW0 = 2131362314;
		idSmallW1 = 2131363080;
		idSmallX = 2131361948;
		idSmallX0 = 2131362315;
		idSmallX1 = 2131363082;
		idSmallY = 2131361949;
		idSmallY0 = 2131362316;
		idSmallY1 = 2131363083;
		idSmallZ = 2131361950;
		idSmallZ0 = 2131362317;
		// idSmallZ1 ends the lowercase 1 run at 2131363085, below idA1 at 2131363143, so a new
		// literal placed between runs must avoid every range above to keep values distinct.
		idSmallZ1 = 2131363085;
	}
}
