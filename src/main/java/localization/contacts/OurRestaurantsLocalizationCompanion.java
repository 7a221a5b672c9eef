/*
 * Companion whose serializer() returns the shared OurRestaurantsLocalizationSerializer.INSTANCE
 * for OurRestaurantsLocalization values.
 */
package localization.contacts;

public final	class	OurRestaurantsLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<OurRestaurantsLocalization>	serializer()
	{
		return OurRestaurantsLocalizationSerializer.INSTANCE;
	}
}
