package app.ui;

public interface ProgressModelBuilder {
}
