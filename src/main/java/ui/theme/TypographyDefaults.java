/*
 * Builds one Typography at class load from five TextStyle values that differ only in three sp
 * sizes and an Alignment2 entry. The first size runs 24, 18, 16, 14, 12 and the last runs 28, 24,
 * 20, 16, 16. The middle value runs 0, 0, 0.15, 0.25, 0.5.
 */
package ui.theme;

import fontstyle.Alignment2;

import app.packages.TextUnits;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public abstract class TypographyDefaults {
    public static final Typography typography = new Typography(new TextStyle(0L, TextUnits.sp(24), Alignment2.primary, TextUnits.sp(0), 0, TextUnits.sp(28), 16646009), new TextStyle(0L, TextUnits.sp(18), Alignment2.secondary, TextUnits.sp(0), 0, TextUnits.sp(24), 16646009), new TextStyle(0L, TextUnits.sp(16), Alignment2.secondary, TextUnits.decimalSp(0.15d), 0, TextUnits.sp(20), 16646009), new TextStyle(0L, TextUnits.sp(14), Alignment2.tertiary, TextUnits.decimalSp(0.25d), 0, TextUnits.sp(16), 16646009), new TextStyle(0L, TextUnits.sp(12), Alignment2.primary, TextUnits.decimalSp(0.5d), 0, TextUnits.sp(16), 16646009), 22943);
}
