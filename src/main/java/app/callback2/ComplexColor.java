/*
 * Holds a colour resource resolved to one of three forms, and builds it from a resource XML file.
 * inflate opens the file only to read the root tag's name, then closes it. It then hands the same
 * resource id to the matching AndroidX inflater, which parses the file again with the theme
 * applied.
 */
package app.callback2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ComplexColorCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A colour attribute value: a plain colour, a colour state list (selector) or a gradient shader.
 */
public final class ComplexColor {
    public final int color;
    /**
     * inflate sets exactly one of colorStateList and shader; the other is null.
     */
    public final ColorStateList colorStateList;
    public final Shader shader;

    public ComplexColor(int color, ColorStateList colorStateList, Shader shader) {
        this.color = color;
        this.colorStateList = colorStateList;
        this.shader = shader;
    }

    /**
     * Reads a colour resource file: a selector gives a state list (its default colour as the
     * colour), a gradient gives a shader. Other root tags are rejected.
     */
    public static ComplexColor inflate(Resources resources, int resId, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String tag;
        XmlResourceParser parser = resources.getXml(resId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            // Reached only at END_DOCUMENT, that is, a file with no element at all.
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            tag = parser.getName();
        } finally {
            // Closed in finally, so the parser is released even when no start tag is found.
            parser.close();
        }
        if ("selector".equals(tag)) {
            ColorStateList states = ColorStateListInflaterCompat.inflate(resources, resId, theme);
            return new ComplexColor(states.getDefaultColor(), states, null);
        }
        if ("gradient".equals(tag)) {
            ComplexColorCompat gradient = ComplexColorCompat.inflate(resources, resId, theme);
            return new ComplexColor(gradient.getColor(), null, gradient.getShader());
        }
        // Tags are matched case-sensitively, so "Selector" also lands here.
        throw new XmlPullParserException("unsupported complex color tag " + tag);
    }
}
