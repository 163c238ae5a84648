/*
 * Defines four public int constants as binary literals that share the same high bit.
 */
package app.codes;

public class AdCodes {

    public static final int CODE_FIRST = 0b100000001;

    public static final int CODE_SECOND = 0b100000010;

    public static final int CODE_THIRD = 0b100000011;

    public static final int CODE_FOURTH = 0b100000100;

}
