/*
 * Maps one input to one output, using a case index fixed at construction. Each case casts the
 * argument to the type it expects and then does one of four things: returns a changed copy, builds
 * a new value, performs a side effect and returns Unit, or returns a constant. The cast throws at
 * invoke time if the argument has any other type, so callers must pair each index with its
 * matching input. The cases cover auth and form state flag updates, DTO-to-domain mapping, serial
 * descriptor setup, a date pattern parser and Koin module registration.
 */
package app.di11

import additionalui.ListEntry
import android.graphics.Bitmap
import app.additionalproduct.AdditionalDto
import app.contacts.form.FormData
import app.courier.NoOpState
import app.courier.StateEvent
import app.di.module.ServiceFactoryFunction
import app.json.appendQuoted
import app.legal.LegalInformation
import app.legal.TitledContent
import app.ranking.ClientRank
import app.ranking.Rank
import app.ranking.SlotList
import app.ranking.TransactionRank
import app.util.EmptyDefaults
import app.util.UiUtils
import auth.ui.state.AuthState
import auth.ui.state.AuthStep
import auth.ui.state.CodeEntryState
import auth.ui.state.ContactBaseState
import auth.ui.state.PasswordLoginState
import auth.ui.state.PhoneLoginState
import component.SetGalvenorUUID
import datepattern.PatternGroup
import datepattern.PatternLiteral
import datepattern.PatternOptional
import datepattern.PatternToken
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.auth.sms.domain.repository.SMSAuthRepository
import imageconverter.toUrl
import jsondescriptor.DescriptorSupplier
import jsonvalue.ConfigValue
import jsonvalue.DeferredDescriptor
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.p0
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import legalinformation.LegalInformationDto
import legalmapper.toDomainCart
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.auth2.PhoneVerificationState
import user.rank.dto.ClientRankDto
import user.rank.dto.ListHolder
import selection.TitleModel

/**
 * One instance serves one case for its whole lifetime. Any index not listed, including negatives,
 * falls to the last branch.
 */
class StateMapper(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Returns a copy with showSplash forced to true, whatever it was before.
            0 -> {
                (p1 as ScreenState).copy(showSplash = true)
            }

            // Only checks that the argument is a String and then discards it; a null or non-String
            // argument throws.
            1 -> {
                p1 as String
                Unit
            }

            // Turns each additional product into one list entry, keeping order and size. The image
            // goes through toUrl, and an empty list gives an empty result.
            2 -> {
                (p1 as List<AdditionalDto>).map { additional ->
                    ListEntry(
                        id = additional.product.id,
                        name = additional.product.name,
                        price = additional.product.price,
                        image = additional.product.image.toUrl(),
                        freeCount = additional.freeCount
                    )
                }
            }

            // Declares five child elements, none with annotations and none optional (last argument
            // false). Element indices follow call order, so JsonPrimitive is 0 and JsonArray is 4;
            // reordering these calls changes those indices.
            3 -> {
                val descriptorBuilder = p1 as ClassSerialDescriptorBuilder
                descriptorBuilder.element("JsonPrimitive", DeferredDescriptor(DescriptorSupplier(7)), emptyList(), false)
                descriptorBuilder.element("JsonNull", DeferredDescriptor(DescriptorSupplier(8)), emptyList(), false)
                descriptorBuilder.element("JsonLiteral", DeferredDescriptor(DescriptorSupplier(9)), emptyList(), false)
                descriptorBuilder.element("JsonObject", DeferredDescriptor(DescriptorSupplier(10)), emptyList(), false)
                descriptorBuilder.element("JsonArray", DeferredDescriptor(DescriptorSupplier(11)), emptyList(), false)
                Unit
            }

            // Renders one entry as the key written by appendQuoted, then a colon, then the value's
            // string form, with no separator around it. Joining several entries is left to the
            // caller. The key must be a String and the value a ConfigValue.
            4 -> {
                val (key, value) = p1 as Map.Entry<*, *>
                buildString {
                    key as String
                    appendQuoted(key)
                    append(':')
                    append(value as ConfigValue)
                }
            }

            // The float is type-checked and ignored.
            5 -> {
                p1 as Float
                Unit
            }

            // The step must be a CodeEntryState, because any other AuthStep fails the second cast.
            // The copy turns on both loading and the Telegram button.
            6 -> {
                val state = p1 as AuthStep
                (state as CodeEntryState).copy(
                    isLoading = true,
                    showTelegramButton = true,
                )
            }

            // Marks Telegram login as in progress on a password login state.
            7 -> {
                val state = p1 as AuthState
                (state as PasswordLoginState).copy(
                    isTelegramLoading = true,
                )
            }

            // Ends the Telegram loading that case 7 started and enables the Telegram option.
            8 -> {
                val state = p1 as AuthState
                (state as PasswordLoginState).copy(
                    isTelegramLoading = false,
                    canTelegram = true,
                )
            }

            // Sets the same two fields as case 8, but on a phone login state, and disables
            // Telegram instead of enabling it.
            9 -> {
                val state = p1 as ContactBaseState
                (state as PhoneLoginState).copy(
                    isTelegramLoading = false,
                    canTelegram = false,
                )
            }

            // Hides the Telegram option on phone verification without touching its loading flag.
            10 -> {
                val state = p1 as PhoneVerificationState
                state.copy(canTelegram = false)
            }

            // Starts Telegram loading on phone verification; canTelegram keeps its current value.
            11 -> {
                val state = p1 as PhoneVerificationState
                state.copy(isTelegramLoading = true)
            }

            // The cast is nullable, so null passes here, unlike the String cases.
            12 -> {
                p1 as Bitmap?
                Unit
            }

            // As in cases 1, 14, 18 and 19, only the argument's type is checked.
            13 -> {
                p1 as String
                Unit
            }

            14 -> {
                p1 as String
                Unit
            }

            // Parses the fixed pattern into tokens and passes the builder with the resulting group
            // to p0.d. tokens is a stack of groups: the first is the top level, each '[' pushes a
            // nested group, and each ']' pops that group and wraps it as optional in its parent.
            15 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDate
                val tokens = mutableListOf<MutableList<PatternToken>>(mutableListOf())
                var literalBuilder = ""
                // hasRepeatingSymbols is true only inside a quoted section, and literalBuilder
                // then collects the quoted text.
                var hasRepeatingSymbols = false
                var repeatingSymbolsCount = 0
                var repeatingSymbol: Char? = null
                "yyyyMMdd".forEach { c ->
                    if (repeatingSymbol != null && c == repeatingSymbol) {
                        // The same character as the current run extends that run, so yyyy ends
                        // with a count of 4 for 'y'.
                        repeatingSymbolsCount++
                    } else {
                        // Inside quotes, every character except the closing quote becomes literal
                        // text, with no symbol handling.
                        if (hasRepeatingSymbols) {
                            if (c == '\'') {
                                // Closing quote; an empty quoted section stands for a single quote
                                hasRepeatingSymbols = false
                                tokens.lastOrNull()?.add(PatternLiteral(literalBuilder.ifEmpty { "'" }))
                                literalBuilder = ""
                            } else {
                                // Character inside a quoted section
                                literalBuilder += c
                            }
                        } else { // Outside a quoted section
                            // Emit the repeating symbol sequence
                            if (repeatingSymbolsCount > 0) {
                                // A different character ends the run, which becomes one token
                                // built from the symbol and its count. Resetting the run state
                                // prevents it from being emitted twice.
                                tokens.lastOrNull()?.add(p0.a(repeatingSymbol!!, repeatingSymbolsCount))
                                repeatingSymbolsCount = 0
                                repeatingSymbol = null
                            }
                            // Characters that fail this membership check build up a literal.
                            // Characters that pass it first flush any pending literal, so token
                            // order follows pattern order.
                            if (c !in p0.a) {
                                // Literal
                                literalBuilder += c
                            } else { // If it's a formatter symbol
                                // Emit the literal if it's accumulated
                                if (literalBuilder != "") {
                                    tokens.lastOrNull()?.add(PatternLiteral(literalBuilder))
                                    literalBuilder = ""
                                }
                                if (c == '\'') {
                                    // Start of a '...' section
                                    hasRepeatingSymbols = true
                                    literalBuilder = ""
                                } else if (c == '[') {
                                    // Opening bracket
                                    tokens.add(mutableListOf())
                                } else if (c == ']') {
                                    // Closing bracket
                                    val groupTokens = tokens.removeLastOrNull()
                                        ?: throw IllegalArgumentException("Unmatched closing bracket")
                                    // The popped group is wrapped as optional and added to the
                                    // group that encloses it.
                                    tokens.lastOrNull()?.add(PatternOptional(PatternGroup(groupTokens)))
                                } else { // Repeating symbol
                                    // Starts a new run with a count of 1.
                                    repeatingSymbol = c
                                    repeatingSymbolsCount = 1
                                }
                            }
                        }
                    }
                }
                // Emit remaining formatter or literal
                if (repeatingSymbolsCount > 0) {
                    // Inside the loop, a run is only emitted when a different character arrives,
                    // so the final run is flushed here. For yyyyMMdd that is dd with a count of 2,
                    // if each letter passes the membership check.
                    tokens.lastOrNull()?.add(p0.a(repeatingSymbol!!, repeatingSymbolsCount))
                }
                if (literalBuilder != "") {
                    tokens.lastOrNull()?.add(PatternLiteral(literalBuilder))
                }
                // Takes the last remaining group as the main token list. The exception is thrown
                // only when no group is left.
                val mainTokens = tokens.removeLastOrNull()
                    ?: throw IllegalArgumentException("Unmatched opening bracket")
                // Whatever p0.d returns is discarded, and this case yields Unit.
                p0.d(builder, PatternGroup(mainTokens))
                Unit
            }

            16 -> {
                // Items without a rate are dropped first, which is why the rate!! below cannot
                // throw. Example: items rated null, 3 and 7 give a SlotList of two ranks, in that
                // order.
                val rankDto = p1 as ListHolder
                rankDto.items.filter { it.rate != null }.map { ranks ->
                    ranks.run {
                        Rank(
                            title,
                            id,
                            rate!!,
                            benchmark
                        )
                    }
                }.let { SlotList(it) }
            }

            17 -> {
                // status must be non-null or the !! throws, and a missing status rate becomes 0.
                // transactions stays null when either transactions or its ranks list is null.
                val it = p1 as ClientRankDto
                ClientRank(
                    sumWOAdditional = it.sumWOAdditional,
                    status = it.status!!.run { Rank(title, id, rate ?: 0, benchmark) },
                    sum = it.sum,
                    transactions = it.transactions?.ranks?.map { t ->
                        TransactionRank(
                            rankId = t.rankId,
                            amountOfOrdersToObtain = t.amountOfOrdersToObtain,
                            amountOfOrdersToRetain = t.amountOfOrdersToRetain
                        )

                    }
                )
            }

            18 -> {
                p1 as String
                Unit
            }

            19 -> {
                p1 as String
                Unit
            }

            // Closes the purpose and address selectors together; case 23 reopens only the purpose
            // selector.
            20 -> {
                (p1 as FormData).copy(purposeSelector = false, addressSelector = false)
            }

            // Cases 21 and 22 close and open the event type selector, leaving the other flags as
            // they are.
            21 -> {
                (p1 as FormData).copy(eventTypeSelector = false)
            }

            22 -> {
                (p1 as FormData).copy(eventTypeSelector = true)
            }

            23 -> {
                (p1 as FormData).copy(purposeSelector = true)
            }

            24 -> {
                // The input is only type-checked, and the result is always a new TitleModel titled
                // Unselected.
                p1 as TitleModel
                TitleModel("Unselected")
            }

            25 -> {
                val it = p1 as String
                // Side effect only: dispatches the string wrapped in SetGalvenorUUID on the shared
                // EmptyDefaults instance.
                EmptyDefaults.sharedInstance.dispatch(SetGalvenorUUID(it))
                Unit
            }

            26 -> {
                val it = p1 as LegalInformationDto
                LegalInformation(
                    additional = it.additional.map {
                        it.toDomainCart()
                    },
                    paymentRules = it.paymentRules.toDomainCart(),
                    offer = it.offer.toDomainCart(),
                    requisites = it.requisites.map {
                        it.map {
                            TitledContent(
                                content = it.content,
                                title = it.title
                            )
                        }
                    },
                    personalData = it.personalData.toDomainCart()
                )
            }

            27 -> {
                // Registers three factory definitions on the module, each in the root scope with
                // no qualifier. Because they are Kind.Factory, Koin builds a new instance on each
                // resolution. The first two are indexed directly, and the third goes through
                // UiUtils.registerNew with the same module.
                val module = p1 as Module
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            VerifyMainContactRepository::class,
                            null,
                            ServiceFactoryFunction(5),
                            Kind.Factory
                        )
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            PasswordAuthRepository::class,
                            null,
                            ServiceFactoryFunction(6),
                            Kind.Factory
                        )
                    )
                )
                UiUtils.registerNew(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        SMSAuthRepository::class,
                        null,
                        ServiceFactoryFunction(7),
                        Kind.Factory
                    ),
                    module
                )
                Unit
            }

            28 -> {
                // Case 28 and the default branch both ignore the event beyond the type check and
                // return NoOpState.
                p1 as StateEvent
                NoOpState
            }

            else -> {
                p1 as StateEvent
                NoOpState
            }
        }
    }
}
