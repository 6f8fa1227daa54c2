/*
 * Builds a JallavoProfileFillableModel whose id is the given string and returns it without adding
 * it to any controller.
 */
package app.menu;

import app.jallavo.models.JallavoProfileFillableModel;

// factory
public final class TextModelFactory {

    public static JallavoProfileFillableModel createTextModel(String fontFamily) {
        JallavoProfileFillableModel firstNameModel = new JallavoProfileFillableModel();
        firstNameModel.id(fontFamily);
        return firstNameModel;
    }
}
