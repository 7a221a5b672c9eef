/*
 * Companion whose serializer() returns the shared NewReviewLocalizationSerializer.INSTANCE for
 * NewReviewLocalization.
 */
package localization.contacts;

public final	class	NewReviewLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<NewReviewLocalization>	serializer()
	{
		return NewReviewLocalizationSerializer.INSTANCE;
	}
}
