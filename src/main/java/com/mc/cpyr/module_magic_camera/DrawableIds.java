/*
 * Holds the drawable resource ids that callers read by name instead of through R.drawable
 * directly. The private constructor leaves it as a static table only.
 */
package com.mc.cpyr.module_magic_camera;

/**
 * Drawable ids of this module as its result page reads them; each value is the aapt id R.drawable.x.
 */
public final class DrawableIds {
    public static final int defaultAvatar = R.drawable.magic_default_avatar;
    /**
     * genderMan through age80 all point at magic_template, and the four *Img ids below all point
     * at magic_guide. Choosing among them yields the same picture until a field is pointed at its
     * own drawable.
     */
    public static final int genderMan = R.drawable.magic_template;
    public static final int genderWoman = R.drawable.magic_template;
    public static final int cartoon = R.drawable.magic_template;
    public static final int age10 = R.drawable.magic_template;
    public static final int age20 = R.drawable.magic_template;
    public static final int age30 = R.drawable.magic_template;
    public static final int age50 = R.drawable.magic_template;
    public static final int age60 = R.drawable.magic_template;
    public static final int age70 = R.drawable.magic_template;
    public static final int age80 = R.drawable.magic_template;
    public static final int ageChangeImg = R.drawable.magic_guide;
    public static final int childhoodImg = R.drawable.magic_guide;
    public static final int cartoonImg = R.drawable.magic_guide;
    public static final int swapGenderImg = R.drawable.magic_guide;
    public static final int checkedBg = R.drawable.magic_template_checked;
    public static final int uncheckedBg = R.drawable.magic_template_unchecked;

    private DrawableIds() {
    }
}
