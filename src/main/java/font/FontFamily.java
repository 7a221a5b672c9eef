/*
 * Base type for font families, with static serif and sans-serif instances.
 */
package font;

public abstract class FontFamily {

    public static final AuthErrorsLocalizationCompanion serif = new AuthErrorsLocalizationCompanion();

    public static final SansSerifFontFamily sansSerif = new SansSerifFontFamily();
}
