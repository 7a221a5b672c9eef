/*
 * Content style with three constants: NotSpecified, Title and Sentence.
 */
package ui.text;

public enum ContentStyle
{
    NotSpecified,
    Title,
    Sentence
}
