package app.nutrition

/** A product's energy and macronutrients per portion, as the product card shows them. */
data class NutritionInfo(
    val calories: Int,
    val proteins: Int,
    val fats: Int,
    val carbohydrates: Int,
)
