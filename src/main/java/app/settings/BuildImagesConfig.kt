/*
 * Builds the app's Configuration2 from two server requests started concurrently in the injected
 * scope: image sizes, loaded on the IO dispatcher, and vue-settings. After both are awaited, a
 * failed image-sizes result is replaced by default ratios, while a failed vue-settings result
 * becomes the returned error. A successful settings DTO is mapped field by field into nested
 * configuration objects. The phone, order-completion and chat parts use their default constructors
 * instead of server data. The class keeps no state besides the scope and services, so every call
 * issues both requests again.
 */
package app.settings

import app.config.FeedbackConfiguration
import app.config.RanksConfiguration
import app.config.PaymentIconsConfig
import app.config.ProfileConfig
import app.configuration.AroraConfiguration
import app.configuration.PhoneConfiguration
import app.config2.ComponentBlock
import app.config2.ComponentBlocksConfiguration
import app.config2.ContactsConfiguration
import app.config2.ReservationConfiguration
import app.config2.VacancyConfiguration
import app.config2.WebimChatConfiguration
import app.configuration.dto.VueSettingsDto
import delivery.DeliveryConfiguration
import app.di.ServiceContainer
import media.toMediaAction
import configuration.ActionConfiguration
import configuration.Configuration2
import configuration.MenuConfiguration
import configuration.OrderCompleteConfiguration
import configuration.OrderConfiguration
import configuration.OrderFormConfiguration
import configuration.ImagesConfiguration
import core.network.model.ApiResponse
import feature.cart.config.CartConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import order.ReceiptSendType
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import result.flatMap

/**
 * Load image sizes without main configuration and vice versa at the same time
 * Builds main app configuration.
 * @param scope coroutine scope of the main configuration loading
 */
class BuildImagesConfig(
    private val scope: CoroutineScope,
    private val services: ServiceContainer
) {

    /**
     * Returns only after both deferreds complete, so it takes as long as the slower request.
     * Failures reported as ErrorResult are handled below. An exception thrown inside either async
     * block is instead rethrown by its await rather than becoming an ApiResult.
     */
    suspend operator fun invoke(): ApiResult<Configuration2> {
        // async is started on the injected scope rather than on the caller's coroutine, so the
        // request runs as a child of that scope's job and follows its lifetime.
        val imagesConfigurationDeferred = scope.async {
            // A new use-case object is created for each call, and that object itself moves the
            // fetch onto Dispatchers.IO.
            LoadImageSizesInContext(services).invoke()
        }
        // The vue-settings request runs on the scope's own dispatcher, not on IO. Its raw response
        // is unwrapped only after both awaits. A null componentBlocks list later becomes an empty
        // list, and a null ranksImage leaves ranksImage null. The feedback link is kept only when
        // feedbackLinkEnabled is exactly true; a null flag counts as disabled. The cart
        // value 2 is fixed here and does not come from the server.
        val vueSettingsDeferred = scope.async {
            // FetchVueSettings declares no return type, so this deferred carries whatever
            // apiService.get returns. The flatMap near the end casts its success value to
            // ApiResponse<VueSettingsDto> before calling toResult.
            FetchVueSettings(services).invoke()
        }
        // Both requests are already running at this point, so awaiting them one after the other
        // does not make them sequential.
        val imagesConfigurationResult = imagesConfigurationDeferred.await()
        // If this result is an error, the flatMap chain below stops before images are read, so a
        // successfully loaded image configuration is discarded.
        val vueSettingsResult = vueSettingsDeferred.await()

        // This when is an expression with no else branch, so SuccessResult and ErrorResult cover
        // every ApiResult. The image result therefore never fails the whole build: on error, all
        // five ratios become 1.0.
        val imagesConfiguration = when (imagesConfigurationResult) {
            is SuccessResult -> {
                // The five ratios come from FetchImageSizes in the order productNormal, group,
                // constructorModifierBig, combineMobile, stories. They are used as they are, with
                // no range check on the values.
                imagesConfigurationResult.data
            }
            is ErrorResult -> {
                // Default ratios when the image sizes could not be loaded
                ImagesConfiguration(1.0, 1.0, 1.0, 1.0, 1.0)
            }
        }
        // Errors of the vue-settings request are returned as they are
        return vueSettingsResult.flatMap {
            (it as ApiResponse<VueSettingsDto>).toResult()
        }.flatMap { vueSettingsDto ->
            SuccessResult(
                Configuration2(
                    aroraConfiguration = AroraConfiguration(
                        phoneConfiguration = PhoneConfiguration()
                    ),
                    order = OrderConfiguration(
                        form = OrderFormConfiguration(
                            personsCountHidden = vueSettingsDto.personsCountHidden,
                            personsCountRequired = vueSettingsDto.personsCountRequired,
                            emailFieldHidden = vueSettingsDto.emailFieldHidden,
                            emailFieldRequired = vueSettingsDto.emailFieldRequired,
                            receiptSendTypes = vueSettingsDto.receiptSendTypes.map {
                                // Known codes 1 to 3 map to EMAIL, SMS and PRINT, and any other
                                // integer becomes DEFAULT rather than failing. map keeps the
                                // length, order and duplicates, so codes [1, 3, 3, 7] give [EMAIL,
                                // PRINT, PRINT, DEFAULT].
                                when (it.type) {
                                    1 -> ReceiptSendType.EMAIL
                                    2 -> ReceiptSendType.SMS
                                    3 -> ReceiptSendType.PRINT
                                    else -> ReceiptSendType.DEFAULT
                                }
                            },
                            savedAddressHidden = vueSettingsDto.savedAddressHidden,
                            personCountMax = vueSettingsDto.personCountMax,
                            showNoCutleryOption = vueSettingsDto.showNoCutleryOption
                        ),
                        complete = OrderCompleteConfiguration()
                    ),
                    cart = CartConfiguration(
                        2,
                        vueSettingsDto.promocodeHidden
                    ),
                    menu = MenuConfiguration(
                        enableMenuSearch = vueSettingsDto.menuEnableSearch,
                        giftsRangedShowInMenu = vueSettingsDto.giftsRangedShowInMenu,
                        enableMenuTagFilter = vueSettingsDto.enableMenuTagFilter
                    ),
                    action = ActionConfiguration(
                        vueSettingsDto.actionsPageLayout,
                        vueSettingsDto.actionsBannersMainLayout
                    ),
                    paymentIcons = PaymentIconsConfig(
                        vueSettingsDto.paymentIconsA,
                        vueSettingsDto.paymentIconsB,
                        vueSettingsDto.paymentIconsC,
                        vueSettingsDto.paymentIconsD,
                        vueSettingsDto.paymentIconsE
                    ),
                    componentBlock = ComponentBlocksConfiguration(
                        vueSettingsDto.componentBlocks?.map { componentBlockDto ->
                            ComponentBlock(componentBlockDto.id,
                                componentBlockDto.type,
                                componentBlockDto.title,
                                componentBlockDto.text,
                                componentBlockDto.image.toMediaAction()
                            )
                        } ?: listOf()
                    ),
                    profile = ProfileConfig(
                        vueSettingsDto.cabinetShowBDay,
                        vueSettingsDto.cabinetShowEmail,
                        vueSettingsDto.cabinetShowGender,
                        vueSettingsDto.cabinetShowName,
                        vueSettingsDto.cabinetShowNotifyEmail,
                        vueSettingsDto.cabinetShowNotifySms,
                        vueSettingsDto.cabinetShowPercent,
                        vueSettingsDto.cabinetShowSurname,
                        vueSettingsDto.cabinetBDayRequired,
                        vueSettingsDto.cabinetEmailRequired,
                        vueSettingsDto.cabinetGenderRequired,
                        vueSettingsDto.cabinetNameRequired,
                        vueSettingsDto.cabinetNotifyEmailRequired,
                        vueSettingsDto.cabinetNotifySmsRequired,
                        vueSettingsDto.cabinetSurnameRequired,
                        vueSettingsDto.personalCabinetShowLotteryTickets
                    ),
                    delivery = DeliveryConfiguration(
                        vueSettingsDto.averageDeliveryTimeDelayThreshold,
                        vueSettingsDto.showAverageDeliveryTimeDelayedWarning
                    ),
                    images = imagesConfiguration,
                    contacts = ContactsConfiguration(
                        WebimChatConfiguration(),
                        ReservationConfiguration(
                            vueSettingsDto.hallsCommentEnabled,
                            vueSettingsDto.hallsCommentRequired,
                            vueSettingsDto.hallsEmailEnabled,
                            vueSettingsDto.hallsEmailRequired,
                            vueSettingsDto.hallsPersonCountEnabled,
                            vueSettingsDto.hallsPersonCountRequired
                        ),
                        VacancyConfiguration(
                            vueSettingsDto.vacanciesRequiredToFillPhone,
                            vueSettingsDto.vacanciesRequiredToFillEmail,
                            vueSettingsDto.vacanciesShowBirthday,
                            vueSettingsDto.vacanciesRequiredToFillBirthday,
                            vueSettingsDto.vacanciesRequiredToFillCoverLetter,
                            vueSettingsDto.vacanciesRequiredToFillCurriculumVitae
                        )
                    ),
                    ranks = RanksConfiguration(
                        ranksImage = vueSettingsDto.ranksImage?.toMediaAction()
                    ),
                    feedback = FeedbackConfiguration(
                        showList = vueSettingsDto.feedbackList,
                        showButton = vueSettingsDto.feedbackButton,
                        showRating = vueSettingsDto.feedbackRating,
                        showAsStarts = vueSettingsDto.feedbackStar,
                        showPhoto = vueSettingsDto.feedbackImage,
                        needToFillPhone = vueSettingsDto.feedbackNumberIsRequired,
                        needToFillEmail = vueSettingsDto.feedbackEmailIsRequired,
                        showCities = vueSettingsDto.feedbackCityIsNeeded,
                        showTerminals = vueSettingsDto.feedbackTerminalIsNeeded,
                        // Only set when enabled and not blank
                        externalFeedbackLink = if (vueSettingsDto.feedbackLinkEnabled == true && !vueSettingsDto.feedbackLink.isNullOrBlank()) vueSettingsDto.feedbackLink else null
                    ),
                )
            )
        }
    }
}
