/*
 * Holds one shared integer constant, DEFAULT_INT, with the value 2.
 */
package com.mc.cpyr.module_photo;

public class PhotoConstants {

    public static final int DEFAULT_INT = 2;
}
