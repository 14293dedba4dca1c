package Y3

// Obfuscated composition list items of the other app version, as the readable classes that hold
// them now.

/** The AI thinking row (c = loading, d = expanded). */
typealias a0_2 = app.composition.ThinkingItem

/** The title-analysis row (c = attention points). */
typealias c_2 = app.composition.Composition2Analyze

/** A part's "tell me" button (a = part number). */
typealias J_2 = app.composition.PartButton

/** A part's model essay (c = generations, d = text, h = clicked option). */
typealias Q_2 = app.composition.Composition2PartModelEssay

/** A model-essay text section. */
typealias G_2 = app.composition.TextItem

/** The condition header (b = message, d = clicked option). */
typealias m_2 = app.composition.Composition2Condition
