package kttext;

/** Kotlin text helpers under the name the home files import (text.StringUtils). */
public class TextFunctions extends text.StringUtils {
}
