/*
 * Holds two numbered mode values, 1 and 2, as public static fields.
 */
package app.constants;

public final class Constants {
    public static int MODE_FIRST = 1;
    public static int MODE_SECOND = 2;

}
