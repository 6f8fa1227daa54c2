package app.ui;

public interface TitleModelBuilder {
}
