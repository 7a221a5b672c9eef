/*
 * Builds in-app messaging dependencies on demand: each instance is a no-argument function that
 * returns one object chosen by its index. Most branches run inside owner.run, reading
 * collaborators from the owner's value properties and casting them to the needed type, or calling
 * owner helpers such as gson(), sessionStorageManager() and
 * requestPermissionManagerProvider.requestPermissionManager(). Several types built here are also
 * inputs to other branches; for example, ABTestValidator, DataManager, InAppValidator and
 * SessionStorageController are all parameters of MobileConfigRepositoryImpl. The owner must
 * therefore be able to supply those values when index 10 is invoked.
 */
package app.di13

import android.app.Application
import app.inapp.PermissionManager
import app.galvenor.internal.RequestPermissionManagerImpl
import app.galvenor.internal.SessionStorageController
import cloud.galvenor.mobile_sdk.inapp.data.managers.GeoSerializationManagerImpl
import cloud.galvenor.mobile_sdk.inapp.data.managers.InAppContentFetcherImpl
import cloud.galvenor.mobile_sdk.inapp.data.managers.InAppGlideImageLoaderImpl
import cloud.galvenor.mobile_sdk.inapp.data.managers.InAppSerializationManagerImpl
import cloud.galvenor.mobile_sdk.inapp.data.managers.MobileConfigSerializationManagerImpl
import cloud.galvenor.mobile_sdk.inapp.data.managers.SessionStorageManager
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.CloseButtonModalElementDtoDataFiller
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.CloseButtonSnackbarElementDtoDataFiller
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.DataManager
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.FrequencyDataFiller
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.ModalElementDtoDataFiller
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.ModalWindowDtoDataFiller
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.SnackBarDtoDataFiller
import cloud.galvenor.mobile_sdk.inapp.data.managers.data_filler.SnackbarElementDtoDataFiller
import cloud.galvenor.mobile_sdk.inapp.data.mapper.InAppMapper
import cloud.galvenor.mobile_sdk.inapp.data.repositories.CallbackRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.data.repositories.InAppGeoRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.data.repositories.InAppRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.data.repositories.InAppSegmentationRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.data.repositories.MobileConfigRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.data.validators.ABTestValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.CloseButtonModalElementValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.CloseButtonModalPositionValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.CloseButtonModalSizeValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.FrequencyValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.ImageLayerValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.InAppConfigTtlValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.InAppValidatorImpl
import cloud.galvenor.mobile_sdk.inapp.data.validators.JsonValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.ModalElementValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.ModalWindowValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.OperationNameValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.OperationValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.SdkVersionValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.SlidingExpirationParametersValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.SnackBarElementValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.SnackbarValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.TtlParametersValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.UrlValidator
import cloud.galvenor.mobile_sdk.inapp.data.validators.XmlValidator
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.validators.InAppValidator
import cloud.galvenor.mobile_sdk.utils.StrictStringAdapter
import cloud.galvenor.mobile_sdk.utils.m_2

class InAppDependencyFactory(
	private val owner: SerializerHost,
	private val index: Int,
) : () -> Any {
	/**
	 * Every call constructs a new top-level object, and an index outside 0 to 16, including a
	 * negative one, falls through to the SnackbarValidator branch. An owner value whose runtime
	 * type differs from its cast throws ClassCastException here, not when the factory is created.
	 */
	override fun invoke(): Any = when (index) {
		0 -> owner.run {
			// The A/B-test validator takes the same SDK version validator type that index 7 also
			// takes.
			ABTestValidator(
				sdkVersionValidator.value as SdkVersionValidator
			)
		}

		1 -> owner.run {
			CallbackRepositoryImpl(
				xmlValidator.value as XmlValidator,
				jsonValidator.value as JsonValidator,
				urlValidator.value as UrlValidator
			)
		}

		// FrequencyDataFiller is created fresh on each call, while the two fillers read from the
		// owner have the types that indexes 13 and 16 build.
		2 -> owner.run {
			DataManager(
				modalWindowDtoDataFiller.value as ModalWindowDtoDataFiller,
				snackBarDtoDataFiller.value as SnackBarDtoDataFiller,
				FrequencyDataFiller()
			)
		}

		3 -> owner.run {
			// The image loader is built inline from the application and the owner's image-size
			// storage, so each call gets its own loader.
			InAppContentFetcherImpl(
				InAppGlideImageLoaderImpl(
					application.value as Application,
					inAppImageSizeStorage()
				)
			)
		}

		4 -> owner.run {
			// The geo and segmentation repositories both take the permission manager the provider
			// returns at call time, and geo also gets a new GeoSerializationManagerImpl over
			// gson().
			InAppGeoRepositoryImpl(
				application.value as Application,
				inAppMapper.value as InAppMapper,
				GeoSerializationManagerImpl(
					gson()
				),
				sessionStorageManager(),
				requestPermissionManagerProvider.requestPermissionManager()
			)
		}

		5 -> owner.run {
			InAppRepositoryImpl(
				application.value as Application,
				sessionStorageManager(),
				InAppSerializationManagerImpl(
					gson()
				)
			)
		}

		6 -> owner.run {
			InAppSegmentationRepositoryImpl(
				inAppMapper.value as InAppMapper,
				sessionStorageManager(),
				requestPermissionManagerProvider.requestPermissionManager()
			)
		}

		// Combines three owner-supplied validators with a new FrequencyValidator on every call.
		7 -> owner.run {
			InAppValidatorImpl(
				sdkVersionValidator.value as SdkVersionValidator,
				modalWindowValidator.value as ModalWindowValidator,
				snackbarValidator.value as SnackbarValidator,
				FrequencyValidator()
			)
		}

		8 -> owner.run {
			cloud.galvenor.mobile_sdk.utils.i_2(application.value as Application)
		}

		9 -> owner.run {
			PermissionManager(
				application.value as Application,
				RequestPermissionManagerImpl()
			)
		}

		// This is the widest graph. Its serializer receives the result of wrapping gson() in i_2,
		// registering StrictStringAdapter for String through b and then calling a, whereas other
		// branches pass gson() directly.
		10 -> owner.run {
			MobileConfigRepositoryImpl(
				inAppMapper.value as InAppMapper,
				MobileConfigSerializationManagerImpl(
					com.google.gson.i_2(
						gson()
					).apply { b(String::class.java, StrictStringAdapter()) }.a()
				),
				inAppValidator.value as InAppValidator,
				internalConfigRepository(),
				abTestValidator.value as ABTestValidator,
				OperationNameValidator(),
				OperationValidator(),
				requestPermissionManagerProvider.requestPermissionManager(),
				dataManager.value as DataManager,
				ttlParametersValidator.value as TtlParametersValidator,
				inAppConfigTtlValidator.value as InAppConfigTtlValidator,
				sessionStorageManager(),
				slidingExpirationParametersValidator.value as SlidingExpirationParametersValidator,
				sessionStorageController.value as SessionStorageController
			)
		}

		// The controller and index 10 both receive sessionStorageManager(), so whether they share
		// one manager depends on that helper.
		11 -> owner.run {
			SessionStorageController(
				sessionStorageManager()
			)
		}

		// Indexes 12, 13 and 16 need nothing from the owner and build their whole nested validator
		// or filler chains inline.
		12 -> ModalElementValidator(
			CloseButtonModalElementValidator(
				CloseButtonModalSizeValidator(),
				CloseButtonModalPositionValidator()
			)
		)

		13 -> ModalWindowDtoDataFiller(
			ModalElementDtoDataFiller(
				CloseButtonModalElementDtoDataFiller()
			)
		)

		14 -> owner.run {
			// ModalWindowValidator and SnackbarValidator each get their own new
			// ImageLayerValidator, with the element validator read from the owner.
			ModalWindowValidator(
				ImageLayerValidator(),
				modalElementValidator.value as ModalElementValidator
			)
		}

		15 -> owner.run {
			SessionStorageManager(
				sessionStorageUtils.value as m_2
			)
		}

		16 -> SnackBarDtoDataFiller(
			SnackbarElementDtoDataFiller(
				CloseButtonSnackbarElementDtoDataFiller()
			)
		)

		else -> owner.run {
			SnackbarValidator(
				ImageLayerValidator(),
				snackBarElementValidator.value as SnackBarElementValidator
			)
		}
	}
}
