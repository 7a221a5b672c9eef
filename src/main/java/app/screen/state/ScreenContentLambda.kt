/*
 * Implements one three-argument composable function object whose caseIndex picks one of eleven
 * bodies: cases 0 to 9 and a default. The objects in captured and secondCaptured are cast to a
 * different type in each case. Cases 0, 1 and 5 to 9 and the default read the change flags and
 * skip to the group end when nothing changed. Cases 2, 3 and 4 always run. Several cases emit a
 * box layout node by hand and close it with endNode, and others wrap content in a remembered
 * lambda made by ComposableLambdaFactory.rememberLambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screen.state

import reviews.ReviewsModel
import app.ordering.ui.ToggleStateAction
import app.children.StockChild
import app.compose.ComposableLambda
import app.compose.ComposableLambdaFactory
import app.contacts.review.EmptyState
import app.contacts.review.ErrorState
import app.contacts.review.FeedbackForm
import app.contacts.review.FeedbackState
import app.convert.DateConverter
import app.delivery4.getPrimaryColor
import app.dispatch.LambdaDispatcher
import app.geo.GeoConverter
import app.host.ScreenHost
import app.image.ImageScaling
import app.layout.state.ProfileTextField
import app.layout.state.withAlpha
import app.menu.ui.ChildSlotLambda
import modifiers.ComposedModifiers
import app.navigation2.AppNavigationComponent
import ui.layout.node.ComposeNodeSetters
import app.nutrition.ui.SectionHeader
import app.order.compose.DeliveryTextSection
import app.order.summary.InfoRow
import app.product.ProductData
import app.product.ProductDetailsComponent
import app.profile.UserProfileContent
import app.rating.NewReviewCallback
import app.rating.NewReviewContent
import app.recipe.detail.ProductHeader
import app.referral.ReferralComponentReference
import app.reviews.ui.ReviewsContentLambda
import app.arrays.ComposeNodeHelper
import app.screen.content.PaddedScreenContent
import app.screen.model.ScreenModel
import app.shape.CornerShapes
import app.sizes.SizeModifiers
import app.stack.StackHost
import data.store.StateHolder
import app.stock.StockChildState
import app.deleteprofile.slot.DeleteProfileTask
import app.text.TextAlignment
import app.text.TextWeights
import app.ui.bottomnav.BottomNavLambda
import app.ui3.AsyncImage
import app.util.UiUtils
import feature.account.settings.AccountSettingsState
import feature.account.settings.CabinetProfileComponent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.I3_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.material3.g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import kotlin.reflect.KFunction

/**
 * caseIndex is fixed at construction and decides how invoke reads first, captured and
 * secondCaptured. A cast that does not match the chosen case fails with a ClassCastException when
 * the body runs.
 */
class ScreenContentLambda(
    val caseIndex: Int,
    val captured: Any?,
    val secondCaptured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Any caseIndex outside 0 to 9, including a negative one, takes the else branch, which
        // treats captured as a CabinetProfileComponent.
        when (caseIndex) {
            0 -> {
                val columnScope = first as ColumnScope
                val composer = second as Composer
                val flags = (third as Number).toInt()
                // Bit 0 of flags is the force-recompose bit and bit 4 the "parameters unchanged"
                // bit; only when flags carry 16 without 1 and the composer reports it can skip
                // does the body get skipped, so (16 and 17) xor 16 == 0 leads to composer.skipToGroupEnd().
                if (((flags and 17) xor 16) != 0 || !composer.skipping) {
                    // baseModifier is the starting point for both the full-size image modifier and
                    // the width modifier of the caption.
                    val baseModifier: Modifier = androidx.compose.ui.k_2.a

                    // Emits a box layout node holding the image and its caption
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
                    val parentHash = composer.compoundKeyHash
                    val localeList = composer.currentCompositionLocalMap
                    val mergedLayoutModifier = ComposedModifiers.materialize(composer, baseModifier)
                    val constructor = ComposeNodeSetters.nodeFactory
                    // The applier check runs before any node is started, so no node group is left
                    // open when invalidApplier is called.
                    if (composer.applier == null) {
                        ComposeNodeHelper.invalidApplier()
                    }
                    // The node must be started before choosing between creating it (when
                    // inserting) and reusing the existing one, and every path here is closed by
                    // composer.endNode() at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeNodeHelper.update(composer, localeList, ComposeNodeSetters.setCompositionLocalMap)
                    val hashSetter = ComposeNodeSetters.setCompositeKeyHash
                    // The compound key hash is passed on only when a node is being inserted or
                    // when the remembered value no longer equals parentHash. This saves a write on
                    // recompositions where the hash is unchanged.
                    if (composer.inserting || composer.rememberedValue() != parentHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(parentHash, composer, parentHash, hashSetter)
                    }
                    ComposeNodeHelper.update(composer, mergedLayoutModifier, ComposeNodeSetters.setModifier)

                    val boxScope = androidx.compose.foundation.layout.t_2.a
                    val imageModifier = i0_2.c(baseModifier, 1.0f)
                    val imageScale = ImageScaling.defaultScale
                    // captured must be a non-null String, because the cast fails otherwise. An
                    // empty string is passed as the second argument, and 3504 and 0 are passed as
                    // given.
                    AsyncImage(captured as String, "", imageModifier, imageScale, composer, 3504, 0)

                    val colorsLocal = f0_2.a
                    // The text colour comes from getPrimaryColor. The label background below uses
                    // the p value of the same consumed object with its alpha set to 0.8.
                    val textColor = getPrimaryColor(composer.consume(colorsLocal) as c0_2, composer)
                    val textStyle = (composer.consume(N3_2.a) as L3_2).g
                    val fontWeight = TextWeights.overlay
                    val widthModifier = i0_2.e(baseModifier, 1.0f)
                    // This one value of 8 is used for the outer padding, the corner radius from
                    // CornerShapes.rounded and the first padding argument of the label, which is
                    // paired with 4.
                    val spacing = 8f
                    val alignedModifier = boxScope.a(
                        androidx.compose.foundation.layout.b_2.t(widthModifier, spacing),
                        androidx.compose.ui.b_2.h
                    )
                    val cornerShape = CornerShapes.rounded(spacing)
                    val labelModifier = androidx.compose.foundation.layout.b_2.u(
                        androidx.compose.foundation.a_2.b(
                            alignedModifier,
                            withAlpha((composer.consume(colorsLocal) as c0_2).p, 0.8f),
                            cornerShape
                        ),
                        spacing,
                        4
                    )
                    val textAlign = TextAlignment(3)
                    // secondCaptured must be a String and is the caption text. It is drawn with
                    // labelModifier, textColor, the overlay font weight and textAlign.
                    w3_2.b(secondCaptured as String, labelModifier, textColor, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 64984)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val paddingValues = first as PaddingValues
                val composer = second as Composer
                val flags = (third as Number).toInt()
                // The changed bits are filled in only when the caller gave neither bit 1 nor bit
                // 2. Bit 2 (value 4) is set if paddingValues changed, and bit 1 (value 2) if it
                // did not. For example, flags 16 with unchanged padding become 18.
                val maskedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                // Masking with 19 keeps bits 0, 1 and 4. For example, 18 and 19 = 18, and 18 xor
                // 18 = 0, so the body is skipped if the composer is skipping. Flags 20 (padding
                // changed) give 16 xor 18 = 2, so the body runs.
                if (((maskedFlags and 19) xor 18) != 0 || !composer.skipping) {
                    val model = secondCaptured as ScreenModel
                    val host = captured as ScreenHost
                    // The content lambda is remembered under its own key, and a new
                    // PaddedScreenContent over the current paddingValues, host and model is passed
                    // in on each run.
                    androidx.compose.foundation.layout.b_2.a(null, null, false, ComposableLambdaFactory.rememberLambda(-108163820, PaddedScreenContent(paddingValues, host, model), composer), composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val tooltipScope = first as TooltipScope
                val composer = second as Composer
                (third as Number).toInt()
                val info = captured as InfoRow
                // A null tooltip becomes an empty string, so DeliveryTextSection always gets
                // non-null text.
                val tooltip = info.tooltip ?: ""

                val modifier: Modifier = androidx.compose.ui.k_2.a

                composer.startReplaceGroup(5004770)
                val state = secondCaptured as I3_2
                val changedState = composer.changedInstance(state)
                var rememberedAction = composer.rememberedValue()
                // The action is rebuilt only when the secondCaptured instance changes.
                // DeleteProfileTask is built with 27 and that state.
                if (changedState || rememberedAction == Composer.Empty) {
                    rememberedAction = DeleteProfileTask(27, state)
                    composer.updateRememberedValue(rememberedAction)
                }
                val action = rememberedAction as Function0<Unit>
                composer.endReplaceGroup()

                // The remembered action goes into the modifier built around the base modifier. The
                // tooltip text is the last argument.
                DeliveryTextSection.DeliveryText(0, composer, androidx.compose.foundation.a_2.f(7, modifier, null, action, false), tooltip)
                return Unit
            }
            3 -> {
                val animatedVisibilityScope = first as AnimatedVisibilityScope
                val composer = second as Composer
                (third as Number).toInt()
                val productData = captured as ProductData
                val title = productData.product.title

                composer.startReplaceGroup(5004770)
                val component = secondCaptured as ProductDetailsComponent
                val changedComponent = composer.changedInstance(component)
                var rememberedCallback = composer.rememberedValue()
                if (changedComponent || rememberedCallback == Composer.Empty) {
                    // The reference to onGoBack on the current component is rebuilt only when the
                    // component instance changes, so recompositions with the same component reuse
                    // one callback object.
                    val reference = ReferralComponentReference(0, component, DefaultProductDetailsComponent::class.java, "onGoBack", "onGoBack()V", 0, 29)
                    composer.updateRememberedValue(reference)
                    rememberedCallback = reference
                }
                val callback = rememberedCallback as KFunction<*>
                composer.endReplaceGroup()

                // The second cast needs the remembered reference to also be a Function0, and it
                // fails at runtime if it is not.
                ProductHeader.display(title, callback as Function0<Unit>, composer, 0)
                return Unit
            }
            4 -> {
                val sizeChild = first as StockChild
                val composer = second as Composer
                (third as Number).toInt()
                // sizeName is worked out from sizeChild on every call and is not remembered.
                val sizeName = DateConverter.toKey(sizeChild)
                val content = secondCaptured as ComposableLambda

                // The slot content is wrapped with sizeChild in a remembered lambda under its own
                // key, so each composition passes one stable lambda object.
                val contentWrapper = ComposableLambdaFactory.rememberLambda(-433908510, ChildSlotLambda(1, content, sizeChild), composer)
                val badge = captured as StateHolder
                // The wrapped content is handed to the captured StateHolder with sizeName, and 48
                // is passed as given.
                badge.provide(sizeName, contentWrapper, composer, 48)
                return Unit
            }
            5 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                val flags = (third as Number).toInt()
                val maskedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(modifier)) 4 else 2)
                } else {
                    flags
                }
                if (((maskedFlags and 19) xor 18) != 0 || !composer.skipping) {
                    // The incoming modifier is combined with secondCaptured through r, and only
                    // the combined modifier reaches the captured content.
                    val mergedModifier = (secondCaptured as Modifier).r(modifier)
                    (captured as ComposableLambda).invoke(mergedModifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                val flags = (third as Number).toInt()
                val maskedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(modifier)) 4 else 2)
                } else {
                    flags
                }
                if (((maskedFlags and 19) xor 18) != 0 || !composer.skipping) {
                    // This case emits the same kind of box node as case 0, but the box takes the
                    // incoming modifier instead of a fixed base.
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
                    val parentHash = composer.compoundKeyHash
                    val localeList = composer.currentCompositionLocalMap
                    val mergedLayoutModifier = ComposedModifiers.materialize(composer, modifier)
                    val constructor = ComposeNodeSetters.nodeFactory
                    if (composer.applier == null) {
                        ComposeNodeHelper.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeNodeHelper.update(composer, localeList, ComposeNodeSetters.setCompositionLocalMap)
                    val hashSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != parentHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(parentHash, composer, parentHash, hashSetter)
                    }
                    ComposeNodeHelper.update(composer, mergedLayoutModifier, ComposeNodeSetters.setModifier)

                    val stickyState = secondCaptured as StockChildState
                    (captured as ComposableLambda).invoke(stickyState.modifier, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val paddingValues = first as PaddingValues
                val composer = second as Composer
                val flags = (third as Number).toInt()
                val maskedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                if (((maskedFlags and 19) xor 18) != 0 || !composer.skipping) {
                    val paddingModifier = androidx.compose.ui.k_2.a
                    // Padding is applied before the background, so the background fills the area
                    // inside paddingValues.
                    val padded = androidx.compose.foundation.layout.b_2.s(paddingModifier, paddingValues)
                    val colors = composer.consume(f0_2.a) as c0_2
                    val containerColor = colors.n

                    val shape = ProfileTextField.shape
                    val backgroundModifier = androidx.compose.foundation.a_2.b(padded, containerColor, shape)
                    val reviews = secondCaptured as ReviewsComponent
                    val reviewsModel = captured as ReviewsModel
                    // The reviews content is remembered under its own key, and
                    // ReviewsContentLambda is rebuilt with the current model and component on each
                    // run.
                    androidx.compose.foundation.layout.b_2.a(backgroundModifier, null, false, ComposableLambdaFactory.rememberLambda(1426790977, ReviewsContentLambda(reviewsModel, reviews), composer), composer, 3072, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val paddingValues = first as PaddingValues
                val composer = second as Composer
                val flags = (third as Number).toInt()
                val maskedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                if (((maskedFlags and 19) xor 18) != 0 || !composer.skipping) {
                    val component = captured as NewReviewComponent
                    // The state is collected from component.model, and reading its value here
                    // makes this body recompose when the value changes.
                    val collectedState = androidx.media3.common.audio.c.C(component.model, composer, 0)
                    val collectedValue = collectedState.value as FeedbackState

                    val empty = Composer.Empty

                    // ErrorState and FeedbackForm are matched by type and EmptyState by equality.
                    // Each branch opens its own group so the composer can tell which one ran last
                    // time.
                    if (collectedValue is ErrorState) {
                        composer.startReplaceGroup(672097200)
                        val loading = component.loading
                        composer.startReplaceGroup(5004770)
                        val changedComponent = composer.changedInstance(component)
                        var rememberedAction = composer.rememberedValue()
                        if (changedComponent || rememberedAction == empty) {
                            // The retry action is rebuilt only when the component instance
                            // changes, and it is passed with component.loading to LoadingScreen.
                            rememberedAction = NewReviewCallback(component, 1)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        val action = rememberedAction as Function0<Unit>
                        composer.endReplaceGroup()
                        SizeModifiers.LoadingScreen(loading, action, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (collectedValue == EmptyState) {
                            composer.startReplaceGroup(672413586)
                            SectionHeader(0, 3, composer, null, false)
                            composer.endReplaceGroup()
                        } else {
                            if (collectedValue is FeedbackForm) {
                                composer.startReplaceGroup(672862931)
                                val formModifier = androidx.compose.ui.k_2.a
                                val formPadded = androidx.compose.foundation.layout.b_2.s(formModifier, paddingValues)
                                val colors = composer.consume(f0_2.a) as c0_2
                                val containerColor = colors.n

                                val shape = ProfileTextField.shape
                                val formBackground = androidx.compose.foundation.a_2.b(formPadded, containerColor, shape)
                                val formState = collectedValue
                                val dialogState = secondCaptured as MutableState<Boolean>

                                // The form content is remembered under its own key and gets the
                                // current formState, component and dialogState.
                                val contentLambda = ComposableLambdaFactory.rememberLambda(274970836, NewReviewContent(formState, component, dialogState), composer)
                                androidx.compose.foundation.layout.b_2.a(formBackground, null, false, contentLambda, composer, 3072, 6)

                                val dialogVisible = dialogState.value
                                // The second call, with captchaKey and baseUrl, is made only while
                                // dialogState holds true, so setting the state to false takes it
                                // out of the composition.
                                if (dialogVisible) {
                                    val captchaKey = formState.captchaKey
                                    val baseUrl = formState.baseUrl

                                    composer.startReplaceGroup(-1633490746)
                                    val changedComp = composer.changedInstance(component)
                                    var successAction = composer.rememberedValue()
                                    // The success callback is rebuilt when the component instance
                                    // changes and takes a Boolean. It gets both the component and
                                    // dialogState.
                                    if (changedComp || successAction == empty) {
                                        successAction = LambdaDispatcher(29, component, dialogState)
                                        composer.updateRememberedValue(successAction)
                                    }
                                    val onSuccess = successAction as Function1<Boolean, Unit>
                                    composer.endReplaceGroup()

                                    composer.startReplaceGroup(5004770)
                                    var closeAction = composer.rememberedValue()
                                    // The check tests only for Composer.Empty, so the close action
                                    // over dialogState is created once and then reused.
                                    if (closeAction == empty) {
                                        closeAction = ToggleStateAction(dialogState, 11)
                                        composer.updateRememberedValue(closeAction)
                                    }
                                    val onClose = closeAction as Function0<Unit>
                                    composer.endReplaceGroup()

                                    androidx.media3.common.audio.c.i(captchaKey, baseUrl, onSuccess, onClose, null, null, false, composer, 3072, 112)
                                }
                                composer.endReplaceGroup()
                            } else {
                                // Any FeedbackState that is none of ErrorState, EmptyState or
                                // FeedbackForm reaches this line and throws from inside
                                // composition.
                                throw UiUtils.createComposerState(composer, -809595374)
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val paddingValues = first as PaddingValues
                val composer = second as Composer
                val flags = (third as Number).toInt()
                val maskedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                if (((maskedFlags and 19) xor 18) != 0 || !composer.skipping) {
                    // Here paddingValues goes straight onto the box modifier, so the navigation
                    // content is laid out inside that padding.
                    val modifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.k_2.a, paddingValues)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
                    val parentHash = composer.compoundKeyHash
                    val localeList = composer.currentCompositionLocalMap
                    val mergedModifier = ComposedModifiers.materialize(composer, modifier)
                    val constructor = ComposeNodeSetters.nodeFactory
                    if (composer.applier == null) {
                        ComposeNodeHelper.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeNodeHelper.update(composer, localeList, ComposeNodeSetters.setCompositionLocalMap)
                    val hashSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != parentHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.A(parentHash, composer, parentHash, hashSetter)
                    }
                    ComposeNodeHelper.update(composer, mergedModifier, ComposeNodeSetters.setModifier)

                    val navigation = captured as AppNavigationComponent

                    val userContext = GeoConverter.current()
                    // userContext is read from GeoConverter on every run, and the State made from
                    // it is passed to StackHost.Children as its third argument.
                    val initialUser = SizeModifiers.createState(userContext)

                    val bottomNav = BottomNavLambda.content
                    val scaffoldContent = secondCaptured as Modifier
                    val stack = navigation.childStack

                    // The child stack comes from the captured navigation component, secondCaptured
                    // is passed as a Modifier, and BottomNavLambda.content is passed as the fourth
                    // argument.
                    StackHost.Children(stack, scaffoldContent, initialUser, bottomNav, composer, 3072, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val paddingValues = first as PaddingValues
                val composer = second as Composer
                val flags = (third as Number).toInt()
                val maskedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                if (((maskedFlags and 19) xor 18) != 0 || !composer.skipping) {
                    val component = captured as CabinetProfileComponent
                    val state = secondCaptured as AccountSettingsState
                    // The profile content is remembered under its own key, and a new
                    // UserProfileContent over the current paddingValues, component and state is
                    // passed in on each run.
                    androidx.compose.foundation.layout.b_2.a(null, null, false, ComposableLambdaFactory.rememberLambda(-1597249206, UserProfileContent(paddingValues, component, state), composer), composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
