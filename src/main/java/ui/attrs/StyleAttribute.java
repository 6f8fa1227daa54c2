/*
 * Holds one named style attribute read from XML together with its typed value. parseAttributes
 * reads the styled attributes at the parser's current element, keeps the name and the last typed
 * value it sees, and stores a StyleAttribute under that name. setValue writes the value into the
 * single field that matches the type's category, and the second constructor derives an attribute
 * from a parent, keeping its name and type but taking a new value.
 */
package ui.attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import util.AttributeTypes;

public class StyleAttribute {

    public String name;

    public int intValue;
    public float floatValue;
    public int colorValue;
    public boolean booleanValue;
    public String stringValue;

    // Type codes: 1 integer, 2 float, 3 and 4 color, 5 string, 6 boolean, 7 dimension.
    public int type;

    public StyleAttribute(String name, int type, Object value) {

        this.name = name;
        this.type = type;

        setValue(value);
    }

    public static void parseAttributes(Context context, XmlPullParser parser, HashMap<String, StyleAttribute> map) {
        AttributeSet attrset = Xml.asAttributeSet(parser);
        // Indices below are positions in PageReader.ATTRIBUTE_STYLEABLE; only attributes present
        // on the element are visited.
        TypedArray arr = context.obtainStyledAttributes(attrset, PageReader.ATTRIBUTE_STYLEABLE);
        int count = arr.getIndexCount();

        String name = null;
        Object value = null;
        // Each value index overwrites value and type, so when an element sets several, the last
        // one visited wins.
        int type = 0;

        for (int i = 0; i < count; i++) {
            int index = arr.getIndex(i);

            if (index == 0) {
                name = arr.getString(index);

                if (name != null && name.length() > 0) {
                    // Capitalizes the first letter, e.g. "textColor" becomes "TextColor"; the map
                    // key uses this form.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 1) {
                value = arr.getBoolean(index, false);
                type = 6;
            } else if (index == 3){
                value = arr.getColor(index, 0);
                // Indices 3 and 2 both read a color but record types 3 and 4.
                type = 3;
            } else if (index == 2){
                value = arr.getColor(index, 0);
                type = 4;
            } else if (index == 7) {
                value = arr.getDimension(index, 0);
                type = 7;
            } else if (index == 4) {
                value = arr.getDimension(index, 0);
                // Indices 7 and 4 both read a dimension and record type 7.
                type = 7;
            } else if (index == 5) {
                // NaN is the fallback when no float can be read.
                value = arr.getFloat(index, Float.NaN);
                type = 2;
            } else if (index == 6) {
                value = arr.getInteger(index, -1);
                type = 1;
            } else if (index == 8) {
                value = arr.getString(index);
                type = 5;
            }
        }

        // Nothing is stored unless both a name and a value were found; an entry already under that
        // name is replaced.
        if (name != null && value != null) {

            StyleAttribute styleAttribute = new StyleAttribute(name,type, value);

            map.put(name, styleAttribute);
        }

        // Returns the TypedArray for reuse; it must not be read after this.
        arr.recycle();
    }

    public void setValue(Object value) {
        // The cast follows the category from AttributeTypes.typeOf, so the value must be of the
        // matching boxed type: a wrong type throws ClassCastException, and null for a primitive
        // field throws NullPointerException.
        switch (AttributeTypes.typeOf(type)) {
            case 0:
                intValue = (int)value;
                break;
            case 1:
                floatValue = (float)value;
                break;
            case 2:
            case 3:
                colorValue = (int)value;
                break;
            case 4:
                stringValue = (String)value;
                break;
            case 5:
                booleanValue = (boolean)value;
                break;
            case 6:
                floatValue = (float)value;
                break;
            default:
                break;
        }

    }

    public StyleAttribute(StyleAttribute parentAttribute, Object value) {
        this.name = parentAttribute.name;
        this.type = parentAttribute.type;
        setValue(value);
    }
}
