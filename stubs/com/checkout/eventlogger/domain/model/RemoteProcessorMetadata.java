// Stand-in for the payment SDK's event-logger RemoteProcessorMetadata (the SDK can't be had):
// app/checkout/ResourceHolder's logger role only holds it.
package com.checkout.eventlogger.domain.model;

public class RemoteProcessorMetadata {
}
