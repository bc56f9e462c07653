/*
 * Empty type with no fields or methods.
 */
package app.ads.omid.volume;

public class MeasurementHolder {
}
