package app.jallavo.models;

/** Builder of the profit row (Epoxy-generated in the original build), by attribute names. */
public interface ProfitModelBuilder {
    ProfitModelBuilder setProfitBalance(CharSequence profitBalance);

    ProfitModelBuilder setIdString(CharSequence idString);

    default ProfitModelBuilder profitBalance(CharSequence profitBalance) {
        return setProfitBalance(profitBalance);
    }

    default ProfitModelBuilder idString(CharSequence idString) {
        return setIdString(idString);
    }
}
