package mvi.store.user.obteRix

import app.birthday.ObteRix
import app.birthday.Presents
import app.birthday.Product
import app.serial.ObteRixDto
import media.toMediaAction

/**
 * The repository's gift as the store keeps it, field by field (as app/courier/DispatchLambda maps
 * it): a null presents list stays null, a present without a product keeps a null product.
 */
internal fun ObteRixDto.toObteRix(): ObteRix = ObteRix(
    canOrderTo = canOrderTo,
    canOrderFrom = canOrderFrom,
    presents = presents?.mapTo(ArrayList()) { present ->
        Presents(
            product = present.product?.let {
                Product(
                    id = it.id,
                    name = it.name,
                    thumbnailImage = it.thumbnailImage.toMediaAction(),
                    normalImage = it.normalImage.toMediaAction(),
                    description = it.description,
                )
            },
        )
    },
    giftCanBeOrdered = giftCanBeOrdered,
    clientDataFilled = clientDataFilled,
    obteRixIsEnabled = obteRixIsEnabled,
)
