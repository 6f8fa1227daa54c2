/*
 * Holds fixed int arrays of attribute ids used to read styled attributes. getResourceIdAttr passes
 * RESOURCE_ATTRS to obtainStyledAttributes, and the position of an id in its array is the index
 * used to read that value back from the resulting TypedArray.
 */
package app.attrs;

/** Styleable attribute arrays. */
public final class Styleables {

    /**
     * A zero-length array requests no attributes, so a TypedArray obtained with it has no index to
     * read.
     */
    public static final int[] EMPTY_ATTRS = {};

    /**
     * Every array here keeps its ids in ascending order. Because a value's TypedArray index is its
     * position, inserting an id shifts the index of each id after it.
     */
    public static final int[] ICON_ATTRS = {
        2130903427, 2130903998, 2130903999
    };

    public static final int[] CHIP_ATTRS = {
        2130903427, 2130903428, 2130903480, 2130903582,
        2130903998, 2130903999
    };

    public static final int[] EMPTY_ATTRS_D = {};

    public static final int[] EMPTY_ATTRS_E = {};

    public static final int[] ID_ATTRS = { 16843087, 16843088 };

    public static final int[] EMPTY_ATTRS_G = {};

    public static final int[] EMPTY_ATTRS_H = {};

    public static final int[] ID_ATTRS_I = { 16843087, 16843088 };

    public static final int[] ID_TEXT_ATTRS = {
        16843087, 2130904100
    };

    public static final int[] EMPTY_ATTRS_K = {};

    public static final int[] BADGE_ATTRS = {
        2130903364, 2130903516, 2130903865,
        2130903866, 2130903867, 2130903975
    };

    public static final int[] CARD_ATTRS = {
        2130903248, 2130903959, 2130904141,
        2130904142, 2130904143,
        2130904144, 2130904145
    };

    public static final int[] SINGLE_ATTRS = {
        2130903997
    };

    public static final int[] BUTTON_ATTRS = {
        2130903146, 2130903922, 2130904073, 2130904078
    };

    public static final int[] EMPTY_ATTRS_P = {};

    public static final int[] SHADOW_ATTRS = {
        2130903146
    };

    public static final int[] LABEL_ATTRS = {
        2130903578, 2130903584, 2130904002,
        2130904100
    };

    public static final int[] SWITCH_ATTRS = {
        2130903582, 2130903893
    };

    public static final int[] TAB_ATTRS = {
        2130903604
    };

    public static final int[] TOOLBAR_ATTRS = {
        16842964, 2130903188, 2130903520,
        2130903725, 2130903919, 2130903999,
        2130904148
    };

    /**
     * getResourceIdAttr reads only position 0 of this array, as a resource id.
     */
    public static final int[] RESOURCE_ATTRS = {
        16842804, 16844159, 2130903723
    };

    public static final int[] ID_ONLY_ATTRS = { 16843087 };

    /**
     * Refers to the array in another package's generated R class rather than a copy of it, so
     * contents and indices are defined there.
     */
    public static final int[] JALLAVO_INPUT_LAYOUT = com.fedshi.res.R.styleable.JallavoInputLayout;

    public static final int[] JALLAVO_MULTILINE_TEXT_FIELD = com.fedshi.res.R.styleable.JallavoMultilineTextField;

    public static final int[] JALLAVO_PASSWORD_FIELD = com.fedshi.res.R.styleable.JallavoPasswordField;

}
