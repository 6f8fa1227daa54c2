package app.jallavo.models;

/** Builder of the divider row (Epoxy-generated in the original build), by attribute names. */
public interface DividerModelBuilder {
    DividerModelBuilder setIdString(CharSequence idString);

    default DividerModelBuilder idString(CharSequence idString) {
        return setIdString(idString);
    }
}
