/*
 * Holds a flat table of named int constants and a set of int arrays, with no methods, so callers
 * read values straight from the static fields. The scalar constants all lie between 0 and 61, and
 * many names share one value, so a value alone does not tell which name it came from. Each array
 * holds distinct positive values in strictly ascending order, and several arrays repeat single
 * values or whole runs found in others. Scalars are compile-time constants copied into the classes
 * that read them, while the arrays are built when this class is initialized.
 */
package app.resources.ids;

/**
 * The class is final and has only static members, so it cannot be subclassed and is used only
 * through its fields; nothing here writes to a field after initialization.
 */
public final class ResourceIds {
    /**
     * Each scalar is a static final int set from a literal, so javac inlines its value at every
     * use in other classes, and a number changed here reaches those classes only after they are
     * recompiled. The value 5 is also held by idM, idZ, idB4, idK5, idLowG and idLowS, among
     * others, so a switch that lists both idA and idM as case labels fails to compile with a
     * duplicate label.
     */
    public static final int idA = 5;
    public static final int idA0 = 17;
    public static final int idA2 = 7;
    public static final int idA3 = 1;
    public static final int idA4 = 4;
    /**
     * idA5 through idD5 hold 21 to 24. The names ending in 5 then restart at 0 with idF5 and climb
     * by one to idP5 = 10, after which idQ5 is 12 and idR5 is 14, so 11 and 13 do not occur in
     * that run.
     */
    public static final int idA5 = 21;
    /**
     * Names ending in 6 climb by one from idA6 = 31 to idU6 = 51, then idV6 jumps to 54, so 52 and
     * 53 are unassigned; idW6 to idZ6 go on to 58.
     */
    public static final int idA6 = 31;
    public static final int idB = 6;
    public static final int idB0 = 18;
    public static final int idB1 = 1;
    public static final int idB2 = 8;
    public static final int idB4 = 5;
    public static final int idB5 = 22;
    public static final int idB6 = 32;
    public static final int idC = 7;
    public static final int idC0 = 19;
    public static final int idC1 = 2;
    public static final int idC2 = 9;
    /**
     * Names ending in 3 restart at 0 at idC3, idF3 and idJ3, and from idJ3 they count up by one to
     * idZ3 = 16 without a gap.
     */
    public static final int idC3 = 0;
    public static final int idC4 = 6;
    public static final int idC5 = 23;
    public static final int idC6 = 33;
    public static final int idD = 8;
    public static final int idD0 = 20;
    public static final int idD1 = 3;
    public static final int idD2 = 10;
    public static final int idD3 = 1;
    public static final int idD4 = 7;
    public static final int idD5 = 24;
    public static final int idD6 = 34;
    public static final int idE = 9;
    public static final int idE0 = 21;
    public static final int idE1 = 4;
    public static final int idE2 = 11;
    public static final int idE4 = 8;
    public static final int idE6 = 35;
    public static final int idF = 10;
    public static final int idF0 = 22;
    public static final int idF2 = 12;
    public static final int idF3 = 0;
    public static final int idF4 = 9;
    public static final int idF5 = 0;
    public static final int idF6 = 36;
    public static final int idG0 = 23;
    public static final int idG1 = 0;
    public static final int idG2 = 13;
    public static final int idG3 = 1;
    public static final int idG4 = 10;
    public static final int idG5 = 1;
    public static final int idG6 = 37;
    public static final int idH = 0;
    public static final int idH0 = 24;
    public static final int idH1 = 1;
    public static final int idH2 = 14;
    public static final int idH3 = 2;
    public static final int idH4 = 11;
    public static final int idH5 = 2;
    public static final int idH6 = 38;
    public static final int idI = 1;
    public static final int idI0 = 25;
    public static final int idI2 = 15;
    public static final int idI4 = 12;
    public static final int idI5 = 3;
    public static final int idI6 = 39;
    public static final int idJ = 2;
    public static final int idJ0 = 26;
    public static final int idJ1 = 0;
    public static final int idJ2 = 16;
    public static final int idJ3 = 0;
    public static final int idJ4 = 13;
    public static final int idJ5 = 4;
    public static final int idJ6 = 40;
    public static final int idK = 3;
    public static final int idK0 = 27;
    public static final int idK1 = 1;
    /**
     * idJ2 is 16 and idK2 is 19, so 17 and 18 are skipped in the names ending in 2, which climb
     * from idA2 = 7; idN2 starts that run again at 0.
     */
    public static final int idK2 = 19;
    public static final int idK3 = 1;
    public static final int idK4 = 14;
    public static final int idK5 = 5;
    public static final int idK6 = 41;
    public static final int idL = 4;
    public static final int idL0 = 28;
    public static final int idL1 = 2;
    public static final int idL2 = 20;
    public static final int idL3 = 2;
    public static final int idL4 = 15;
    public static final int idL5 = 6;
    public static final int idL6 = 42;
    public static final int idM = 5;
    public static final int idM0 = 29;
    public static final int idM1 = 3;
    public static final int idM3 = 3;
    public static final int idM4 = 16;
    public static final int idM5 = 7;
    public static final int idM6 = 43;
    public static final int idN = 6;
    public static final int idN0 = 30;
    public static final int idN1 = 4;
    public static final int idN2 = 0;
    public static final int idN3 = 4;
    public static final int idN4 = 17;
    public static final int idN5 = 8;
    public static final int idN6 = 44;
    public static final int idO = 7;
    public static final int idO0 = 31;
    public static final int idO1 = 5;
    public static final int idO2 = 1;
    public static final int idO3 = 5;
    public static final int idO4 = 18;
    public static final int idO5 = 9;
    public static final int idO6 = 45;
    public static final int idP = 8;
    public static final int idP0 = 32;
    public static final int idP1 = 6;
    public static final int idP2 = 2;
    public static final int idP3 = 6;
    public static final int idP5 = 10;
    public static final int idP6 = 46;
    public static final int idQ = 9;
    public static final int idQ0 = 33;
    public static final int idQ1 = 7;
    public static final int idQ3 = 7;
    /**
     * Names ending in 4 rise by one from idA4 = 4 to idO4 = 18. idQ4 restarts the count at 0, idQ4
     * to idX4 then hold 0 to 7, and idZ4 is 0 again.
     */
    public static final int idQ4 = 0;
    public static final int idQ5 = 12;
    public static final int idQ6 = 47;
    public static final int idR = 10;
    public static final int idR0 = 34;
    public static final int idR1 = 8;
    public static final int idR2 = 1;
    public static final int idR3 = 8;
    public static final int idR4 = 1;
    public static final int idR5 = 14;
    public static final int idR6 = 48;
    public static final int idS = 11;
    public static final int idS0 = 35;
    public static final int idS1 = 9;
    public static final int idS2 = 2;
    public static final int idS3 = 9;
    public static final int idS4 = 2;
    public static final int idS6 = 49;
    public static final int idT0 = 36;
    public static final int idT1 = 10;
    public static final int idT2 = 3;
    public static final int idT3 = 10;
    public static final int idT4 = 3;
    public static final int idT5 = 0;
    public static final int idT6 = 50;
    public static final int idU = 0;
    /**
     * idT0 holds 36 and idU0 holds 38, so 37 does not occur among the names ending in 0, which
     * climb by one from idA0 = 17; idY0 restarts that run at 0.
     */
    public static final int idU0 = 38;
    public static final int idU1 = 11;
    public static final int idU2 = 4;
    public static final int idU3 = 11;
    public static final int idU4 = 4;
    public static final int idU6 = 51;
    public static final int idV = 1;
    public static final int idV0 = 39;
    public static final int idV1 = 12;
    public static final int idV2 = 5;
    public static final int idV3 = 12;
    public static final int idV4 = 5;
    public static final int idV5 = 0;
    public static final int idV6 = 54;
    public static final int idW = 2;
    public static final int idW0 = 40;
    /**
     * idV1 is 12 and idW1 is 15, so 13 and 14 are skipped in the names ending in 1; idX1 continues
     * at 16 and idZ1 drops back to 0.
     */
    public static final int idW1 = 15;
    public static final int idW2 = 6;
    public static final int idW3 = 13;
    public static final int idW4 = 6;
    public static final int idW5 = 1;
    public static final int idW6 = 55;
    public static final int idX = 3;
    public static final int idX1 = 16;
    public static final int idX2 = 7;
    public static final int idX3 = 14;
    public static final int idX4 = 7;
    public static final int idX5 = 2;
    public static final int idX6 = 56;
    public static final int idY = 4;
    public static final int idY0 = 0;
    public static final int idY2 = 8;
    public static final int idY3 = 15;
    public static final int idY5 = 3;
    public static final int idY6 = 57;
    public static final int idZ = 5;
    public static final int idZ0 = 1;
    public static final int idZ1 = 0;
    public static final int idZ3 = 16;
    public static final int idZ4 = 0;
    public static final int idZ5 = 4;
    public static final int idZ6 = 58;
    /**
     * idLowA0 = 6 equals idB and idN, another case of one number held by several names.
     */
    public static final int idLowA0 = 6;
    public static final int idLowA1 = 2;
    public static final int idLowA3 = 0;
    public static final int idLowA4 = 17;
    public static final int idLowA6 = 5;
    /**
     * idLowA7 to idLowC7 hold 59, 60 and 61, the largest scalar values here.
     */
    public static final int idLowA7 = 59;
    public static final int idLowB = 0;
    public static final int idLowB0 = 7;
    public static final int idLowB1 = 3;
    public static final int idLowB2 = 0;
    public static final int idLowB3 = 1;
    public static final int idLowB4 = 18;
    public static final int idLowB5 = 0;
    public static final int idLowB6 = 6;
    public static final int idLowB7 = 60;
    public static final int idLowC = 1;
    public static final int idLowC0 = 8;
    public static final int idLowC1 = 4;
    public static final int idLowC2 = 1;
    public static final int idLowC3 = 2;
    public static final int idLowC4 = 19;
    public static final int idLowC5 = 1;
    public static final int idLowC6 = 7;
    public static final int idLowC7 = 61;
    public static final int idLowD = 2;
    public static final int idLowD0 = 9;
    public static final int idLowD1 = 5;
    public static final int idLowD3 = 3;
    public static final int idLowD4 = 20;
    public static final int idLowD5 = 2;
    public static final int idLowD6 = 8;
    public static final int idLowE = 3;
    public static final int idLowE0 = 10;
    public static final int idLowE1 = 6;
    public static final int idLowE2 = 0;
    public static final int idLowE3 = 4;
    public static final int idLowE6 = 9;
    /**
     * After idLowC7 = 61, idLowE7 restarts the names ending in 7 at 0, and idLowI7 restarts them
     * once more, so the largest value does not sit at the alphabetic end of that run.
     */
    public static final int idLowE7 = 0;
    public static final int idLowF = 4;
    public static final int idLowF0 = 11;
    public static final int idLowF2 = 1;
    public static final int idLowF3 = 5;
    public static final int idLowF4 = 0;
    public static final int idLowF5 = 0;
    public static final int idLowF6 = 10;
    public static final int idLowF7 = 1;
    public static final int idLowG = 5;
    public static final int idLowG1 = 0;
    public static final int idLowG2 = 2;
    public static final int idLowG3 = 6;
    public static final int idLowG5 = 1;
    public static final int idLowG6 = 11;
    public static final int idLowG7 = 2;
    public static final int idLowH = 6;
    public static final int idLowH0 = 3;
    public static final int idLowH1 = 1;
    public static final int idLowH3 = 7;
    public static final int idLowH4 = 0;
    public static final int idLowH5 = 2;
    public static final int idLowH6 = 12;
    public static final int idLowI = 7;
    public static final int idLowI1 = 2;
    public static final int idLowI2 = 0;
    public static final int idLowI3 = 8;
    public static final int idLowI5 = 3;
    public static final int idLowI6 = 13;
    public static final int idLowI7 = 0;
    public static final int idLowJ0 = 0;
    public static final int idLowJ1 = 3;
    public static final int idLowJ2 = 1;
    public static final int idLowJ3 = 9;
    public static final int idLowJ4 = 0;
    public static final int idLowJ5 = 4;
    public static final int idLowJ6 = 14;
    public static final int idLowJ7 = 1;
    public static final int idLowK = 0;
    public static final int idLowK0 = 1;
    public static final int idLowK1 = 4;
    public static final int idLowK2 = 2;
    public static final int idLowK4 = 1;
    public static final int idLowK5 = 5;
    public static final int idLowK6 = 15;
    public static final int idLowK7 = 2;
    public static final int idLowL = 1;
    public static final int idLowL0 = 2;
    public static final int idLowL1 = 5;
    public static final int idLowL3 = 0;
    public static final int idLowL4 = 2;
    public static final int idLowL5 = 6;
    public static final int idLowL6 = 16;
    public static final int idLowL7 = 3;
    public static final int idLowM0 = 3;
    public static final int idLowM1 = 6;
    public static final int idLowM2 = 0;
    public static final int idLowM3 = 1;
    public static final int idLowM4 = 3;
    public static final int idLowM5 = 7;
    public static final int idLowM6 = 17;
    public static final int idLowM7 = 4;
    public static final int idLowN = 0;
    public static final int idLowN0 = 4;
    public static final int idLowN1 = 7;
    public static final int idLowN2 = 1;
    public static final int idLowN3 = 2;
    public static final int idLowN4 = 4;
    public static final int idLowN5 = 8;
    public static final int idLowN6 = 18;
    public static final int idLowN7 = 5;
    public static final int idLowO = 1;
    public static final int idLowO0 = 5;
    public static final int idLowO1 = 8;
    public static final int idLowO2 = 2;
    public static final int idLowO3 = 3;
    public static final int idLowO4 = 5;
    public static final int idLowO5 = 9;
    public static final int idLowO6 = 19;
    public static final int idLowO7 = 6;
    public static final int idLowP = 2;
    public static final int idLowP0 = 6;
    public static final int idLowP1 = 9;
    public static final int idLowP2 = 3;
    public static final int idLowP3 = 4;
    public static final int idLowP4 = 6;
    public static final int idLowP5 = 10;
    public static final int idLowP6 = 20;
    public static final int idLowQ = 3;
    public static final int idLowQ0 = 7;
    public static final int idLowQ1 = 10;
    public static final int idLowQ3 = 8;
    public static final int idLowQ4 = 7;
    public static final int idLowQ5 = 11;
    public static final int idLowQ6 = 21;
    public static final int idLowR = 4;
    public static final int idLowR0 = 8;
    public static final int idLowR1 = 11;
    public static final int idLowR2 = 0;
    public static final int idLowR3 = 9;
    public static final int idLowR4 = 8;
    public static final int idLowR5 = 12;
    public static final int idLowR6 = 22;
    public static final int idLowS = 5;
    public static final int idLowS0 = 9;
    public static final int idLowS1 = 12;
    public static final int idLowS4 = 9;
    public static final int idLowS5 = 13;
    public static final int idLowS6 = 23;
    public static final int idLowT = 6;
    public static final int idLowT0 = 10;
    public static final int idLowT1 = 13;
    public static final int idLowT2 = 0;
    public static final int idLowT3 = 0;
    public static final int idLowT5 = 14;
    public static final int idLowT6 = 24;
    public static final int idLowU0 = 11;
    public static final int idLowU1 = 14;
    public static final int idLowU2 = 1;
    public static final int idLowU3 = 1;
    public static final int idLowU4 = 2;
    public static final int idLowU5 = 15;
    public static final int idLowU6 = 25;
    public static final int idLowV = 0;
    public static final int idLowV0 = 12;
    public static final int idLowV1 = 15;
    public static final int idLowV2 = 2;
    public static final int idLowV4 = 3;
    public static final int idLowV5 = 16;
    public static final int idLowV6 = 26;
    public static final int idLowW = 1;
    public static final int idLowW0 = 13;
    public static final int idLowW1 = 16;
    public static final int idLowW2 = 3;
    public static final int idLowW3 = 0;
    public static final int idLowW5 = 17;
    public static final int idLowW6 = 27;
    public static final int idLowX = 2;
    public static final int idLowX0 = 14;
    public static final int idLowX2 = 4;
    public static final int idLowX3 = 1;
    public static final int idLowX4 = 0;
    public static final int idLowX5 = 18;
    public static final int idLowX6 = 28;
    public static final int idLowY = 3;
    public static final int idLowY0 = 15;
    public static final int idLowY1 = 0;
    public static final int idLowY2 = 5;
    public static final int idLowY4 = 2;
    public static final int idLowY5 = 19;
    public static final int idLowY6 = 29;
    public static final int idLowZ = 4;
    public static final int idLowZ0 = 16;
    public static final int idLowZ1 = 1;
    public static final int idLowZ2 = 6;
    public static final int idLowZ3 = 0;
    public static final int idLowZ4 = 3;
    public static final int idLowZ5 = 20;
    /**
     * Last scalar. In the idLow series, the names ending in 6 count up by one from idLowA6 = 5 to
     * this 30 without a gap.
     */
    public static final int idLowZ6 = 30;

    /**
     * Attribute resource id arrays.
     */

    public static final int[] attrSetA = new int[]{
        16842964,
        16843919,
        16844096,
        2130968925,
        2130968956,
        2130969173,
        2130969174,
        2130969504};

    /**
     * Like every array here, the field is final but its elements are not: code can assign
     * attrSetJ[0], and since all readers share this one instance, all of them see the change.
     * Reading any array triggers class initialization, which allocates every array at once, while
     * reading a scalar constant does not. The two elements ascend, so a call such as
     * Arrays.binarySearch(attrSetJ, 2130969171) returns 1.
     */
    public static final int[] attrSetJ = new int[]{
        2130969170,
        2130969171};

    /**
     * Seven strictly ascending elements, so valid indexes are 0 to 6.
     */
    public static final int[] attrSetM = new int[]{
        2130968653,
        2130968663,
        2130968665,
        2130969044,
        2130969258,
        2130969315,
        2130969666};

    /**
     * Eleven elements. The last three, 2130969331, 2130969333 and 2130969334, also make up
     * attrSetH2, but the two are separate arrays and those values sit at indexes 8 to 10 here and
     * 0 to 2 there.
     */
    public static final int[] attrSetU = new int[]{
        2130968661,
        2130968925,
        2130968966,
        2130968967,
        2130968968,
        2130968969,
        2130968970,
        2130969035,
        2130969331,
        2130969333,
        2130969334};

    /**
     * Twelve elements. 2130968925 sits at index 1 here but at index 3 in attrSetA, so an index
     * means something only together with the array it came from.
     */
    public static final int[] attrSetG = new int[]{
        2130968661,
        2130968925,
        2130969065,
        2130969068,
        2130969070,
        2130969071,
        2130969074,
        2130969086,
        2130969087,
        2130969088,
        2130969096,
        2130969271};

    /**
     * Thirteen elements. The one smaller value, 16843840, comes first and the larger ones follow;
     * no element is negative, so this order also holds under signed int comparison.
     */
    public static final int[] attrSetT = new int[]{
        16843840,
        2130968661,
        2130968674,
        2130968675,
        2130968676,
        2130968677,
        2130968678,
        2130968680,
        2130968681,
        2130968682,
        2130969021,
        2130969437,
        2130969440};

    /**
     * Thirteen elements. The first two, 16843071 and 16843072, appear again in attrSetH7 at
     * indexes 3 and 4.
     */
    public static final int[] attrSetG0 = new int[]{
        16843071,
        16843072,
        2130968729,
        2130968730,
        2130968731,
        2130968733,
        2130968734,
        2130968735,
        2130968827,
        2130968828,
        2130968829,
        2130968830,
        2130968831};

    /**
     * Forty-one elements, indexes 0 to 40. The six smaller values take indexes 0 to 5, and the
     * larger ones start at index 6 with 2130968742.
     */
    public static final int[] attrSetI0 = new int[]{
        16842804,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968742,
        2130968743,
        2130968744,
        2130968745,
        2130968747,
        2130968748,
        2130968749,
        2130968751,
        2130968752,
        2130968753,
        2130968754,
        2130968755,
        2130968756,
        2130968757,
        2130968762,
        2130968763,
        2130968764,
        2130968766,
        2130968779,
        2130968780,
        2130968781,
        2130968782,
        2130968783,
        2130968784,
        2130968785,
        2130968943,
        2130969033,
        2130969047,
        2130969052,
        2130969401,
        2130969437,
        2130969440,
        2130969450,
        2130969590,
        2130969596};

    /**
     * Seven elements. 2130969435 and 2130969469 also appear in attrSetM2, at indexes 4 and 6 here
     * and 1 and 2 there.
     */
    public static final int[] attrSetX0 = new int[]{
        2130968741,
        2130968758,
        2130968759,
        2130968760,
        2130969435,
        2130969467,
        2130969469};

    /**
     * Seventeen elements. The seven consecutive numbers 2130968957 to 2130968963 fill indexes 3 to
     * 9.
     */
    public static final int[] attrSetF1 = new int[]{
        2130968789,
        2130968790,
        2130968832,
        2130968957,
        2130968958,
        2130968959,
        2130968960,
        2130968961,
        2130968962,
        2130968963,
        2130969262,
        2130969410,
        2130969412,
        2130969505,
        2130969615,
        2130969616,
        2130969626};

    /**
     * Two consecutive values at indexes 0 and 1.
     */
    public static final int[] attrSetX1 = new int[]{
        2130969106,
        2130969107};

    /**
     * Five elements. 2130968925 is at index 0 here, the lowest position it takes in any array.
     */
    public static final int[] attrSetA1 = new int[]{
        2130968925,
        2130968964,
        2130969033,
        2130969450,
        2130969464};

    /**
     * Two consecutive values. attrSetY1 holds only the first of them, as its own separate array.
     */
    public static final int[] attrSetF1b = new int[]{
        2130968672,
        2130968673};

    /**
     * Seventeen elements, with 2130968925 at index 4 and a single smaller value at index 0.
     */
    public static final int[] attrSetI1 = new int[]{
        16842766,
        2130968661,
        2130968662,
        2130968687,
        2130968925,
        2130968943,
        2130968971,
        2130968972,
        2130969033,
        2130969045,
        2130969260,
        2130969379,
        2130969401,
        2130969437,
        2130969440,
        2130969450,
        2130969658};

    /**
     * One element, so 0 is the only valid index. Arrays.binarySearch on it returns 0 for
     * 2130968672, -1 for any smaller key and -2 for any larger key, such as 2130968673.
     */
    public static final int[] attrSetY1 = new int[]{
        2130968672};

    /**
     * Two ascending elements that are not consecutive numbers.
     */
    public static final int[] attrSetA2 = new int[]{
        2130969082,
        2130969177};

    /**
     * Three elements: two smaller values first, then one larger one at index 2.
     */
    public static final int[] attrSetD2 = new int[]{
        16843017,
        16843264,
        2130969017};

    /**
     * The same three values that close attrSetU, held in a distinct array.
     */
    public static final int[] attrSetH2 = new int[]{
        2130969331,
        2130969333,
        2130969334};

    /**
     * Four consecutive values, 2130968654 to 2130968657, at indexes 0 to 3.
     */
    public static final int[] attrSetL2 = new int[]{
        2130968654,
        2130968655,
        2130968656,
        2130968657};

    /**
     * One element, the only array here that holds a single smaller value.
     */
    public static final int[] attrSetQ2 = new int[]{
        16843296};

    /**
     * Twenty-one elements. The last four, 2130969437, 2130969440, 2130969506 and 2130969507, equal
     * all of attrSetT4, and 2130968925 sits at index 9.
     */
    public static final int[] attrSetS2 = new int[]{
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968661,
        2130968662,
        2130968842,
        2130968925,
        2130969046,
        2130969048,
        2130969049,
        2130969050,
        2130969053,
        2130969054,
        2130969401,
        2130969437,
        2130969440,
        2130969506,
        2130969507};

    /**
     * Three elements, two of them shared with attrSetX0.
     */
    public static final int[] attrSetM2 = new int[]{
        2130968740,
        2130969435,
        2130969469};

    /**
     * Nine elements: 16843277 first, then the runs 2130968871 to 2130968874 and 2130969704 to
     * 2130969706 around 2130969387.
     */
    public static final int[] attrSetQ2b = new int[]{
        16843277,
        2130968871,
        2130968872,
        2130968873,
        2130968874,
        2130969387,
        2130969704,
        2130969705,
        2130969706};

    /**
     * Ten elements. The first four, 16843191 to 16843194, are also at indexes 1 to 4 of attrSetS2.
     */
    public static final int[] attrSetZ2 = new int[]{
        16843191,
        16843192,
        16843193,
        16843194,
        2130969066,
        2130969075,
        2130969076,
        2130969083,
        2130969084,
        2130969088};

    /**
     * Ten elements, ending in the same 2130969506 and 2130969507 that close attrSetS2 and
     * attrSetT4.
     */
    public static final int[] attrSetK3 = new int[]{
        16843237,
        2130968732,
        2130968742,
        2130968744,
        2130969401,
        2130969437,
        2130969440,
        2130969500,
        2130969506,
        2130969507};

    /**
     * Same two values as attrSetV3 in the same order, yet a different array object: == between
     * them is false while Arrays.equals is true, and a write to one leaves the other unchanged.
     */
    public static final int[] attrSetS3 = new int[]{
        2130968720,
        2130969659};

    /**
     * Its second element, 2130969659, is also the sole element of attrSetY4.
     */
    public static final int[] attrSetV3 = new int[]{
        2130968720,
        2130969659};

    /**
     * These two values are the first two elements of attrSetT4.
     */
    public static final int[] attrSetY3 = new int[]{
        2130969437,
        2130969440};

    /**
     * These two values are indexes 1 and 2 of attrSetE3, which adds 16842804 in front of them.
     */
    public static final int[] attrSetB3 = new int[]{
        16844159,
        2130969176};

    public static final int[] attrSetE3 = new int[]{
        16842804,
        16844159,
        2130969176};

    /**
     * Twenty-one elements, with three smaller values first and 2130968925 at index 3.
     */
    public static final int[] attrSetI3 = new int[]{
        16842964,
        16842973,
        16843039,
        2130968925,
        2130969027,
        2130969065,
        2130969067,
        2130969069,
        2130969070,
        2130969071,
        2130969072,
        2130969075,
        2130969076,
        2130969077,
        2130969078,
        2130969079,
        2130969080,
        2130969081,
        2130969085,
        2130969088,
        2130969271};

    /**
     * One element, so only index 0 is valid.
     */
    public static final int[] attrSetE4 = new int[]{
        2130969060};

    /**
     * One element, so only index 0 is valid.
     */
    public static final int[] attrSetG4 = new int[]{
        2130968679};

    /**
     * Ten elements. 2130968837 to 2130968841 and 2130968843 to 2130968847 form two runs, and
     * 2130968842 between them appears in attrSetS2 instead.
     */
    public static final int[] attrSetI4 = new int[]{
        2130968837,
        2130968838,
        2130968839,
        2130968840,
        2130968841,
        2130968843,
        2130968844,
        2130968845,
        2130968846,
        2130968847};

    /**
     * Four elements: the two of attrSetY3 followed by 2130969506 and 2130969507.
     */
    public static final int[] attrSetT4 = new int[]{
        2130969437,
        2130969440,
        2130969506,
        2130969507};

    /**
     * Nineteen elements: five smaller values at indexes 0 to 4, then larger values in short
     * consecutive runs.
     */
    public static final int[] attrSetW4 = new int[]{
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969025,
        2130969026,
        2130969094,
        2130969095,
        2130969600,
        2130969601,
        2130969602,
        2130969606,
        2130969607,
        2130969608,
        2130969640,
        2130969641,
        2130969642,
        2130969643};

    /**
     * Eight elements, with 2130968925 at index 6 after one smaller value and five larger ones.
     */
    public static final int[] attrSetP4 = new int[]{
        16843039,
        2130968616,
        2130968636,
        2130968658,
        2130968661,
        2130968662,
        2130968925,
        2130969256};

    /**
     * One element, equal to the second element of attrSetS3 and attrSetV3.
     */
    public static final int[] attrSetY4 = new int[]{
        2130969659};

    /**
     * Three elements, all of them from the smaller range of values.
     */
    public static final int[] attrSetA5 = new int[]{
        16842754,
        16842994,
        16843087};

    /**
     * Twenty-five elements. 2130969531 to 2130969552 fill indexes 0 to 21 and 2130969554 sits at
     * 22, so Arrays.binarySearch for 2130969553 returns -23, meaning insertion point 22.
     */
    public static final int[] attrSetE5 = new int[]{
        2130969531,
        2130969532,
        2130969533,
        2130969534,
        2130969535,
        2130969536,
        2130969537,
        2130969538,
        2130969539,
        2130969540,
        2130969541,
        2130969542,
        2130969543,
        2130969544,
        2130969545,
        2130969546,
        2130969547,
        2130969548,
        2130969549,
        2130969550,
        2130969551,
        2130969552,
        2130969554,
        2130969555,
        2130969556};

    /**
     * Sixteen elements: twelve smaller values at indexes 0 to 11, then four larger ones at 12 to
     * 15.
     */
    public static final int[] attrSetE5b = new int[]{
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969007,
        2130969015,
        2130969563,
        2130969593};

    /**
     * One element, so only index 0 is valid.
     */
    public static final int[] attrSetS5 = new int[]{
        2130969591};

    /**
     * Sixty-two elements, indexes 0 to 61, the longest array here. After three smaller values, its
     * larger values come mostly in consecutive runs, such as 2130968695 to 2130968705 at indexes 3
     * to 13.
     */
    public static final int[] attrSetU5 = new int[]{
        16842766,
        16842906,
        16843088,
        2130968695,
        2130968696,
        2130968697,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130968702,
        2130968703,
        2130968704,
        2130968705,
        2130968849,
        2130968850,
        2130968851,
        2130968852,
        2130968853,
        2130968854,
        2130968931,
        2130968932,
        2130968933,
        2130968934,
        2130968935,
        2130968936,
        2130968946,
        2130968947,
        2130968948,
        2130968949,
        2130968950,
        2130968951,
        2130968952,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969340,
        2130969341,
        2130969342,
        2130969343,
        2130969344,
        2130969354,
        2130969355,
        2130969356,
        2130969375,
        2130969376,
        2130969377,
        2130969437,
        2130969440,
        2130969492,
        2130969493,
        2130969494,
        2130969495,
        2130969496,
        2130969514,
        2130969515,
        2130969516};

    /**
     * Three elements: 16842804, which also opens attrSetE3, attrSetI0 and attrSetH7, then two
     * consecutive larger values.
     */
    public static final int[] attrSetD7 = new int[]{
        16842804,
        2130968941,
        2130968942};

    /**
     * Seven elements. Six smaller values come first, and the last, 2130968661, also appears at
     * index 1 of attrSetU and attrSetG.
     */
    public static final int[] attrSetH7 = new int[]{
        16842804,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968661};
}
