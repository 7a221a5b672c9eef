/*
 * Drives the account-settings screen: it keeps the editable profile form in one MutableValue,
 * overwrites it with what the cabinet-store state collector delivers, and turns a save click into
 * a ChangeProfileData dispatch after checking the birthday. Store, localization and configuration
 * are resolved lazily through DependencyLookup. Construction runs top to bottom: the phone format
 * is set, PhoneEventHandler is built with callbacks into this component, its dialog slots are
 * exposed, and then two coroutines start collecting the cabinet store's state and effects. Phone,
 * gender, consent, delete-reason and change-password dialogs are child slots that the click and
 * dismiss handlers open and close.
 */
package feature.account.settings

import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import feature.application.localization.api.LocalizationProvider
import inputs.TextInputUpdate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import app.deleteprofile.slot.DefaultDeleteReasonSlot
import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import app.cabinet.changepassword.ChangePasswordComponentImpl
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import module.common.domain.model.cabinet.Gender
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ChangeProfileData
import org.koin.core.component.KoinComponent
import phone.initPhoneFormat
import phone.phoneMaskLength
import cabinet2.ChangeProfileRequest
import coroutines.createLifecycleScope
import stateupdates.SaveStartedUpdate
import java.util.regex.Pattern

class CabinetProfileComponent(
    componentContext: ComponentContext
) : ComponentContext by componentContext, UserProfileComponent, KoinComponent {

    /**
     * Each lazy resolves one dependency through DependencyLookup by key (0 restaurant store, 1
     * cabinet store, 2 localization, 3 configuration), and SYNCHRONIZED runs that lookup only once
     * even under concurrent first access. These must stay above the init blocks, because property
     * initializers run in declaration order and the first init block already reads the restaurant
     * store and the configuration.
     */
    val restaurantStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 0))
    val cabinetStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 1))
    val localizationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 2))
    val configurationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 3))

    /**
     * Both coroutines of this component are launched in this scope, so it has to exist before the
     * second init block.
     */
    val scope = createLifecycleScope()

    /**
     * Assigned once in the first init block; the dialog properties further down read it, so that
     * block has to stay above them.
     */
    val profileEventHandler: PhoneEventHandler

    init {
        val events = MutableSharedFlow<Any>()
        // Throws if no restaurant is selected yet; the component cannot be built without one.
        val restaurant = restaurantStore.state.value.data.selectedRestaurant!!
        // The phone format must be set before the event handler's phone dialog is created below.
        // It is the selected restaurant's configuration's (loaded on each restaurant change).
        initPhoneFormat(((configurationLazy.value as ConfigurationProvider).config.value as Configuration2).aroraConfiguration.phoneConfiguration)
        phoneMaskLength
        // These function references give the handler this component's own state updates for a
        // captcha request, a gender pick and a phone change.
        val captchaRequest = ::requestCaptchaToken
        val eventFlow = events.asSharedFlow()
        val genderChange = ::onChangeGender
        val phoneChange = ::onPhoneChange
        profileEventHandler = PhoneEventHandler(
            componentContext,
            eventFlow,
            captchaRequest,
            ProfileDialogCallback(this, 0),
            genderChange,
            phoneChange
        )
    }

    /**
     * Starts as InitialAccountSettingsState and is then overwritten by the state collector; every
     * method that casts the value to AccountSettingsState throws ClassCastException if the current
     * value is not one.
     */
    val mutableState = MutableValue<AccountSettingsStateBase>(InitialAccountSettingsState)

    /**
     * The same MutableValue under a second name: reads go through formState and writes through
     * mutableState, and both see one value.
     */
    val formState: MutableValue<AccountSettingsStateBase> = mutableState

    /**
     * The child context key "loading" must stay unique among this component's children, as
     * Decompose requires.
     */
    val loadingComponent = LoadingComponent(childContext("loading"))

    /**
     * These four come from the handler built in the first init block and depend on that block
     * having run first.
     */
    val phoneDialog = profileEventHandler.phoneDialog
    val genderDialog = profileEventHandler.genderDialog
    val emailConsentDialog = profileEventHandler.emailConsentDialog
    val smsConsentDialog = profileEventHandler.smsConsentDialog

    /**
     * The collectors start only after mutableState exists, since the state collector writes into
     * it; LoadCabinetStateCoroutine collects the store's effects with LabelCollector in its own
     * coroutine.
     */
    init {
        launchStateObserver()
        scope.launch {
            LoadCabinetStateCoroutine(this@CabinetProfileComponent).run()
        }
    }

    // Birthday digits as day (2), month (2) and year (4)
    val birthdayRegex = Regex("^(\\d{2})(\\d{2})(\\d{4})$")

    /**
     * Each read casts the Any returned by DependencyLookup; the dependency itself is looked up
     * only on the first read.
     */
    val localizationProvider: LocalizationProvider
        get() = localizationLazy.value as LocalizationProvider

    val restaurantStore: RestaurantStore
        get() = restaurantStoreLazy.value as RestaurantStore

    /**
     * The collector given to FlowSource replaces mutableState whole with each value it receives
     * and ignores the previous value, so edits held only in mutableState are overwritten when a
     * new value arrives.
     */
    fun launchStateObserver() {
        scope.launch {
            ObserveCabinetStateCoroutine(this@CabinetProfileComponent).run()
        }
    }

    /**
     * The dismiss handlers pass matching transform and completion numbers (4 sms, 5 email, 6
     * gender), while the open handlers pair a named SlotTransform with completion 0 to 3.
     */
    override fun onGenderDialogDismiss() {
        profileEventHandler.genderDialogNavigation.navigate(SlotTransform(6), SlotCompletion(6))
    }

    override fun onPhoneClick() {
        profileEventHandler.phoneDialogNavigation.navigate(SlotTransform.openPhone, SlotCompletion(3))
    }

    /**
     * Goes back through the app-wide NavigationHub, not through any of this component's own slots.
     */
    override fun onNavigateBack() {
        NavigationHub.navigate(NavigationHub.Back)
    }

    /**
     * Text equal to the stored birthday is skipped, so identical input makes no update call.
     */
    override fun onBirthdayChange(birthday: String) {
        val current = formState.value as AccountSettingsState
        if (birthday != current.birthday) {
            mutableState.update(TextInputUpdate(birthday, 28))
        }
    }

    /**
     * The birthday is checked only when it differs from birthdayFromServer, and any failure sets a
     * birthday error and returns before saving starts. Example: "07031990" gives day 7, month 3,
     * year 1990 and passes, while "0703199" does not match the regex, so all three parts become 0
     * and error 0 is set.
     */
    override fun onSaveClick() {
        val messages = localizationProvider.translations.profileEditMessages
        val match = birthdayRegex.find((formState.value as AccountSettingsState).birthday, 0)
        val day = match?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
        val month = match?.groupValues?.getOrNull(2)?.toIntOrNull() ?: 0
        val year = match?.groupValues?.getOrNull(3)?.toIntOrNull() ?: 0
        if ((formState.value as AccountSettingsState).birthday != (formState.value as AccountSettingsState).birthdayFromServer) {
            // A zero part, which includes every failed regex match, or a month above 12 is
            // rejected here before LocalDate is built.
            if (day == 0 || month == 0 || month < 0 || month >= 13 || year == 0) {
                mutableState.update(ValidationErrorUpdate(messages, 0))
                return
            }
            val now = Clock.System.now()
            // LocalDate throws IllegalArgumentException for an impossible date such as "31022000"
            // (day 31 in month 2), and that becomes the same error 0.
            val birthDate = try {
                LocalDate(year, month, day)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (birthDate == null) {
                mutableState.update(ValidationErrorUpdate(messages, 0))
                return
            }
            // A birthday whose start of day in UTC is later than now gets error 1; today's UTC
            // date passes because its start of day has already been reached.
            if (now < birthDate.atStartOfDayIn(TimeZone.UTC)) {
                mutableState.update(ValidationErrorUpdate(messages, 1))
                return
            }
        }
        // Only a changed birthday is sent
        val changedBirthday = if ((formState.value as AccountSettingsState).birthday == (formState.value as AccountSettingsState).birthdayFromServer) {
            null
        } else {
            (formState.value as AccountSettingsState).birthday
        }
        // The form is marked as saving before the dispatch, and this method returns without
        // waiting for any result.
        mutableState.update(SaveStartedUpdate(20))
        val cabinetStore = cabinetStoreLazy.value as CabinetStore
        val name = (formState.value as AccountSettingsState).name
        val surname = (formState.value as AccountSettingsState).surname
        val email = (formState.value as AccountSettingsState).email
        // The when is an expression with no else, so it compiles only while these three branches
        // cover every gender value; a new gender needs its own branch here.
        val gender: Gender = when ((formState.value as AccountSettingsState).gender) {
            MaleGender -> Gender.GenderMale
            FemaleGender -> Gender.GenderFemale
            UnspecifiedGender -> Gender.GenderUnknown
        }
        val receiveEmail = (formState.value as AccountSettingsState).receiveEmail
        val receiveSms = (formState.value as AccountSettingsState).receiveSms
        // The whole form is sent, with birthday null when it is unchanged; name, surname and email
        // are not rechecked here, because validateInput only drives saveButtonEnabled through
        // ValidatedFieldUpdate.
        cabinetStore.dispatch(
            ChangeProfileData(
                ChangeProfileRequest(receiveEmail, receiveSms, gender, name, surname, email, changedBirthday)
            )
        )
    }

    override fun onEmailConsentDialogDismiss() {
        profileEventHandler.emailConsentDialogNavigation.navigate(SlotTransform(5), SlotCompletion(5))
    }

    override fun onSmsConsentClick() {
        profileEventHandler.smsConsentDialogNavigation.navigate(SlotTransform.openSmsConsent, SlotCompletion(0))
    }

    override fun onGenderClick() {
        profileEventHandler.genderDialogNavigation.navigate(SlotTransform.openGender, SlotCompletion(2))
    }

    override fun onSmsConsentDialogDismiss() {
        profileEventHandler.smsConsentDialogNavigation.navigate(SlotTransform(4), SlotCompletion(4))
    }

    override fun onEmailConsentClick() {
        profileEventHandler.emailConsentDialogNavigation.navigate(SlotTransform.openEmailConsent, SlotCompletion(1))
    }

    /** The captcha the phone dialog needs before it sends a code. */
    fun requestCaptchaToken() {
        mutableState.update { (it as AccountSettingsState).copy(showCaptcha = true) }
    }

    /** The gender picked in the gender sheet; it is saved with the rest of the form. */
    fun onChangeGender(gender: Gender2) {
        // GenderListUpdate kind 0 sets the gender and clears genderError; its untyped result is
        // cast back to the form type.
        mutableState.update { GenderListUpdate(gender, 0)(it) as AccountSettingsStateBase }
    }

    /** The phone the phone dialog has changed the account to. */
    fun onPhoneChange(phone: String) {
        // Only the phone changes, and the next value from the state collector replaces it like any
        // other field.
        mutableState.update { (it as AccountSettingsState).copy(phone = phone) }
    }

    /**
     * Declared above its slot because childSlot reads the navigation source while the slot
     * property is being initialized.
     */
    private val deleteReasonNavigation = SlotNavigation<Unit>()

    /** The delete-reason sheet: the reason picked there deletes the account (AccountSettingsActionHandler kind 0). */
    val deleteReasonSlot: Value<ChildSlot<Unit, SelectDeleteReasonSlotComponent>> = childSlot(
        source = deleteReasonNavigation,
        serializer = null,
        key = "SelectDeleteReason",
        handleBackButton = true,
    ) { _, context ->
        DefaultDeleteReasonSlot(context, { deleteReasonNavigation.dismiss() }) { reason ->
            deleteReasonNavigation.dismiss()
            // The sheet is dismissed first and the reason is then handed to
            // AccountSettingsActionHandler; the sheet's own close callback dismisses the same
            // navigation.
            AccountSettingsActionHandler(this, 0).invoke(reason)
        }
    }

    /**
     * Unit is the only configuration, so the sheet is either shown or not.
     */
    override fun onDeleteProfileClicked() = deleteReasonNavigation.activate(Unit)

    /**
     * Like deleteReasonNavigation, this must stay above the slot that reads it. Neither slot
     * passes a serializer, so an open sheet or dialog is not saved and restored with the
     * component's state.
     */
    private val passwordDialogNavigation = SlotNavigation<Unit>()

    /** The change-password dialog: a password changed there, or the dialog dismissed, closes it. */
    val passwordDialog: Value<ChildSlot<Unit, ChangePasswordComponent>> = childSlot(
        source = passwordDialogNavigation,
        serializer = null,
        key = "changePassword",
        handleBackButton = true,
    ) { _, context ->
        ChangePasswordComponentImpl(context, localizationProvider.translations.passwordChange) { passwordDialogNavigation.dismiss() }
    }

    fun onChangePasswordClicked() = passwordDialogNavigation.activate(Unit)

    /**
     * Dismissing when no dialog is open leaves the slot empty.
     */
    fun onDismissChangePasswordDialog() = passwordDialogNavigation.dismiss()

    /** Closes the change-main-contact (phone) dialog. */
    fun onDismissChangeMainContactDialog() = ProfileDialogCallback(this, 0).invoke()

    companion object {
        // @JvmStatic lets Java call validateInput as a static method of CabinetProfileComponent.
        @JvmStatic
        fun validateInput(
            name: String,
            surname: String,
            email: String,
            nameRequired: Boolean,
            surnameRequired: Boolean,
            emailRequired: Boolean
        ): Boolean {
            // All checks run and each can only clear the flag, so the result is true only when
            // every required field passes; a field that is not required is never checked, even
            // when it is empty.
            var valid = true

            // Name validation (if required)
            if (nameRequired && (name.length < 2 || name.length > 60)) {
                valid = false
            }

            // Surname validation (if required)
            if (surnameRequired && (surname.length < 2 || surname.length > 60)) {
                valid = false
            }

            // Email validation (if required)
            if (emailRequired) {
                // The length check comes first: "a@b" passes both checks, "ab" fails on length,
                // and "a b@c" fails the pattern because spaces are outside both character classes.
                if (email.length < 3 || !Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$").matcher(email).matches()) {
                    valid = false
                }
            }

            return valid
        }
    }
}
