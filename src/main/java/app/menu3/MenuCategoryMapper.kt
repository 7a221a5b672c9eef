package app.menu3

import inapp.action.MediaAction
import menu.category.MenuCategoryDto
import menu2.MenuCategory

/** A menu group as the app holds it; a blank ParentGroupID marks a top-level category. */
fun MenuCategoryDto.toDomain(): MenuCategory = MenuCategory(
    id = id,
    name = name,
    categoryDescription = categoryDescription,
    defaultImage = MediaAction(image.domain, image.path),
    parentCategoryId = parentGroupId.ifBlank { null },
    link = link,
    imageMobile = MediaAction(imageForMobile.domain, imageForMobile.path),
)
