package reviews

/** What the reviews screen shows: the loaded reviews ([ReviewsData]) or an error ([ErrorModel]). */
abstract class ReviewsModel
