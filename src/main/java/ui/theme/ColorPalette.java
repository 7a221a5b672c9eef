/*
 * Defines seventeen color constants, each computed once at class load by passing a long literal to
 * ColorFactory.fromArgb. Callers read the long that fromArgb returns, not the literal itself.
 */
package ui.theme;

import colors.ColorFactory;

public abstract class ColorPalette {
    /**
     * The literals exceed Integer.MAX_VALUE, so they need the L suffix to compile as longs.
     * Changing a color means writing its new value as a decimal long here. The constant names
     * carry no meaning beyond their order, so a usage search is the only way to find where each
     * color appears.
     */
    public static final long palette1 = ColorFactory.fromArgb(4279927890L);
    public static final long palette2 = ColorFactory.fromArgb(4294243572L);
    public static final long palette3 = ColorFactory.fromArgb(4294967295L);
    public static final long palette4 = ColorFactory.fromArgb(4278190101L);
    public static final long palette5 = ColorFactory.fromArgb(4292994021L);
    public static final long palette6 = ColorFactory.fromArgb(4289967033L);
    public static final long palette7 = ColorFactory.fromArgb(4283256155L);
    public static final long palette8 = ColorFactory.fromArgb(4280427042L);
    public static final long palette9 = ColorFactory.fromArgb(4281150765L);
    public static final long palette10 = ColorFactory.fromArgb(4282400843L);
    public static final long palette11 = ColorFactory.fromArgb(4285690491L);
    public static final long palette12 = ColorFactory.fromArgb(4289769397L);
    public static final long palette13 = ColorFactory.fromArgb(4293820930L);
    public static final long palette14 = ColorFactory.fromArgb(4294942480L);
    public static final long palette15 = ColorFactory.fromArgb(4292669940L);
    public static final long palette16 = ColorFactory.fromArgb(4278220404L);
    public static final long palette17 = ColorFactory.fromArgb(4278212311L);
}
