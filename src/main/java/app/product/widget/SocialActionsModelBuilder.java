/*
 * Empty interface returned by SocialActionsModel's chainable setters.
 */
package app.product.widget;

public interface SocialActionsModelBuilder {
}
