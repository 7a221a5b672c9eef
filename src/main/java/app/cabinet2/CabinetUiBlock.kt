package app.cabinet2

/**
 * One block of a legal information tab, such as a row ([app.legalinfo.state.RowBlock]) or a text
 * ([app.legalinfo.state.TextBlock]).
 */
abstract class CabinetUi
