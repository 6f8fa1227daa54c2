package app.ui;

public interface SpaceModelBuilder {
}
